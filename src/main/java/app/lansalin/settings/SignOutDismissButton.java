/*
 * Composes a dialog's dismiss button: a Material3 TextButton whose label is the shared
 * SettingsScreensKt.cachedLambda47. Its click action is a StateWriteAction of kind 23 built over
 * the captured MutableState. That action is remembered in the composition and rebuilt only when
 * the state object changes.
 */
package app.lansalin.settings;

/**
 * The dismiss button of the account page's sign-out dialog (connect/SignInScreenLambda kind 11, moved here; the
 * group delegates): a text button that closes the dialog (its shown flag set to false).
 */
public final class SignOutDismissButton implements kotlin.jvm.functions.Function2 {
    /**
     * The state the click action is built over; it is the only input this button captures.
     */
    public final androidx.compose.runtime.MutableState passwordVisible;

    public SignOutDismissButton(androidx.compose.runtime.MutableState mutableState) {
        this.passwordVisible = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.runtime.MutableState mutableState = this.passwordVisible;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                // Low two bits equal to 2 mean no argument changed; if the composer also allows
                // skipping, the group is skipped and the previous output stays.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl20 = (androidx.compose.runtime.ComposerImpl) composer12;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl21 = (androidx.compose.runtime.ComposerImpl) composer12;
                boolean changed4 = composerImpl21.changed(mutableState);
                Object remembered9 = composerImpl21.rememberedValue();
                // A new action is built on first composition, when nothing is remembered yet (the
                // Empty sentinel), or after a different state instance arrives.
                if (changed4 || remembered9 == empty) {
                    remembered9 = new app.lansalin.ui.StateWriteAction(mutableState, 23);
                    composerImpl21.updateRememberedValue(remembered9);
                }
                // Only the click action, the label and the composer are supplied; every argument
                // passed as null or false is left to the button's own defaults.
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered9, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda47, composerImpl21, 805306368, 510);
        return unit;
    }
}
