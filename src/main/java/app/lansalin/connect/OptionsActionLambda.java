/*
 * A function that takes a Composer and an int and calls one of three ConnectScreens composables
 * with the same SignInTarget and ConnectViewModel. Origin 0 calls ImportOAuthForm, origin 1 calls
 * ImportAccountContent, and any other value calls ImportPasswordForm.
 */
package app.lansalin.connect;

public final class OptionsActionLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable bodies runs.
    public final int origin;
    public final SignInTarget options;
    public final ConnectViewModel state;

    /**
     * The third argument is not stored; the fourth argument picks the body.
     */
    public OptionsActionLambda(SignInTarget signInTarget, ConnectViewModel connectViewModel, int i8, int i9) {
        this.origin = i9;
        this.options = signInTarget;
        this.state = connectViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int origin = this.origin;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (origin) {
            case 0:
                {
                    // Every branch passes the same fixed value through updateChangedFlags, so the
                    // flags do not depend on the caller's int.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(73);
                    ConnectScreens.ImportOAuthForm(this.options, this.state, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(73);
                    ConnectScreens.ImportAccountContent(this.options, this.state, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(73);
                    ConnectScreens.ImportPasswordForm(this.options, this.state, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
