/*
 * Fills the accounts destination of a navigation graph. Each composition casts the stored view
 * model and checks that the scope and back stack entry are non-null. It then builds three handlers
 * bound to that entry and the NavController before drawing AccountsScreen. The handlers sit in
 * three consecutive remembered slots, and each is refreshed when either entry or navController
 * changes by identity. onBack is passed through unchanged as the screen's fifth argument.
 */
package app.lansalin.settings;

/**
 * The settings graph's "accounts" route (settings/SettingsNavContent kind 1, moved here so the graph builds
 * before that group's other pages; the group delegates): the accounts list page; back pops the graph, a row opens
 * the account's page, the add button the "addAccount" route, onBack (the graph's action2) runs after switching
 * account.
 */
public final class AccountsRoute implements kotlin.jvm.functions.Function4 {
    /**
     * Stored as Object and cast to AccountsViewModel on every invoke; any other type fails there.
     */
    public final Object viewModel;
    public final androidx.navigation.NavController navController;
    public final kotlin.jvm.functions.Function0 onBack;

    public AccountsRoute(Object viewModel, androidx.navigation.NavController navController, kotlin.jvm.functions.Function0 onBack) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    AccountsViewModel accountsViewModel = (AccountsViewModel) this.viewModel;
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    ((Integer) obj4).getClass();
                    // Fails fast when the navigation host passes a null scope or entry, before any
                    // slot is read.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    androidx.navigation.NavController navController = this.navController;
                    // All three AccountsScreen handlers are rebuilt only when entry or
                    // navController changes.
                    boolean changed = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || cached == empty) {
                        // The same task class is built here with 8 and below with 9. The two
                        // instances differ only in that argument and fill the first and fourth
                        // AccountsScreen parameters.
                        cached = new ResumeNavigationTask(entry, navController, 8);
                        composerImpl.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) cached;
                    // Each changed call reads its own slot, so the keys are checked again for each
                    // remembered handler instead of reusing the first result.
                    boolean changed2 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached2 = composerImpl.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        // A Function1, so it is the handler that receives an argument from the
                        // screen, unlike the two Function0 tasks.
                        cached2 = new OpenAccountAction(entry, navController);
                        composerImpl.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) cached2;
                    boolean changed3 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached3 = composerImpl.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new ResumeNavigationTask(entry, navController, 9);
                        composerImpl.updateRememberedValue(cached3);
                    }
                    // onBack is not a remember key: it is read from the field on every composition
                    // and passed as given.
                    SettingsScreens.AccountsScreen(accountsViewModel, action, callback, (kotlin.jvm.functions.Function0) cached3, this.onBack, composerImpl, 8);
        return kotlin.Unit.INSTANCE;
    }
}
