/*
 * Holds the iterator, key, current item, pivot and value of findPreferredMailbox across a
 * suspension. On resume it re-enters that method with two null arguments and itself.
 */
package unnamed;

import java.util.Iterator;

// Suspended state of MailRepository.findPreferredMailbox.
public final class ComparatorContinuation extends ie0 {
    public Iterator iterator;
    public String key;
    public Object item;
    public Comparable pivot;
    public Object value;
    public Object result;
    public int label;
    public final MailRepository owner;

    public ComparatorContinuation(MailRepository outer, ie0 outerClass) {
        super(outerClass);
        this.owner = outer;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Only the sign bit is added; the low bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.findPreferredMailbox(null, null, this);
    }
}
