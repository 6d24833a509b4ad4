package app.lansalin.settings;

/**
 * destination holds the navController, and kind picks the screen: 0 storage, 1 license, 2
 * vacation, any other value filters. Each screen gets one ResumeNavigationTask with its own tag.
 */
public final class SettingsNavLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final androidx.navigation.NavController destination;

    public SettingsNavLambda(androidx.navigation.NavController destination, int kind) {
        this.kind = kind;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
        switch (kind) {
            case 0: {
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
                break;
            }
            case 1:
                return new SettingsPageRoutes(this.destination, kind).invoke(obj1, obj2, obj3, obj4);
            case 2: {
                boolean changedEntry = composer.changedInstance(entry);
                androidx.navigation.NavController navController = this.destination;
                boolean invalid = changedEntry | composer.changedInstance(navController);
                Object objx = composer.rememberedValue();
                if (invalid || objx == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objx = new ResumeNavigationTask(entry, navController, 11);
                    composer.updateRememberedValue(objx);
                }
                SettingsScreens.VacationScreen((kotlin.jvm.functions.Function0) objx, null, composer, 0);
                break;
            }
            default:
                return new SettingsPageRoutes(this.destination, kind).invoke(obj1, obj2, obj3, obj4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
