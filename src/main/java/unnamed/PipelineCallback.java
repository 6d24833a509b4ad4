/*
 * Two-argument callback that captures loader arguments at construction. On invocation it forwards
 * them all to Coroutines2.content, together with the supplied context and a flag word derived from
 * the stored timeout value. Its result is always the unit value.
 */
package unnamed;

public final class PipelineCallback implements BinaryFunction {
    public final ChainableModifier scheduler;
    public final ArrangementSpec session;
    public final EventListener callback;
    public final VerticalBias options;
    public final int requestCode;
    public final int flags;
    public final RetryPolicy policy;
    public final int timeout;
    public final byte stage;

    public PipelineCallback(ChainableModifier loadBitmapScheduler, ArrangementSpec session, EventListener imageCallback,
                     VerticalBias options, int requestCode, int flags, RetryPolicy retryConfig, int maxLoopCount,
                     int stage) {
        this.scheduler = loadBitmapScheduler;
        this.session = session;
        this.callback = imageCallback;
        this.options = options;
        this.requestCode = requestCode;
        this.flags = flags;
        this.policy = retryConfig;
        this.timeout = maxLoopCount;
        // Stored as a byte, so a stage outside -128..127 wraps.
        this.stage = (byte) stage;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        // The first argument must be a Context5; anything else throws ClassCastException.
        Context5 context_ = (Context5) context;
        ((Integer) changed).intValue();
        // The low bit is forced on before ChangedFlags.update, so a stored value of 4 passes 5.
        int updatedFlags = ChangedFlags.update(this.timeout | 1);
        Coroutines2.content(this.scheduler, this.session, this.callback, this.options, this.requestCode,
                this.flags, this.policy, context_, updatedFlags, this.stage);
        return UnitValue.INSTANCE;
    }
}
