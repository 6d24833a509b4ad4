/*
 * Handler for settings screens. The byte kind fixed at construction picks one action: either
 * popping the navigator's back stack or navigating to a named route such as "vacation" or
 * "notifications". Every action is guarded by the held entry's lifecycle state, and invoke always
 * returns Unit.
 */
package unnamed;

public final class SettingsSectionNavigator implements Task {

    public final byte kind;

    public final RouteNavigator navigator;

    public final RouteEntry fragment;

    /**
     * Only the kind is fixed here. The entry's lifecycle is read at each invoke, so the same
     * handler can act on one call and skip the next.
     */
    public SettingsSectionNavigator(RouteEntry routeEntry, RouteNavigator routeNavigator, byte b) {
        this.kind = b;
        this.fragment = routeEntry;
        this.navigator = routeNavigator;
    }

    // Only acts while the entry is resumed: either pops back or opens the given settings route.
    @Override
    public final Object invoke() {
        byte b = this.kind;
        // Compared by reference to the enum constant. When the entry is in any other state, the
        // chosen action is skipped and the call changes nothing.
        LifecycleState resumed = LifecycleState.RESUMED;
        RouteNavigator navigator = this.navigator;
        RouteEntry entry = this.fragment;
        Object obj = Unit.INSTANCE;
        switch (b) {
            // Kinds 0, 7, 8 and 10 through 18 all pop back. They differ only in the number the
            // creator passed.
            case 0:
                if (entry.lifecycle.currentState == resumed) {
                    // Only this entry's state is consulted before popping, not the state of
                    // whatever is currently on top of the navigator.
                    navigator.popBack();
                }
                return obj;
            // Kinds 1 to 6 open vacation, filters, tags, privacy, storage and backup, in that
            // order.
            case 1:
                if (entry.lifecycle.currentState == resumed) {
                    // navigate is static on RouteNavigator and takes the navigator as its first
                    // argument, followed by the route string.
                    RouteNavigator.navigate(navigator, "vacation");
                }
                return obj;
            case 2:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "filters");
                }
                return obj;
            case 3:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "tags");
                }
                return obj;
            case 4:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "privacy");
                }
                return obj;
            case 5:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "storage");
                }
                return obj;
            case 6:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "backup");
                }
                return obj;
            case 7:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            case 8:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            // Kind 9 opens the addAccount route.
            case 9:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "addAccount");
                }
                return obj;
            case 10:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            case 11:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            case 12:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            case 13:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            case 14:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            case 15:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            case 16:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            case 17:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            case 18:
                if (entry.lifecycle.currentState == resumed) {
                    navigator.popBack();
                }
                return obj;
            // Kinds 19 to 23 open allowed-senders, accounts, license, appearance and reading.
            case 19:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "allowed-senders");
                }
                return obj;
            case 20:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "accounts");
                }
                return obj;
            case 21:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "license");
                }
                return obj;
            case 22:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "appearance");
                }
                return obj;
            case 23:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "reading");
                }
                return obj;
            // Kind 24 and any unlisted value, including negative bytes, open notifications. A new
            // kind needs its own case above this default, or it lands here.
            default:
                if (entry.lifecycle.currentState == resumed) {
                    RouteNavigator.navigate(navigator, "notifications");
                }
                return obj;
        }
    }
}
