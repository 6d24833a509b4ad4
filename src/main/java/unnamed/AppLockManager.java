package unnamed;

public final class AppLockManager {

    private static final AppLockCompanion Companion = new AppLockCompanion();

    public final AuthState appLockEnabled;

    public final Cache appLockState;

    public final AccountStore prefs;

    public long lastUnlockTime;

    public AppLockManager(AccountStore accountStore) {
        this.prefs = accountStore;
        // Reads app_lock_enabled once at construction, false if the key is absent; appLockState is
        // derived from this state.
        this.appLockEnabled = Deferreds.stateOf(accountStore.prefs.getBoolean("app_lock_enabled", false));
        this.appLockState = AccountIds.cacheOf(this.appLockEnabled);
    }
}
