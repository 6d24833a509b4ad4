package app.lansalin.connect;

import app.lansalin.core.jmap.DeviceAuthorization;
import app.lansalin.core.jmap.OAuthMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for the suspend function ConnectViewModel.authorizeDevice. Each field keeps a value
 * across a suspension so the flow can pick up where it stopped.
 */
public final class DeviceAuthContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final ConnectViewModel owner;
    public String email;
    public String token;
    public OAuthMetadata metadata;
    public DeviceAuthorization authorization;
    public long startedAt;
    public long expiresAt;
    public String userCode;

    public DeviceAuthContinuation(ConnectViewModel accountService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        // Re-enters authorizeDevice with this object as its continuation. All the other arguments
        // are passed as null.
        return ConnectViewModel.authorizeDevice(this.owner, null, null, null, null, null, this);
    }
}
