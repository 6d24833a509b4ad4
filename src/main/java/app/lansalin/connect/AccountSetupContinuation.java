package app.lansalin.connect;

import account.AccountCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ConnectViewModel.setupAccount. provider keeps the credentials across a suspension.
 */
public final class AccountSetupContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final ConnectViewModel owner;
    public AccountCredentials provider;

    public AccountSetupContinuation(ConnectViewModel accountService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        // Re-enters setupAccount with this object and passes null for the credentials, so resumed
        // work depends on what this object stores.
        return ConnectViewModel.setupAccount(this.owner, null, this);
    }
}
