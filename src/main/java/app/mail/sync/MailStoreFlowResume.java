/*
 * Holds the saved locals of MailStore.flowItems across a suspension: credentials, text, two boxed
 * longs, a two-argument function, a LongRef, an item and an index, plus the latest result.
 */
package app.mail.sync;

import account.AccountCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link MailStore#flowItems} coroutine. */
public final class MailStoreFlowResume extends ContinuationImpl {

    public AccountCredentials credentials;
    public String text;
    public Long firstValue;
    public kotlin.jvm.functions.Function2 function;
    public Long secondValue;
    public kotlin.jvm.internal.Ref.LongRef ref;
    public Object item;
    public int index;

    public Object value;

    public int state;
    public final /* synthetic */ MailStore owner;

    public MailStoreFlowResume(MailStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters flowItems with null and zero arguments and this object; the values needed
        // after resuming travel in the fields above, not in the arguments.
        return this.owner.flowItems(null, null, 0, null, null, this);
    }
}
