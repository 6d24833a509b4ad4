/*
 * Holds the locals of a suspended MailRepository.logout call, including the OAuth provider,
 * tokens, a user string, a caught Throwable and an expiry; resumption stores the value in status
 * and calls logout with itself.
 */
package app.mail.sync;

import app.lansalin.core.jmap.OAuthTokens;

public final class LogoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String accountId;
    public OAuthProvider provider;
    public OAuthTokens tokens;
    public String user;
    public Throwable error;
    public long expiresAt;
    public Object status;
    public int label;
    public final MailRepository owner;

    public LogoutContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object u(Object result) {
        this.status = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(null, null, null, this);
    }
}
