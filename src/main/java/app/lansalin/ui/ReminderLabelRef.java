/*
 * A shared Function1 that turns a number into the result of EventFormKt.formatReminderOffset.
 */
package app.lansalin.ui;

public final class ReminderLabelRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared reference to EventFormKt.lansalinReminderLabel, which takes one int argument.
     */
    public static final ReminderLabelRef reminderLabel = new ReminderLabelRef(1, EventFormKt.class, "lansalinReminderLabel", "lansalinReminderLabel(I)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        // Accepts any Number and truncates it with intValue, so 2.7 is passed as 2.
        return EventFormKt.formatReminderOffset(((Number) obj).intValue());
    }

    public ReminderLabelRef(int i, Class cls, String tag, String header, int i2) {
        super(i, cls, tag, header, i2);
    }
}
