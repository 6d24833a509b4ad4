/*
 * Captures a one-argument callback together with the event it should receive, so the call can be
 * handed around as a no-argument function and run later; invoke passes the stored event to the
 * callback and returns Unit.
 */
package app.lansalin.ui;

public final class DeferredCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final LansalinEvent event;

    public DeferredCallback(kotlin.jvm.functions.Function1 action, LansalinEvent request, int kind) {
        this.kind = kind;
        this.callback = action;
        this.event = request;
    }

    @Override
    public final Object invoke() {
        // Every kind value, including ones outside 0 to 3, reaches the same call with the same
        // event.
        switch (kind) {
            case 0: {
                callback.invoke(event);
                break;
            }
            case 1: {
                callback.invoke(event);
                break;
            }
            case 2: {
                callback.invoke(event);
                break;
            }
            case 3: {
                callback.invoke(event);
                break;
            }
            default: {
                callback.invoke(event);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
