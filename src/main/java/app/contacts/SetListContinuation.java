/*
 * Keeps a suspended JmapSyncSource.deleteRemoved call's remote id set, item list, iterator, href
 * and repository between suspensions, and re-enters deleteRemoved with null and itself when
 * invokeSuspend runs.
 */
package app.contacts;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetListContinuation extends ContinuationImpl {
    public Object result;
    public Set remoteIds;
    public int label;
    public AccountSyncRepository repository;
    public final JmapSyncSource owner;
    public Iterator iterator;
    public List items;
    public String href;
    public SetListContinuation(JmapSyncSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object b;
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets bit 31 only; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        b = owner.deleteRemoved(null, this);
        return b;
    }
}
