/*
 * Keeps OutboxWorker.doWork's locals across suspension. Each resume stores the result, marks label
 * with the sign bit and re-enters doWork with this same object.
 */
package unnamed;

import app.lansalin.send.OutboxWorker;

public final class OutboxSendContinuation extends ie0 {
    public long outboxId;
    public MailAccount request;
    public MailRepository session;
    public AppComponents worker;
    public OutboxMessage message;
    public Object result;
    public int label;
    public final OutboxWorker this$0;

    public OutboxSendContinuation(OutboxWorker outboxWorker, ie0 continuation) {
        super(continuation);
        this.this$0 = outboxWorker;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the sign bit lets doWork tell a resume apart from a fresh call while keeping the
        // lower bits as its step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
