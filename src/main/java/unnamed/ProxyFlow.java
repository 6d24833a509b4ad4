/*
 * Flow that wraps each downstream collector in a CollectorWrapper with a fresh ExpansionState, so
 * every collection starts from MailUiUtils.INITIAL_VALUE.
 */
package unnamed;

public final class ProxyFlow implements Flow {
    public final Flow upstream;

    public ProxyFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ExpansionState expansionState = new ExpansionState();
        expansionState.value = MailUiUtils.INITIAL_VALUE;

        CollectorWrapper wrapper = new CollectorWrapper(this, expansionState, collector);
        Object collect = this.upstream.collect(wrapper, continuation);
        // Passes the suspension marker through, and reports any other result of the upstream
        // collection as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
