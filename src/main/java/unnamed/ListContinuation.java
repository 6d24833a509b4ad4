/*
 * Saves the state of a suspended MailRepository.reconcileGroups call; its fields hold values that
 * must survive each suspension.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListContinuation extends ContinuationImpl {
    public int label;
    public final MailRepository owner;
    public Object result;
    public Iterator iterator;
    public ArrayList threads;

    public ListContinuation(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mailRepository;
    }

    public String key;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower state bits. Null is passed for the other
        // arguments, so reconcileGroups has to restore its state from this object.
        this.label |= Integer.MIN_VALUE;
        return owner.reconcileGroups(null, null, null, this);
    }

    public String cursor;
    public boolean flag;
}
