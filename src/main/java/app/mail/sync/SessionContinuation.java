/*
 * Resumption state for AgendaSessionLoader.loadSession whose parent is a plain Continuation rather
 * than a ContinuationImpl; u stores the result, sets the flag in label and calls loadSession with
 * null and itself.
 */
package app.mail.sync;

import app.agenda.AgendaSessionLoader;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AgendaSessionLoader owner;

    public SessionContinuation(AgendaSessionLoader loader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSession(null, this);
    }
}
