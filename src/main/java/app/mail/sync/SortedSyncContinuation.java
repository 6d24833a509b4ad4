/*
 * Holds the credentials, a TreeSet of pending entries, a BooleanRef, a LinkedHashMap and an
 * iterator of a suspended ConnectionPool.syncSorted call, and re-enters syncSorted with itself on
 * resumption.
 */
package app.mail.sync;

import account.AccountCredentials;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeSet;

public final class SortedSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials account;
    public TreeSet pending;
    /**
     * A Ref.BooleanRef is a mutable box, so a lambda and the suspended code can share one boolean.
     */
    public kotlin.jvm.internal.Ref.BooleanRef flag;
    public LinkedHashMap pool;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ConnectionPool owner;

    public SortedSyncContinuation(ConnectionPool pool, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = pool;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncSorted(null, this);
    }
}
