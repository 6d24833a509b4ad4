/*
 * Continuation that stores the resumed result, sets the top bit of flags, and collects the flow
 * again with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation {
	public Object result;
	public final SingleValueFlow flow;
	public int flags;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.flags |= 0x80000000;
		return this.flow.collect(null, this);
	}

	public ResumableContinuation(SingleValueFlow flow, CoroutineContinuation completion) {
		super(completion);
		this.flow = flow;
	}
}
