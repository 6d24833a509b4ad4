/*
 * Holds the saved state of a suspended MailRepository.authorize call, including OAuth metadata,
 * tokens and an expiry time, and re-enters authorize with itself when resumed.
 */
package app.mail.sync;

import app.lansalin.core.jmap.OAuthMetadata;
import app.lansalin.core.jmap.OAuthTokens;

public final class AuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String accountId;
    public String clientId;
    public OAuthMetadata metadata;
    public OAuthTokens tokens;
    public String name;
    public String redirect;
    public long expiresAt;
    public Object result;
    public int label;
    public final MailRepository owner;

    public AuthContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every argument but the last is null, so only this object carries data into the
        // re-entered call.
        return this.owner.authorize(null, null, null, null, null, this);
    }
}
