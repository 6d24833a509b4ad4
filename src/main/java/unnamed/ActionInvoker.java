/*
 * Captures the arguments of one ItemViews.render call and replays them when invoked with a render
 * context, so the same item view can be rendered again later.
 */
package unnamed;

public final class ActionInvoker implements BiCallback {
    public final Action context;
    public final ViewModifier source;
    public final boolean flag;
    public final ItemSettings settings;
    public final DisplayOptions options;
    public final ContentSink sink;
    public final EventHandler handler;
    public final LayoutTarget target;
    public final ComposableContent2 callback;
    public final int flags;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's int argument are kept.
     */
    public final short code;

    public ActionInvoker(Action context, ViewModifier source, boolean flag, ItemSettings settings, DisplayOptions options, ContentSink sink, EventHandler handler, LayoutTarget target, ComposableContent2 callback, int flags, int code) {
        super();
        this.context = context;
        this.source = source;
        this.flag = flag;
        this.settings = settings;
        this.options = options;
        this.sink = sink;
        this.handler = handler;
        this.target = target;
        this.callback = callback;
        this.flags = flags;
        this.code = (short) code;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RenderContext renderContext = (RenderContext) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed but not used; the stored flags with bit 0 forced
        // on are passed through updateChangedFlags instead.
        int i = RuntimeHelpers.updateChangedFlags(this.flags | 1);
        ItemViews.render(this.context, this.source, this.flag, this.settings, this.options, this.sink, this.handler, this.target, this.callback, renderContext, i, this.code);
        return UnitValue.INSTANCE;
    }
}
