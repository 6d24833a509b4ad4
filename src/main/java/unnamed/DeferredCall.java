/*
 * Captures the arguments of one ContactDetailState.deferCall call so it can run later as a
 * two-argument callback. invoke adds the Context5 it is given and flags from
 * RuntimeHelpers.changedFlags(1), then forwards all of them.
 */
package unnamed;

public final class DeferredCall implements Callback2 {
    public final String label;
    public final StyleSpec context;
    public final ChainableModifier session;
    public final String token;
    public final float scale;
    public final Task callback;
    public final byte mode;

    public DeferredCall(String label, StyleSpec context, ChainableModifier session, String token, float scale, Task callback, int changed, int mode) {
        this.label = label;
        this.context = context;
        this.session = session;
        this.token = token;
        this.scale = scale;
        this.callback = callback;
        // Narrowed to a byte, so values outside -128..127 wrap; 200 is stored as -56.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Context5 target = (Context5) composer;
        int flags = RuntimeHelpers.changedFlags(1);
        ContactDetailState.deferCall(this.label, this.context, this.session, this.token, this.scale, this.callback, target, flags, this.mode);
        return UnitValue.INSTANCE;
    }
}
