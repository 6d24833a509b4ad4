/*
 * Opens the tapped account's page, but only while the list's back-stack entry is the resumed
 * destination.
 */
package app.lansalin.settings;

/**
 * The accounts list's open-account callback (settings/MultiLambda kind 1, moved here; the group delegates): the
 * account's page, route "account/" + id.
 */
public final class OpenAccountAction implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;

    public OpenAccountAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
                // The captured Objects are cast back on every call: first is the back-stack entry,
                // second the NavController.
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) this.first;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.second;
                String id = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                // Once navigation starts the entry leaves RESUMED, so a second quick tap is
                // dropped rather than pushing the page twice; id "a1" gives the route
                // "account/a1".
                if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    navController.navigate("account/" + id);
                }
                return kotlin.Unit.INSTANCE;
    }
}
