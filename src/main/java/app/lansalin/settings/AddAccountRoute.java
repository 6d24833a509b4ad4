/*
 * Builds the composable content of the add-account destination: it casts the four composable
 * arguments, remembers two callbacks in the composer's slots, and hands both to
 * ConnectScreens.ConnectScreen. The first callback is an AccountConnected over the view model,
 * onBack and the controller, and it becomes the screen's first argument. The second is a
 * ResumeNavigationTask over the back-stack entry and the controller, and it becomes the screen's
 * second argument. Both remembered slots are read in the same order on every composition, which
 * Compose's positional slot table relies on.
 */
package app.lansalin.settings;

import app.lansalin.connect.ConnectScreens;

/**
 * The settings graph's "addAccount" route (settings/SettingsNavContent kind 2, moved here so the graph builds
 * before that group's other pages; the group delegates): the connect screen; once an account is added the
 * current account is re-read, onBack (the graph's action2) runs and the page is popped.
 */
public final class AddAccountRoute implements kotlin.jvm.functions.Function4 {
    /**
     * Cast to AccountsViewModel on every invoke, so any other type fails with ClassCastException
     * when the route composes.
     */
    public final Object viewModel;
    public final kotlin.jvm.functions.Function0 onBack;
    public final androidx.navigation.NavController navController;

    public AddAccountRoute(Object viewModel, kotlin.jvm.functions.Function0 onBack, androidx.navigation.NavController navController) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    AccountsViewModel accountsViewModel = (AccountsViewModel) this.viewModel;
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    ((Integer) obj4).getClass();
                    // A null navigation scope or entry throws here. The boxed flags in obj4 are
                    // only unboxed, which throws if they are null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    kotlin.jvm.functions.Function0 onBack = this.onBack;
                    androidx.navigation.NavController navController = this.navController;
                    // Bitwise or makes all three comparisons run, so each one records its current
                    // instance even when an earlier one already reported a change.
                    boolean changed = composerImpl.changedInstance(accountsViewModel) | composerImpl.changedInstance(onBack) | composerImpl.changedInstance(navController);
                    Object cached = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // A fresh AccountConnected is built only when a capture changed or the slot is
                    // still empty on first composition; otherwise the earlier instance is reused.
                    if (changed || cached == empty) {
                        cached = new AccountConnected(accountsViewModel, onBack, navController);
                        composerImpl.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) cached;
                    boolean changed2 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached2 = composerImpl.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new ResumeNavigationTask(entry, navController, 15);
                        composerImpl.updateRememberedValue(cached2);
                    }
                    ConnectScreens.ConnectScreen(action, (kotlin.jvm.functions.Function0) cached2, false, null, composerImpl, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
