/*
 * Resumes MessageSender.send after a suspension: invokeSuspend stores the resumed value in result
 * and calls send again, passing this continuation as its last argument.
 */
package app.lansalin.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentContinuation extends ContinuationImpl {
    public final MessageSender owner;
    public long offset;
    public MessageDraft draft;
    public Object result;
    public int flags;

    public ContentContinuation(MessageSender messageSender, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageSender;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is ORed in, so the other bits of flags keep their values.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.send(null, this);
    }
}
