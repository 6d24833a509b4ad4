/*
 * A composable content lambda that draws an action button whose body is an icon-and-label block,
 * wired to the stored dismiss task, modifier and enabled flag.
 */
package unnamed;

public final class ActionButtonContent implements SuspendFunction2 {
    public final Task onDismiss;
    public final ChainableModifier modifier;
    public final boolean enabled;
    public final StyleSpec icon;
    public final String label;

    public ActionButtonContent(Task task, ChainableModifier modifier, boolean z, StyleSpec styleSpec, String str) {
        this.onDismiss = task;
        this.modifier = modifier;
        this.enabled = z;
        this.icon = styleSpec;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context5 context5 = (Context5) obj;
        int flags = ((Number) obj2).intValue();
        // The low two flag bits carry change state: flags 2 gives shouldRun false and skipBit 0,
        // letting the composer skip, while flags 3 gives shouldRun true and skipBit 1.
        boolean shouldRun = (flags & 3) != 2;
        int skipBit = flags & 1;
        Composer composer = (Composer) context5;
        if (composer.shouldExecute(skipBit, shouldRun)) {
            // Icon and label go into a composable lambda under a fixed key, so the button receives
            // them as its content slot.
            RetryPolicy content = ObjectEquality.composableLambda(-1301085432, new IconLabelContent((byte) 3, this.icon, this.label, false), composer);
            AccountIds.actionButton(this.onDismiss, this.modifier, this.enabled, null, null, content, composer, 1572864, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
