/*
 * Holds the suspended state of AccountSyncWorker.runSync between resumptions. The label records
 * where to resume, and the other fields keep that call's sync data across suspensions.
 * invokeSuspend stores the resumed value and calls runSync again with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContinuationState4 extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public String name;
    public SyncSession session;
    public SyncPlan plan;
    public SyncState state;
    public String folderName;
    public List items;
    public String key;
    public Iterator iterator;
    public Map map;
    public String entryKey;
    public Iterator entryIterator;
    public SyncEntry entry;
    public String value;
    public SyncBatch batch;
    public Iterator batchIterator;
    public ArrayList results;
    public int count;
    public final AccountSyncWorker worker;

    public ContinuationState4(AccountSyncWorker accountSyncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = accountSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the resumption; runSync gets null for its other
        // arguments because its state is read from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.worker.runSync(null, null, this);
    }
}
