package app.lansalin.ui2;

/**
 * kind picks the body run in u. Kinds 0 and 1 both set sendingState to TRUE. Any other kind copies
 * sendingState into shared.PushUtils.pushEnabled.
 */
public final class ComposeCoroutine extends w7.i_2 implements e8.e_2 {
    public final int kind;
    public final u0.t0_2 sendingState;

    public ComposeCoroutine(u0.t0_2 sendingState, u7.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.sendingState = sendingState;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        q8.y_2 coroutineScope = (q8.y_2) scopeArg;
        u7.c_2 continuation = (u7.c_2) continuationArg;
        // Every kind takes the same path: build a fresh instance with r and run its body at once.
        switch (this.kind) {
            case 0:
                ((ComposeCoroutine) r(coroutineScope, continuation)).u(q7.c0_2.a);
                break;
            case 1:
                ((ComposeCoroutine) r(coroutineScope, continuation)).u(q7.c0_2.a);
                break;
            default:
                ((ComposeCoroutine) r(coroutineScope, continuation)).u(q7.c0_2.a);
                break;
        }
        return q7.c0_2.a;
    }

    @Override
    public final u7.c_2 r(Object value, u7.c_2 continuation) {
        // The new instance keeps this kind and sendingState, so it does the same work as this one.
        switch (this.kind) {
            case 0:
                return new ComposeCoroutine(this.sendingState, continuation, 0);
            case 1:
                return new ComposeCoroutine(this.sendingState, continuation, 1);
            default:
                return new ComposeCoroutine(this.sendingState, continuation, 2);
        }
    }

    @Override
    public final Object u(Object result) {
        switch (this.kind) {
            case 0: {
                q7.a_2.e(result);
                float spacing = ComposeDimens.spacing;
                this.sendingState.setValue(Boolean.TRUE);
                return q7.c0_2.a;
            }
            case 1: {
                q7.a_2.e(result);
                float spacing = ComposeDimens.spacing;
                this.sendingState.setValue(Boolean.TRUE);
                return q7.c0_2.a;
            }
            default:
                q7.a_2.e(result);
                // sendingState must hold a Boolean or null here. Any other value throws
                // ClassCastException.
                shared.PushUtils.pushEnabled = (Boolean) this.sendingState.getValue();
                return q7.c0_2.a;
        }
    }
}
