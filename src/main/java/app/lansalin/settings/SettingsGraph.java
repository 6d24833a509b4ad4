/*
 * Registers every settings destination on the NavHost's graph builder: `invoke` receives the
 * `NavGraphBuilder` and adds fifteen composable routes, each drawn by a route object built from
 * the captured view models, `NavController` and callbacks. All pages share the one
 * `NavController`, so a page moves to another route by name through it. The two callbacks are
 * handed to particular pages only, as the calls below show. A route added here must also be
 * navigated to by that exact string elsewhere, or it stays unreachable.
 */
package app.lansalin.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.jvm.functions.Function0;

/**
 * The settings graph (ui/MultiLambda kind 7, the NavHost's builder; the routes whose pages build are
 * moved here and the group hands the builder on): the root (ROOT), the notifications, vacation, storage, appearance,
 * reading, privacy, allowed senders, accounts, add-account, tags, backup,
 * filters and licence pages. action
 * closes the settings; action2 is handed to the accounts pages (ui/AccountsScreen says what it does).
 */
public final class SettingsGraph implements kotlin.jvm.functions.Function1 {
    /**
     * Shared by the root, accounts, add-account, backup and single-account pages, so account state
     * is one instance across them.
     */
    public final AccountsViewModel accountsViewModel;
    /**
     * Passed only to the root, tags and single-account pages.
     */
    public final Function0 action;
    /**
     * The one controller every page gets, so a page's back or forward step acts on this same back
     * stack.
     */
    public final NavController navController;
    /**
     * Passed only to the accounts, add-account, backup and single-account pages.
     */
    public final Function0 action2;
    /**
     * Shared by the notifications, appearance, reading, privacy, allowed-senders, tags and backup
     * pages.
     */
    public final SettingsViewModel settingsViewModel;

    /**
     * The root's route. The group names it "", which the navigation library refuses ("Cannot have an
     * empty route"): nothing navigates to it by name, the host starts on it.
     */
    public static final String ROOT = "settings";

    /**
     * Only stores its arguments; nothing is registered until the host calls `invoke` with its
     * builder.
     */
    public SettingsGraph(AccountsViewModel accountsViewModel, Function0 action, NavController navController, Function0 action2, SettingsViewModel settingsViewModel) {
        this.accountsViewModel = accountsViewModel;
        this.action = action;
        this.navController = navController;
        this.action2 = action2;
        this.settingsViewModel = settingsViewModel;
    }

    /**
     * Called once with the host's builder as `p0`, and returns `Unit` after adding the routes.
     */
    @Override
    public final Object invoke(Object p0) {
                // Fields are copied into final locals that the route objects below capture.
                final AccountsViewModel accountsViewModel = this.accountsViewModel;
                final Function0 action = this.action;
                final NavController navController = this.navController;
                final SettingsViewModel settingsViewModel = this.settingsViewModel;
                // The argument is cast unchecked, so anything other than a `NavGraphBuilder` fails
                // here with a `ClassCastException`.
                final NavGraphBuilder navGraphBuilder = (NavGraphBuilder) p0;
                // A null builder throws here, and the exception message names the receiver as
                // given.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                // composable(route, content): no arguments or deep links, the host's transitions.
                NavGraphBuilderKt.composable(navGraphBuilder, SettingsGraph.ROOT, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1478877770, true, new SettingsRootContent(accountsViewModel, action, navController)));
                // Each `composableLambdaInstance` key is a distinct fixed integer that Compose
                // uses to identify that lambda's group. Reusing one key for two routes would merge
                // their identity.
                NavGraphBuilderKt.composable(navGraphBuilder, "notifications", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1369151034, true, new NotificationsRoute(settingsViewModel, navController)));
                NavGraphBuilderKt.composable(navGraphBuilder, "vacation", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1937123257, true, new VacationRoute(navController)));
                NavGraphBuilderKt.composable(navGraphBuilder, "storage", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-967208905, true, new StorageRoute(navController)));
                NavGraphBuilderKt.composable(navGraphBuilder, "appearance", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-233206588, true, new AppearanceRoute(settingsViewModel, navController)));
                NavGraphBuilderKt.composable(navGraphBuilder, "reading", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-801178811, true, new ReadingRoute(settingsViewModel, navController)));
                NavGraphBuilderKt.composable(navGraphBuilder, "privacy", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(168735541, true, new PrivacyRoute(settingsViewModel, navController)));
                NavGraphBuilderKt.composable(navGraphBuilder, "allowed-senders", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-399236682, true, new ImageAllowlistRoute(settingsViewModel, navController)));
                // The accounts and add-account pages both get `action2`. They differ in the order
                // of constructor arguments, which must match each route class.
                NavGraphBuilderKt.composable(navGraphBuilder, "accounts", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1470710081, true, new AccountsRoute(accountsViewModel, navController, this.action2)));
                NavGraphBuilderKt.composable(navGraphBuilder, "addAccount", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(902737858, true, new AddAccountRoute(accountsViewModel, this.action2, navController)));
                NavGraphBuilderKt.composable(navGraphBuilder, "tags", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1221899593, true, new TagsRoute(settingsViewModel, navController, action)));
                NavGraphBuilderKt.composable(navGraphBuilder, "backup", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-2103153351, true, new BackupRoute(settingsViewModel, accountsViewModel, this.action2, navController)));
                // Filters and licence share `SettingsPageRoutes`. The second argument picks the
                // page (3 here, 1 below), so swapping the numbers swaps their contents.
                NavGraphBuilderKt.composable(navGraphBuilder, "filters", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1789871816, true, new SettingsPageRoutes(navController, 3)));
                NavGraphBuilderKt.composable(navGraphBuilder, "license", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1535181128, true, new SettingsPageRoutes(navController, 1)));
                // The `{id}` segment is a route argument. Navigating to "account/7", for example,
                // matches this destination with `id` bound to "7". No argument list is passed, so
                // its type is not declared here.
                NavGraphBuilderKt.composable(navGraphBuilder, "account/{id}", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(334765635, true, new AccountRoute(accountsViewModel, navController, action, this.action2)));
                // The result carries no value. The builder's side effects are the point of the
                // call.
                return kotlin.Unit.INSTANCE;
    }
}
