/*
 * Draws one label composable for a Compose composer, using the stored modifier and label, and
 * picks which one from variant: 0 calls AccountOption.AccountLabel, 1 calls LabelTexts.Caption,
 * and anything else calls LabelChips.Chip. The result is always Unit.
 */
package app.lansalin.ui;

public final class ActionInvoker2 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier $target;
    public final String $label;

    /**
     * This constructor always picks variant 2, which draws a Chip; the int argument is ignored.
     */
    public ActionInvoker2(androidx.compose.ui.Modifier target, String label, int unused) {
        this.variant = 2;
        this.$target = target;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                AccountOption.AccountLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.$target, this.$label, composer);
                break;
            case 1:
                LabelTexts.Caption(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.$target, this.$label, composer);
                break;
            // Variant 2 and any unknown value land here.
            default:
                LabelChips.Chip(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.$target, this.$label, composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Unlike the first constructor, this one stores the caller's variant, so it is the only way to
     * reach AccountLabel or Caption.
     */
    public ActionInvoker2(String label, androidx.compose.ui.Modifier target, int unused, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$target = target;
    }
}
