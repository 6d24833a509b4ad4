/*
 * Composable content chosen by kind. Kind 13 draws a text button whose click, through
 * TagDialogDismiss kind 11, sets the shared state to null. Any other kind draws the reveal toggle
 * bound to that same state.
 */
package app.lansalin.settings;

/**
 * Content lambdas of SettingsScreensKt. 13: the tag delete confirmation's dismiss button (the tag
 * being deleted is cleared). 6: a password field's show/hide button.
 */
public final class TagDeleteDismissOrRevealToggle implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public TagDeleteDismissOrRevealToggle(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // The low two bits of the changed int equal 2 when no input changed. If the composer is
        // also skipping, the group is skipped and nothing is drawn.
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 13) {
            androidx.compose.material3.ButtonKt.TextButton(new app.lansalin.settings.TagDialogDismiss(this.state, 11), null, false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) app.lansalin.settings.SettingsScreensKt.cachedLambda62, composer, 805306368, 510);
        } else {
            app.lansalin.settings.SettingsLambdaContentKt.revealToggle(this.state, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
