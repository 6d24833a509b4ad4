package app.lansalin.settings;

/**
 * The settings graph's "vacation" route (settings/SettingsNavLambda kind 2, moved here so the graph builds
 * before that group's other pages; the group delegates): the vacation reply page with its own view model,
 * whose back pops the graph.
 */
public final class VacationRoute implements kotlin.jvm.functions.Function4 {
    public final androidx.navigation.NavController destination;

    public VacationRoute(androidx.navigation.NavController destination) {
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                boolean changedEntry = composer.changedInstance(entry);
                androidx.navigation.NavController navController = this.destination;
                boolean invalid = changedEntry | composer.changedInstance(navController);
                Object objx = composer.rememberedValue();
                if (invalid || objx == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objx = new ResumeNavigationTask(entry, navController, 11);
                    composer.updateRememberedValue(objx);
                }
                SettingsScreens.VacationScreen((kotlin.jvm.functions.Function0) objx, null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
