/*
 * Stores the state of a suspended TextLayoutHelper.collectLinks call, two LinkedHashSets and an
 * index, and calls collectLinks again with this object when u receives a result.
 */
package app.contacts;

import java.util.LinkedHashSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderedSetContinuation1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TextLayoutHelper owner;
    /**
     * LinkedHashSet iterates in insertion order and ignores a duplicate add, so each link appears
     * once in the order it was added.
     */
    public LinkedHashSet links;
    public int index;
    public LinkedHashSet seen;
    public OrderedSetContinuation1(TextLayoutHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        b = owner.collectLinks(null, this);
        return b;
    }
}
