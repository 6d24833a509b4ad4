/*
 * Restart lambda for the pull-to-refresh indicator: it keeps the visibility, size and modifier of
 * one call and, when Compose invokes it with a composer, calls MailListUi.PullToRefreshIndicator
 * again with those values.
 */
package app.lansalin.ui;

public final class SheetSpacerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean visible;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;

    public SheetSpacerContent(boolean visible, float size, androidx.compose.ui.Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object c1, Object c2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c1;
        ((Integer) c2).getClass();
        // Both branches make the same call, and the changed flags are always
        // updateChangedFlags(1), so every kind recomposes the indicator the same way.
        switch (kind) {
            case 0: {
                int condition = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MailListUi.PullToRefreshIndicator(visible, size, modifier, composer, condition);
                break;
            }
            default: {
                int condition = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MailListUi.PullToRefreshIndicator(visible, size, modifier, composer, condition);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
