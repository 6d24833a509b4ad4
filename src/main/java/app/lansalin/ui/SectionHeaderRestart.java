/*
 * Holds what is needed to draw one section header again later: the Compose runtime calls invoke
 * with a composer, and the header is recomposed with the stored label and flags.
 */
package app.lansalin.ui;

public final class SectionHeaderRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final int flags;

    /**
     * The parameters come in the order flags, kind, label, which differs from the field order, so
     * callers must pass them in this order.
     */
    public SectionHeaderRestart(int flags, int kind, String label) {
        this.kind = kind;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        String label = this.label;
        // Kind 0 renders AccountOption.sectionHeader and every other kind renders
        // EventScreensKt.SectionHeader. Both get flags with bit 0 set.
        switch (kind) {
            case 0:
                AccountOption.sectionHeader(label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                EventScreensKt.SectionHeader(label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
