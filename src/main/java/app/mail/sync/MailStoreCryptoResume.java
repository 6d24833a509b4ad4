/*
 * Holds the saved locals of MailStore.applyCrypto across a suspension: two function values, an
 * ImapClient, the latest result and a state word.
 */
package app.mail.sync;

import app.mail.mime.ImapClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link MailStore#applyCrypto} coroutine. */
public final class MailStoreCryptoResume extends ContinuationImpl {

    public kotlin.jvm.functions.Function0 function;
    public kotlin.jvm.functions.Function0 otherFunction;
    public ImapClient client;

    public Object value;

    public int state;
    public final /* synthetic */ MailStore owner;

    public MailStoreCryptoResume(MailStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so a stored 1
        // becomes Integer.MIN_VALUE | 1. applyCrypto is then re-entered with null arguments and
        // this object, whose fields carry the saved values.
        this.state |= Integer.MIN_VALUE;
        return this.owner.applyCrypto(null, null, null, this);
    }
}
