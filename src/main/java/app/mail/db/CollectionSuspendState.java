/*
 * Saves the state of a suspended MailboxSyncer.processCollection call between resumptions: label
 * tracks where it stopped, result holds the value it resumes with, and syncer and items are slots
 * for values kept across the suspension.
 */
package app.mail.db;

import java.util.Collection;

public final class CollectionSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final MailboxSyncer outer;

    public MailboxSyncer syncer;

    public Collection items;

    public CollectionSuspendState(MailboxSyncer outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    // Stores the resumed result, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MailboxSyncer.processCollection(this.outer, null, this);
    }
}
