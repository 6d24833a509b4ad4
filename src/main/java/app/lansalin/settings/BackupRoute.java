/*
 * Composes the backup destination. invoke casts the four captures and the composable arguments,
 * then remembers two callbacks: an IdentityRefreshAction over the accounts view model and action,
 * and a ResumeNavigationTask over the entry and controller. It passes the settings view model and
 * both callbacks to SettingsScreens.BackupScreen. The two remembered slots are read in a fixed
 * order on every composition.
 */
package app.lansalin.settings;

/**
 * The settings graph's "backup" route (connect/ConnectContentLambda kind 2, moved here so the graph builds
 * before that group's other bodies; the group delegates): the backup page (SettingsScreens.settingsScreen
 * = BackupScreen, the name its restart lambda PermissionRequestTask 0 calls); an import that brought
 * accounts refreshes the accounts and runs action (the graph's action2), back pops the graph.
 */
public final class BackupRoute implements kotlin.jvm.functions.Function4 {
    /**
     * capture1 holds the SettingsViewModel, capture2 the AccountsViewModel, capture3 the action
     * callback and capture4 the NavController. invoke casts each one and throws ClassCastException
     * on a mismatch.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    public BackupRoute(Object capture1, Object capture2, Object capture3, Object capture4) {
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.capture1;
                AccountsViewModel accountsViewModel = (AccountsViewModel) this.capture2;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.capture3;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.capture4;
                androidx.compose.animation.AnimatedContentScope animatedContentScope2 = (androidx.compose.animation.AnimatedContentScope) first;
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) third;
                ((Integer) fourth).getClass();
                // The boxed flags in fourth are only unboxed, which throws if they are null. A
                // null scope or entry throws before anything is remembered.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                // changed compares action by equals, while changedInstance compares the view model
                // by identity. Bitwise or keeps both comparisons running, so each records its
                // value.
                boolean changedAction = composerImpl2.changedInstance(accountsViewModel) | composerImpl2.changed(action);
                Object actionLambda = composerImpl2.rememberedValue();
                Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Rebuilt only on a change or when the slot is empty on first composition, so
                // BackupScreen gets the same callback instance across recompositions while neither
                // input changes.
                if (changedAction || actionLambda == empty2) {
                    actionLambda = new IdentityRefreshAction(accountsViewModel, action);
                    composerImpl2.updateRememberedValue(actionLambda);
                }
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) actionLambda;
                boolean changedTask = composerImpl2.changedInstance(navBackStackEntry) | composerImpl2.changedInstance(navController);
                Object resumeTask = composerImpl2.rememberedValue();
                if (changedTask || resumeTask == empty2) {
                    resumeTask = new ResumeNavigationTask(navBackStackEntry, navController, 13);
                    composerImpl2.updateRememberedValue(resumeTask);
                }
                SettingsScreens.BackupScreen(settingsViewModel, onAction, (kotlin.jvm.functions.Function0) resumeTask, composerImpl2, 8);
                return kotlin.Unit.INSTANCE;
    }
}
