/*
 * Continuation for MailRepository.load: on resume it stores the result, sets the sign bit of
 * label, and calls load again with this object and null for the other two arguments, returning
 * what load returns.
 */
package app.mail.db;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public MailRepository repository;
    public String text;
    public ArrayList items;
    public Object result;
    public int label;
    public final MailRepository owner;

    public SuspendContinuation(MailRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MailRepository.load(this.owner, null, null, this);
    }
}
