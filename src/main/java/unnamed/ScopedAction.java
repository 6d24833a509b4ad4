/*
 * Two-argument function holding a fixed set of arguments. Each invoke passes them, together with
 * the received Composer and s14.H(199681), to target.a, then returns Unit.
 */
package unnamed;

public final class ScopedAction implements Function2 {

    public final ChainableModifier handler;

    public final Long id;

    public final int mode;

    public final dl0 target;

    public final ActionConfig config;

    public final long timeout;

    public ScopedAction(dl0 target, Long id, int mode, ActionConfig config, ChainableModifier handler, long timeout, int flags) {
        this.target = target;
        this.id = id;
        this.mode = mode;
        this.config = config;
        this.handler = handler;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        this.target.a(this.id, this.mode, this.config, this.handler, this.timeout, (Composer) obj, s14.H(199681));
        return Unit.INSTANCE;
    }
}
