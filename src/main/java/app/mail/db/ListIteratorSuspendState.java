/*
 * Saves the state of a suspended MailboxSyncer.processList call: label marks the resume point and
 * result the value it resumes with. syncer, items and iterator are slots that let the method
 * continue walking the list where it left off.
 */
package app.mail.db;

import java.util.Iterator;
import java.util.List;

public final class ListIteratorSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public MailboxSyncer syncer;

    public List items;

    public Iterator iterator;

    public Object result;

    public final MailboxSyncer outer;

    public ListIteratorSuspendState(MailboxSyncer outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    // Stores the resumed result, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MailboxSyncer.processList(this.outer, null, this);
    }
}
