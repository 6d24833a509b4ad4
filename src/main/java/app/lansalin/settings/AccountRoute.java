/*
 * Builds the account page for one navigation entry. invoke reads the entry's "id" argument and
 * remembers two callbacks built from the entry, the NavController and the captured actions. It
 * then passes the id, the view model, both callbacks and the sign-out action to
 * SettingsScreens.accountDetailScreen. The four captures are cast, in order, to the view model,
 * the NavController and two Function0 actions, so the creator must pass them in that order.
 */
package app.lansalin.settings;

import android.os.BaseBundle;

/**
 * The settings graph's "account/{id}" route (connect/ConnectContentLambda's default kind, moved here; the group
 * delegates): the account page (SettingsScreens.accountDetailScreen) of the entry's "id"; back pops the graph,
 * a sign-out runs action3 and pops.
 */
public final class AccountRoute implements kotlin.jvm.functions.Function4 {
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    public AccountRoute(Object capture1, Object capture2, Object capture3, Object capture4) {
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * The arguments follow the composable-destination shape: the AnimatedContentScope receiver,
     * the back stack entry, the Composer and the changed flags. There is no skip check here, so
     * each call reads the id again and calls accountDetailScreen.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
                AccountsViewModel accountsViewModel2 = (AccountsViewModel) this.capture1;
                androidx.navigation.NavController navController2 = (androidx.navigation.NavController) this.capture2;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.capture3;
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) this.capture4;
                androidx.compose.animation.AnimatedContentScope animatedContentScope3 = (androidx.compose.animation.AnimatedContentScope) first;
                androidx.navigation.NavBackStackEntry navBackStackEntry2 = (androidx.navigation.NavBackStackEntry) second;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) third;
                ((Integer) fourth).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContentScope3, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry2, "entry");
                // A missing arguments bundle and a missing "id" key both end as the empty string,
                // so accountDetailScreen never receives null.
                BaseBundle arguments = navBackStackEntry2.getArguments();
                String id = arguments != null ? arguments.getString("id") : null;
                if (id == null) {
                    id = "";
                }
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                // This callback is rebuilt only when the entry, the NavController or action2
                // changes, or when nothing has been remembered yet, so recompositions reuse the
                // same instance.
                boolean changedResume = composerImpl3.changedInstance(navBackStackEntry2) | composerImpl3.changedInstance(navController2) | composerImpl3.changed(action2);
                Object resumeCallback = composerImpl3.rememberedValue();
                Object empty3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changedResume || resumeCallback == empty3) {
                    resumeCallback = new LifecycleResumeCallback(navBackStackEntry2, navController2, action2, 1);
                    composerImpl3.updateRememberedValue(resumeCallback);
                }
                kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) resumeCallback;
                // The second callback follows the same rule with its own remembered slot. Each
                // rememberedValue read takes the next slot in the group, so the two blocks must
                // keep this order.
                boolean changedCallback = composerImpl3.changed(action3) | composerImpl3.changedInstance(navBackStackEntry2) | composerImpl3.changedInstance(navController2);
                Object callback = composerImpl3.rememberedValue();
                if (changedCallback || callback == empty3) {
                    callback = new LifecycleResumeCallback(action3, navBackStackEntry2, navController2);
                    composerImpl3.updateRememberedValue(callback);
                }
                // action3 is also passed on directly, beside the remembered callback built from
                // it.
                SettingsScreens.accountDetailScreen(id, accountsViewModel2, action4, (kotlin.jvm.functions.Function0) callback, action3, composerImpl3, 64);
                return kotlin.Unit.INSTANCE;
    }
}
