package app.lansalin.ui2;

import core.VoidResult;
import functions.Action;
import functions.BlockAction;

/**
 * Zero-argument action that passes a fixed Contact to a callback. Every kind makes the same call.
 */
public final class ActionInvoker implements Action {
    public final int kind;
    public final BlockAction callback;
    public final Contact argument;

    public ActionInvoker(BlockAction callback, Contact argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // `kind` changes nothing observable here. The callback's result is dropped and VoidResult
        // is always returned.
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
        return VoidResult.INSTANCE;
    }
}
