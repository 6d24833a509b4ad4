/*
 * Composable body of the reading settings destination. It takes the back stack entry and composer
 * from the navigation call and shows SettingsScreens.ReadingScreen with the captured view model.
 * The back callback it passes is a ResumeNavigationTask built from that entry and the captured
 * NavController, and the composer remembers it.
 */
package app.lansalin.settings;

/**
 * The settings graph's "reading" route (settings/SettingsRouteLambda kind 3, moved here so the graph
 * builds before that group's other pages; the group delegates): the reading page, whose back pops the graph.
 */
public final class ReadingRoute implements kotlin.jvm.functions.Function4 {
    /**
     * Must be a SettingsViewModel, and captured1 must be a NavController. invoke casts both on
     * every call.
     */
    public final Object captured0;
    public final Object captured1;

    public ReadingRoute(Object captured0, Object captured1) {
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
                SettingsViewModel viewModel = (SettingsViewModel) this.captured0;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.captured1;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                // The callback is rebuilt only when the entry or the controller instance changes,
                // or when the slot is still empty on first composition. Otherwise the remembered
                // object is reused, so ReadingScreen receives the same callback across
                // recompositions.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(navController);
                Object onBack = composer.rememberedValue();
                if (invalid || onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onBack = new ResumeNavigationTask(entry, navController, 10);
                    // Storing the new callback in the slot is what lets the next composition find
                    // it through rememberedValue.
                    composer.updateRememberedValue(onBack);
                }
                SettingsScreens.ReadingScreen(viewModel, (kotlin.jvm.functions.Function0) onBack, composer, 8);
        return kotlin.Unit.INSTANCE;
    }
}
