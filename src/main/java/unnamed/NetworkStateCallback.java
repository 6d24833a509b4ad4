/*
 * Adapts ConnectivityManager callbacks to one of two targets fixed at construction: a
 * StateConsumer that gets plain available or unavailable states, or a NetworkMonitor whose
 * NetworkState is rebuilt or patched. Every override branches on kind and casts target to match.
 * For the monitor, the blocked flag that onBlockedStatusChanged stores under the monitor's lock is
 * read back when capabilities change.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    // 0: reports to a StateConsumer, 1: updates a NetworkMonitor
    public final byte kind;
    public final Object target;

    // Reports network state to a consumer.
    public NetworkStateCallback(final StateConsumer consumer) {
        super();
        this.kind = LISTENER_KIND;
        this.target = consumer;
    }

    // Keeps the monitor's network state up to date.
    public NetworkStateCallback(final NetworkMonitor monitor) {
        super();
        // Any kind other than LISTENER_KIND takes the monitor branches.
        this.kind = 1;
        this.target = monitor;
    }

    @Override
    public final void onLost(final Network network) {
        if (kind == LISTENER_KIND) {
            final StateConsumer consumer = (StateConsumer) target;
            Log2.get();
            consumer.accept(new UnavailableState(7));
        } else {
            final NetworkMonitor monitor = (NetworkMonitor) target;
            Log2.get();
            // A lost network yields a state with all five flags false, blocked included.
            monitor.update(new NetworkState(false, false, false, false, false));
        }
    }

    @Override
    public final void onCapabilitiesChanged(
            final Network network,
            final NetworkCapabilities capabilities) {
        if (kind == LISTENER_KIND) {
            final StateConsumer consumer = (StateConsumer) target;
            Log2.get();
            consumer.accept(AvailableState.INSTANCE);
        } else {
            final NetworkMonitor monitor = (NetworkMonitor) target;
            Log2.get();
            // The state is rebuilt from the connectivity manager and the stored blocked flag; the
            // capabilities argument is not read.
            monitor.update(NetworkStateUtil.currentState(
                    monitor.connectivityManager, monitor.blocked));
        }
    }

    @Override
    public final void onBlockedStatusChanged(final Network network, final boolean blocked) {
        if (kind == LISTENER_KIND) {
            super.onBlockedStatusChanged(network, blocked);
        } else {
            // Only track blocked status for the current active network
            final NetworkMonitor monitor = (NetworkMonitor) target;
            final var activeNetwork = monitor.connectivityManager.getActiveNetwork();
            final boolean isActiveNetwork = network.equals(activeNetwork);
            // Events for other networks return here so they cannot overwrite the active network's
            // blocked flag.
            if (!isActiveNetwork) return;
            Log2.get();
            final NetworkState current = NetworkState.class.cast(
                    monitor.state != null ? monitor.state : monitor.loadState());
            synchronized (monitor.lock) {
                // Testing and setting under the lock means a repeated identical event returns here
                // without an update.
                if (monitor.blocked == blocked) return;
                monitor.blocked = blocked;
            }
            // Copies the other four flags from the state read above and changes only blocked.
            monitor.update(new NetworkState(
                    current.connected, current.validated, current.metered, current.notRoaming, blocked));
        }
    }

    public static final int LISTENER_KIND = 0;
}
