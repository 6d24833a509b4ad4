/*
 * Lets a suspended JmapSyncSource.fetchEntries call pick up again. invokeSuspend records the
 * resumed value, marks label and calls fetchEntries with null and this object.
 */
package app.contacts;

import java.util.HashSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds one HashSet for fetchEntries between re-entries.
 */
public final class HashSetContinuation1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public HashSet items;
    public HashSetContinuation1(JmapSyncSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object b;
        this.result = result;
        // With the sign bit set, label 0 reads as Integer.MIN_VALUE, and the low bits still hold
        // 0.
        this.label |= Integer.MIN_VALUE;
        b = owner.fetchEntries(null, this);
        return b;
    }
}
