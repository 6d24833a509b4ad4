/*
 * Turns a stored click action and modifier into a two-argument composable callback: calling it
 * with a Composer draws one of two components, chosen by variant, and returns Unit.
 */
package app.lansalin.ui;

/**
 * The second argument of g is only unboxed. A non-Integer throws ClassCastException.
 */
public final class ActionContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;

    public ActionContent(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.action = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // variant is final, so every call on the same instance takes the same branch of the switch
        // below.
        int variant = this.variant;
        // A first argument that is not a Composer throws ClassCastException here; otherwise this
        // same composer is handed to whichever component is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // Variant 0 calls AttachFileButton with a0(1). Any other variant calls
                    // showNoContacts with a0(7).
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposeHelpers.AttachFileButton(this.action, this.modifier, composer, updatedChanged);
                    break;
                }
            default:
                {
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    EmptyState.showNoContacts(this.action, this.modifier, composer, updatedChanged);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
