/*
 * Resumes a StateMachine. invokeSuspend stores the resumed value, sets the sign bit of labelState
 * and re-enters owner.execute with this continuation.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public final StateMachine owner;
    public int labelState;
    public Object result;

    public StateMachineContinuation(StateMachine stateMachine, ContinuationBase continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.execute(0, 0, this);
    }
}
