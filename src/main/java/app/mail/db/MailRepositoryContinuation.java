/*
 * Keeps the suspended locals of CollectionRepository.syncCollections between resumptions.
 * invokeSuspend stores the resumed result, sets the sign bit of label, and calls syncCollections
 * again with this object and null arguments, so the call picks its work back up from the saved
 * fields.
 */
package app.mail.db;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CollectionRepository state;
    public String query;
    public List items;
    public String cursorKey;
    public final CollectionRepository owner;

    public MailRepositoryContinuation(CollectionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CollectionRepository.syncCollections(this.owner, null, null, null, this);
    }
}
