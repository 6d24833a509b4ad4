/*
 * Holds the saved locals of MessageListLoader.fetchUidBatches across a suspension: two strings, a
 * CollectionsContinuation and an index, plus the latest result and a state word.
 */
package app.mail.sync;

import app.mail.db.CollectionsContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link MessageListLoader#fetchUidBatches} coroutine. */
public final class ProfileMessageResume extends ContinuationImpl {

    public String text;
    public String otherText;
    public CollectionsContinuation collections;
    public int index;

    public Object value;

    public int state;
    public final /* synthetic */ MessageListLoader owner;

    public ProfileMessageResume(MessageListLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters fetchUidBatches with null and zero arguments and this object, after the sign
        // bit of state has been set.
        return this.owner.fetchUidBatches(null, null, null, null, 0, this);
    }
}
