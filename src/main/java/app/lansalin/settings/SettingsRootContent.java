/*
 * Composes the settings root destination. It finds the selected account among the view model's
 * accounts to title the page, then builds eleven remembered navigation handlers, each a
 * ResumeNavigationTask with its own action number, plus one link callback, and hands them with the
 * back action to AccountDetailsScreen. The account list and the selected id are both collected as
 * Compose state, so a change to either recomposes the title. Handlers are remembered in a fixed
 * sequence of composer calls, and that sequence has to stay the same from one composition to the
 * next.
 */
package app.lansalin.settings;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.ui.PushScreenKt;

import java.util.Iterator;
import java.util.List;

/**
 * The settings graph's start route "" (settings/SettingsNavContent variant 0, moved here so the graph
 * builds before that group's other pages; the group delegates): the settings root, titled with the
 * current account's name, each row opening its route.
 */
public final class SettingsRootContent implements kotlin.jvm.functions.Function4 {
    /**
     * Declared with the wider AndroidViewModel type, but assigned only from the constructor's
     * AccountsViewModel parameter and never reassigned.
     */
    public final androidx.lifecycle.AndroidViewModel viewModel;
    /**
     * Passed straight through as AccountDetailsScreen's first argument, without being wrapped or
     * remembered.
     */
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Captured by every navigation handler; a different instance between compositions rebuilds all
     * eleven of them.
     */
    public final androidx.navigation.NavController navController;

