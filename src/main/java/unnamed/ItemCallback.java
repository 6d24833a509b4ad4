/*
 * Two-argument callback that renders one of two composables with the Composer it is given. kind is
 * fixed by the constructor used: kind 0 shows an event summary row and kind 1 shows a status
 * display. The second argument must be an Integer and is only null-checked.
 */
package unnamed;

public final class ItemCallback implements SuspendFunction {
    public final int $flags;
    public final boolean $selected;
    public final byte kind;
    public final Object payload;

    /**
     * Kind 0 constructor; here payload holds the event shown in the row.
     */
    public ItemCallback(CalendarEvent calendarEvent, boolean z, int i, int i2) {
        this.kind = 0;
        this.payload = calendarEvent;
        this.$selected = z;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.$flags;
        Object obj3 = this.payload;
        boolean z = this.$selected;
        switch (b) {
            case 0:
                CalendarEvent ev = (CalendarEvent) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes $flags as a plain argument and always passes flagsOf(9) as the
                // final value.
                CalendarScreens.EventSummaryRow(ev, z, i, composer, ResultKt.flagsOf(9));
                return unit;
            default:
                Modifier qualifier = (Modifier) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 sets bit 0 of $flags before passing it to flagsOf; for example, 4 becomes
                // 5.
                StatusUi.showStatus(z, qualifier, composer2, ResultKt.flagsOf(i | 1));
                return unit;
        }
    }

    /**
     * Kind 1 constructor; here payload holds a Modifier instead of an event.
     */
    public ItemCallback(boolean z, Modifier modifier, int i) {
        this.kind = 1;
        this.$selected = z;
        this.payload = modifier;
        this.$flags = i;
    }
}
