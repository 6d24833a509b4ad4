/*
 * Works as a resumption object for JmapSyncSource.fetchEntries that is separate from
 * HashSetContinuation1. Each instance keeps its own result, items and label values, and
 * invokeSuspend feeds itself back into fetchEntries.
 */
package app.contacts;

import java.util.HashSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Same shape as HashSetContinuation1: one HashSet kept for fetchEntries between re-entries.
 */
public final class HashSetContinuation2 extends ContinuationImpl {
    public Object result;
    public HashSet items;
    public int label;
    public final JmapSyncSource owner;
    public HashSetContinuation2(JmapSyncSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object b;
        this.result = result;
        // OR with Integer.MIN_VALUE flips only the top bit; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        b = owner.fetchEntries(null, this);
        return b;
    }
}
