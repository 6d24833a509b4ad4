/*
 * Composes one of two settings pages for a navigation destination: kind 1 shows the license
 * screen, and any other kind shows the filters screen. Both build a back handler from the
 * back-stack entry and the NavController, keep it remembered in the composition, and pass it as
 * the screen's first argument.
 */
package app.lansalin.settings;

/**
 * The settings graph's "license" (kind 1) and "filters" (any other kind) routes (settings/SettingsNavLambda
 * kinds 1 and the default, moved here so the graph builds before that group's storage and vacation pages;
 * the group delegates): the page, whose back pops the graph.
 */
public final class SettingsPageRoutes implements kotlin.jvm.functions.Function4 {
    /**
     * Fixed at construction; 1 selects the license page and every other value the filters page.
     */
    public final int kind;
    public final androidx.navigation.NavController destination;

    public SettingsPageRoutes(androidx.navigation.NavController destination, int kind) {
        this.kind = kind;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
        switch (kind) {
            case 1: {
                boolean changedEntry = composer.changedInstance(entry);
                androidx.navigation.NavController navController = this.destination;
                // The remembered handler is replaced when the entry or controller instance changed
                // or nothing is remembered yet; otherwise the same object is reused across
                // recompositions.
                boolean invalid = changedEntry | composer.changedInstance(navController);
                Object objx = composer.rememberedValue();
                if (invalid || objx == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The two branches differ only in the action number given to
                    // ResumeNavigationTask and in the screen they call.
                    objx = new ResumeNavigationTask(entry, navController, 12);
                    composer.updateRememberedValue(objx);
                }
                SettingsScreensKt.LicenseScreen((kotlin.jvm.functions.Function0) objx, composer, 0);
                break;
            }
            default: {
                boolean changedEntry = composer.changedInstance(entry);
                androidx.navigation.NavController navController = this.destination;
                boolean invalid = changedEntry | composer.changedInstance(navController);
                Object objx = composer.rememberedValue();
                if (invalid || objx == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objx = new ResumeNavigationTask(entry, navController, 14);
                    composer.updateRememberedValue(objx);
                }
                // FiltersScreen gets null as its second argument.
                SettingsScreensKt.FiltersScreen((kotlin.jvm.functions.Function0) objx, null, composer, 0);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
