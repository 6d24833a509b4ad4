/*
 * Holds the saved locals of SyncStore.listItems across a suspension: a string, an iterator, the
 * list built so far and the current item.
 */
package app.mail.sync;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#listItems} coroutine. */
public final class SyncStoreListResume extends ContinuationImpl {

    public String text;
    public Iterator iterator;
    public ArrayList arrayList;
    public Object item;

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreListResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Sets the sign bit of state, then calls listItems again with null arguments and this
        // continuation.
        return this.owner.listItems(null, null, this);
    }
}
