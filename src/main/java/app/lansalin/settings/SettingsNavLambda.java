/*
 * Four-argument navigation callback that, depending on kind, builds a route object for the
 * captured NavController and forwards all four arguments to it, returning that route's result.
 * Kind 0 builds StorageRoute, 2 builds VacationRoute, and every other kind builds
 * SettingsPageRoutes, which is given the kind.
 */
package app.lansalin.settings;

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
        // These casts run before the dispatch, so an obj2 that is not a NavBackStackEntry or an
        // obj3 that is not a ComposerImpl throws ClassCastException before any route is built.
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
        switch (kind) {
            case 0:
                return new StorageRoute(this.destination).invoke(obj1, obj2, obj3, obj4);
            case 1:
                // Kind 1 and the default case share SettingsPageRoutes and pass the kind along
                // unchanged.
                return new SettingsPageRoutes(this.destination, kind).invoke(obj1, obj2, obj3, obj4);
            case 2:
                return new VacationRoute(this.destination).invoke(obj1, obj2, obj3, obj4);
            default:
                return new SettingsPageRoutes(this.destination, kind).invoke(obj1, obj2, obj3, obj4);
        }
    }
}
