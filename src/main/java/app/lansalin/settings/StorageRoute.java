package app.lansalin.settings;

/**
 * The settings graph's "storage" route (settings/SettingsNavLambda kind 0, moved here so the graph builds
 * before that group's other pages; the group delegates): the storage page with its own view model, whose
 * back pops the graph.
 */
public final class StorageRoute implements kotlin.jvm.functions.Function4 {
    public final androidx.navigation.NavController destination;

    public StorageRoute(androidx.navigation.NavController destination) {
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                boolean changedEntry = composer.changedInstance(entry);
                androidx.navigation.NavController navController = this.destination;
                // The task is rebuilt only when h returns true for entry or navController, or
                // nothing is stored yet. This holds for every branch below.
                boolean invalid = changedEntry | composer.changedInstance(navController);
                Object objx = composer.rememberedValue();
                if (invalid || objx == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objx = new ResumeNavigationTask(entry, navController, 17);
                    composer.updateRememberedValue(objx);
                }
                // StorageScreen and VacationScreen take null as their second argument.
                // LicenseScreen and FiltersScreen differ in argument lists, so the branches cannot
                // share one call.
                SettingsScreens.StorageScreen((kotlin.jvm.functions.Function0) objx, null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
