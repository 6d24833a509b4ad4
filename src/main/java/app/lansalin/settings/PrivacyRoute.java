/*
 * Draws the privacy page for a navigation destination. Two Function0 callbacks are built from the
 * destination's back-stack entry and the NavController, remembered in the composition, and passed
 * with the view model to SettingsScreens.PrivacyScreen.
 */
package app.lansalin.settings;

/**
 * The settings graph's "privacy" route (settings/SettingsRouteLambda kind 0, moved here so the graph
 * builds before that group's other pages; the group delegates): the privacy page, whose back pops the graph
 * and whose image-senders row opens "allowed-senders".
 */
public final class PrivacyRoute implements kotlin.jvm.functions.Function4 {
    /**
     * captured0 is the SettingsViewModel and captured1 the NavController; obj1 and obj4 go unused.
     */
    public final Object captured0;
    public final Object captured1;

    public PrivacyRoute(Object captured0, Object captured1) {
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
                SettingsViewModel viewModel = (SettingsViewModel) this.captured0;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.captured1;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                // Each callback is recreated when the entry or controller instance changes, else
                // the remembered one is reused; the two rememberedValue reads take consecutive
                // slots, so their order must be kept.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(navController);
                Object callback = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (invalid || callback == empty) {
                    callback = new ResumeNavigationTask(entry, navController, 16);
                    composer.updateRememberedValue(callback);
                }
                kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) callback;
                boolean invalidOther = composer.changedInstance(entry) | composer.changedInstance(navController);
                Object otherCallback = composer.rememberedValue();
                if (invalidOther || otherCallback == empty) {
                    // This callback differs from the first only in its ResumeNavigationTask kind,
                    // 19 rather than 16, and PrivacyScreen gets it as its second action.
                    otherCallback = new ResumeNavigationTask(entry, navController, 19);
                    composer.updateRememberedValue(otherCallback);
                }
                SettingsScreens.PrivacyScreen(viewModel, action0, (kotlin.jvm.functions.Function0) otherCallback, composer, 8);
        return kotlin.Unit.INSTANCE;
    }
}
