/*
 * Continuation that saves the resumed result, sets the state's top bit, and calls back into the
 * owner's suspend.
 */
package unnamed;

public final class SuspendCall extends ie0 {

	public final SuspendOwner2 owner;

	public Object result;

	public int state;

	public SuspendCall(SuspendOwner2 owner, he0 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.result = result;
		this.state |= 0x80000000;
		return this.owner.suspend(0, this);
	}

}
