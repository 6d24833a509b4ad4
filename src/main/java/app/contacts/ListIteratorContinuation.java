/*
 * Keeps a suspended TextLayoutHelper.mergeAndSave call's url, href, item lists, iterator and
 * DavSyncOutcome between suspensions, and re-enters mergeAndSave when u runs.
 */
package app.contacts;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListIteratorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String href;
    public Iterator iterator;
    public final TextLayoutHelper owner;
    public List pending;
    public DavSyncOutcome outcome;
    public List items;
    public String url;
    public ListIteratorContinuation(TextLayoutHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Sets the sign bit only, so label 1 reads as -2147483647 with 1 left in the low bits.
        this.label |= Integer.MIN_VALUE;
        // mergeAndSave takes no other argument, so everything it resumes with must come from this
        // object's fields.
        b = owner.mergeAndSave(this);
        return b;
    }
}
