/*
 * Saved state of a suspended MailRepository.applyKeywords call, holding an account id and an
 * iterator, which stores the resumed value in value and re-enters applyKeywords with itself.
 */
package app.mail.sync;

import java.util.Iterator;

public final class KeywordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String accountId;
    public Iterator client;
    public Object value;
    public int label;
    public final MailRepository store;

    public KeywordContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object u(Object result) {
        this.value = result;
        // The sign bit marks a resumption while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.store.applyKeywords(null, null, this);
    }
}
