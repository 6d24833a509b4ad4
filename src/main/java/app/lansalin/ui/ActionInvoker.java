/*
 * Binds a stored Contact to a one-argument callback so it can run as a no-argument action.
 */
package app.lansalin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Contact argument;

    public ActionInvoker(Function1 callback, Contact argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every branch, including any unlisted kind, passes the stored contact to the callback and
        // drops its result; the action always returns Unit.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                break;
            case 1:
                this.callback.invoke(this.argument);
                break;
            default:
                this.callback.invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
