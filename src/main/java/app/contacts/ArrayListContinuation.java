/*
 * Keeps the locals of a suspended AccountSyncRepository.saveContact call, a write result and a
 * list, alive across suspension, and re-enters saveContact with itself once u receives the resumed
 * value.
 */
package app.contacts;

import java.util.ArrayList;

import app.calendar.attachments.DavWriteResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DavWriteResult writeResult;
    public ArrayList collected;
    public final AccountSyncRepository owner;
    public ArrayListContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes
        // -2147483647 and its low bits stay 1.
        this.label |= Integer.MIN_VALUE;
        b = owner.saveContact(null, null, null, null, this);
        return b;
    }
}
