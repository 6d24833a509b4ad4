/*
 * Carries the provider, current tokens, account id, user name, a caught Throwable and an expiry
 * across suspensions of MailRepository.refreshToken, and re-enters that method with itself when
 * resumed.
 */
package app.mail.sync;

import app.lansalin.core.jmap.OAuthTokens;

public final class RefreshTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OAuthProvider provider;
    public OAuthTokens value;
    public String accountId;
    public String username;
    public Throwable error;
    public long expiresAt;
    public Object result;
    public int label;
    public final MailRepository owner;

    public RefreshTokenContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only this object carries data, because the four leading arguments are null.
        return this.owner.refreshToken(null, null, null, null, this);
    }
}
