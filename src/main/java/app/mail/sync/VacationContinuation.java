/*
 * Saved locals of a suspended MailRepository.setVacation call, holding account, a from string, a
 * nullable enabled flag, html and text strings and a boolean named maxCount, and re-entered
 * through setVacation with itself when resumed.
 */
package app.mail.sync;

import account.AccountCredentials;

public final class VacationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials account;
    public String from;
    public Boolean enabled;
    public String html;
    public String text;
    public boolean maxCount;
    public Object result;
    public int label;
    public final MailRepository remove;

    public VacationContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.remove = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.remove.setVacation(null, null, false, this);
    }
}
