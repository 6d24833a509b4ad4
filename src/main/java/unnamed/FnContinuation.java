/*
 * Resume frame for DavCollectionStore.replaceCollections. invokeSuspend records the result, sets
 * the top bit of stateFlags, and calls the static replaceCollections again with the owning store,
 * three null arguments and this frame. fn, name, list and tag are plain slots that this class only
 * declares.
 */
package unnamed;

import java.util.ArrayList;

public final class FnContinuation extends ContinuationImpl {
    public DavCollectionStore fn;
    public String name;
    public final DavCollectionStore owner;
    public ArrayList list;
    public Object result;
    public String tag;
    public int stateFlags;

    public FnContinuation(DavCollectionStore davCollectionStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = davCollectionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return DavCollectionStore.replaceCollections(this.owner, null, null, null, this);
    }
}
