/*
 * Holds the saved locals of MailStore.storeTimestamp across a suspension: a MailStore reference,
 * two strings and a long timestamp.
 */
package app.mail.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link MailStore#storeTimestamp} coroutine. */
public final class MailStoreTimestampResume extends ContinuationImpl {

    public MailStore store;
    public String text;
    public String otherText;
    public long timestamp;

    public Object value;

    public int state;
    public final /* synthetic */ MailStore owner;

    public MailStoreTimestampResume(MailStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // After the result is stored and the sign bit set, storeTimestamp is re-entered with
        // nulls, 0L and this object.
        return this.owner.storeTimestamp(null, null, 0L, this);
    }
}