    public SettingsRootContent(AccountsViewModel accountsViewModel, kotlin.jvm.functions.Function0 onBack, androidx.navigation.NavController navController) {
        this.viewModel = accountsViewModel;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    // The cast holds for any instance built through the constructor, since that
                    // only accepts an AccountsViewModel.
                    AccountsViewModel accountsViewModel = (AccountsViewModel) this.viewModel;
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                    // After this cast, obj4 is cast and dropped. Its value is unused, but null
                    // raises NullPointerException and a non-Integer raises ClassCastException.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    ((Integer) obj4).getClass();
                    // A null scope or entry fails here, before any state is read or any composer
                    // call is made.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                    // The loop below treats this value as a List and casts each element to
                    // StoredAccount.
                    androidx.compose.runtime.State accountsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(accountsViewModel.identityFlow, null, composer, 0, 1);
                    // Matched with Intrinsics.areEqual, so a null selected id matches only an
                    // account whose id is also null.
                    androidx.compose.runtime.State selectedIdState = androidx.compose.runtime.SnapshotStateKt.collectAsState(accountsViewModel.selectedIdentityFlow, null, composer, 0, 1);
                    // Look up the selected account to show its name as the title
                    Iterator iterator = ((List) accountsState.getValue()).iterator();
                    String displayName;
                    Object match;
                    // displayName is cleared on every pass, so it is null whenever the loop ends.
                    // match is null only when the list runs out with no match, which is always the
                    // case for an empty list. Every element must be a StoredAccount or the cast
                    // throws.
                    do {
                        boolean hasNext = iterator.hasNext();
                        displayName = null;
                        if (!hasNext) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((StoredAccount) match).id, (String) selectedIdState.getValue()));
                    StoredAccount account = (StoredAccount) match;
                    // Only the lookup result is checked here; a found account may still have a
                    // null name, which the fallback below handles.
                    if (account != null) {
                        displayName = account.name;
                    }
                    // With no matching account, or a null display name, the title falls back to
                    // "".
                    String title = displayName == null ? "" : displayName;
                    androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The Context is read from the LocalContext composition local; only the link
                    // callback captures it.
                    Context context = (Context) composerImpl.consume(localContext);
                    // Called with the entry's lifecycle on every composition; the function it
                    // returns is the link callback's other capture.
                    kotlin.jvm.functions.Function1 entryCallback = PushScreenKt.observeLifecycle(entry.getLifecycle(), composerImpl, 0);
                    androidx.navigation.NavController navController = this.navController;
                    // Each remembered slot is compared by identity with this marker to detect that
                    // nothing has been stored yet.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Each handler is rebuilt only when entry or navController changed or nothing
                    // is cached yet. Otherwise the object from composerImpl.rememberedValue() is used as is.
                    boolean changed = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    // Each rememberedValue call reads the next slot in order, so every block below
                    // owns one slot; adding or removing a block shifts the slots of all later
                    // blocks.
                    Object cached = composerImpl.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ResumeNavigationTask(entry, navController, 20);
                        composerImpl.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 navigate20 = (kotlin.jvm.functions.Function0) cached;
                    // Each block repeats the entry and controller check instead of reusing the
                    // first result, keeping the composer's recorded comparisons in the same
                    // sequence as the remembered handlers.
                    boolean changed2 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached2 = composerImpl.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new ResumeNavigationTask(entry, navController, 22);
                        composerImpl.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function0 navigate22 = (kotlin.jvm.functions.Function0) cached2;
                    boolean changed3 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached3 = composerImpl.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new ResumeNavigationTask(entry, navController, 23);
                        composerImpl.updateRememberedValue(cached3);
                    }
                    kotlin.jvm.functions.Function0 navigate23 = (kotlin.jvm.functions.Function0) cached3;
                    boolean changed4 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached4 = composerImpl.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new ResumeNavigationTask(entry, navController, 24);
                        composerImpl.updateRememberedValue(cached4);
                    }
                    kotlin.jvm.functions.Function0 navigate24 = (kotlin.jvm.functions.Function0) cached4;
                    boolean changed5 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached5 = composerImpl.rememberedValue();
                    if (changed5 || cached5 == empty) {
                        // The action numbers do not follow argument order; what each one opens is
                        // decided inside ResumeNavigationTask, not here.
                        cached5 = new ResumeNavigationTask(entry, navController, 1);
                        composerImpl.updateRememberedValue(cached5);
                    }
                    kotlin.jvm.functions.Function0 navigate1 = (kotlin.jvm.functions.Function0) cached5;
                    boolean changed6 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached6 = composerImpl.rememberedValue();
                    if (changed6 || cached6 == empty) {
                        cached6 = new ResumeNavigationTask(entry, navController, 2);
                        composerImpl.updateRememberedValue(cached6);
                    }
                    kotlin.jvm.functions.Function0 navigate2 = (kotlin.jvm.functions.Function0) cached6;
                    boolean changed7 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached7 = composerImpl.rememberedValue();
                    if (changed7 || cached7 == empty) {
                        cached7 = new ResumeNavigationTask(entry, navController, 3);
                        composerImpl.updateRememberedValue(cached7);
                    }
                    kotlin.jvm.functions.Function0 navigate3 = (kotlin.jvm.functions.Function0) cached7;
                    boolean changed8 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached8 = composerImpl.rememberedValue();
                    if (changed8 || cached8 == empty) {
                        cached8 = new ResumeNavigationTask(entry, navController, 4);
                        composerImpl.updateRememberedValue(cached8);
                    }
                    kotlin.jvm.functions.Function0 navigate4 = (kotlin.jvm.functions.Function0) cached8;
                    boolean changed9 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached9 = composerImpl.rememberedValue();
                    if (changed9 || cached9 == empty) {
                        cached9 = new ResumeNavigationTask(entry, navController, 5);
                        composerImpl.updateRememberedValue(cached9);
                    }
                    kotlin.jvm.functions.Function0 navigate5 = (kotlin.jvm.functions.Function0) cached9;
                    boolean changed10 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached10 = composerImpl.rememberedValue();
                    if (changed10 || cached10 == empty) {
                        cached10 = new ResumeNavigationTask(entry, navController, 6);
                        composerImpl.updateRememberedValue(cached10);
                    }
                    kotlin.jvm.functions.Function0 navigate6 = (kotlin.jvm.functions.Function0) cached10;
                    boolean changed11 = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController);
                    Object cached11 = composerImpl.rememberedValue();
                    if (changed11 || cached11 == empty) {
                        cached11 = new ResumeNavigationTask(entry, navController, 21);
                        composerImpl.updateRememberedValue(cached11);
                    }
                    kotlin.jvm.functions.Function0 navigate21 = (kotlin.jvm.functions.Function0) cached11;
                    // This callback depends on entryCallback and context rather than on entry and
                    // navController, so those two decide when it is rebuilt.
                    boolean changed12 = composerImpl.changedInstance(entryCallback) | composerImpl.changedInstance(context);
                    Object cached12 = composerImpl.rememberedValue();
                    if (changed12 || cached12 == empty) {
                        // LinkOpenCallback takes entryCallback and context and is a Function1,
                        // unlike the Function0 navigation handlers.
                        cached12 = new LinkOpenCallback(entryCallback, context);
                        composerImpl.updateRememberedValue(cached12);
                    }
                    kotlin.jvm.functions.Function1 contextCallback = (kotlin.jvm.functions.Function1) cached12;
                    // The twelve handlers are passed by position and differ only in their
                    // NavigateAction integer. Reordering them changes which action each
                    // AccountDetailsScreen slot receives.
                    SettingsScreens.AccountDetailsScreen(this.onBack, navigate20, navigate22, navigate23, navigate24, navigate1,
                            navigate2, navigate3, navigate4, navigate5, navigate6, navigate21, contextCallback, title, composerImpl, 0, 0);
        // The rendered screen is the only effect; the return value is always Unit.
        return kotlin.Unit.INSTANCE;
    }
}
