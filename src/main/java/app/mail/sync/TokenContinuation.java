/*
 * Resumption state for MailRepository.loadToken with no saved locals, where u stores the value in
 * buffer, sets the sign bit of fields and calls loadToken with null and itself.
 */
package app.mail.sync;

public final class TokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object buffer;
    public int fields;
    public final MailRepository user;

    public TokenContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.user = repository;
    }

    @Override
    public final Object u(Object result) {
        this.buffer = result;
        this.fields |= Integer.MIN_VALUE;
        return this.user.loadToken(null, this);
    }
}
