/*
 * Reads the default flow concurrency system property, default 16 and range 1 to 2147483647, when
 * the class loads. createFlow wraps a flow and a three-argument suspend function in a
 * TransformedFlow.
 */
package unnamed;

public abstract class FlowUtils {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        SystemProps.getLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }

    public static final TransformedFlow createFlow(Flow flow, SuspendFunction3 suspendFunction3) {
        OverflowMode overflowMode = OverflowMode.SUSPEND;
        // Uses the DEFAULT dispatcher and the SUSPEND overflow mode.
        return new TransformedFlow(suspendFunction3, flow, DispatcherHolder2.DEFAULT, -2, overflowMode);
    }
}
