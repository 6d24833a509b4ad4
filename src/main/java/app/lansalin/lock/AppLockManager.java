/*
 * Keeps the app-lock flag in a state flow, seeded once at construction from the "app_lock_enabled"
 * preference with false as the default, and hands observers a read-only view of it.
 */
package app.lansalin.lock;

import account.AccountStore;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppLockManager {

    public final MutableStateFlow<Boolean> appLockEnabled;

    public final StateFlow<Boolean> appLockState;

    public final AccountStore prefs;

    public long lastUnlockTime;

    public AppLockManager(AccountStore accountStore) {
        this.prefs = accountStore;
        this.appLockEnabled = StateFlowKt.MutableStateFlow(accountStore.prefs.getBoolean("app_lock_enabled", false));
        this.appLockState = FlowKt.asStateFlow(this.appLockEnabled);
    }

    /** Called by the lock screen once the user has authenticated. */
    public final void unlock() {
        // Clearing the flag reaches every collector of appLockState, because that view wraps this
        // same flow.
        this.appLockEnabled.setValue(Boolean.FALSE);
    }
}
