/*
 * Keeps two strings for a suspended AccountSyncRepository.saveItem call, and calls saveItem again
 * with two nulls and itself after u stores the resumed value.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringPairContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String first;
    public final AccountSyncRepository owner;
    public String second;
    public StringPairContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // OR with Integer.MIN_VALUE sets just the top bit: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        b = owner.saveItem(null, null, this);
        return b;
    }
}
