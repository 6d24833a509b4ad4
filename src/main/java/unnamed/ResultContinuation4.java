/*
 * Suspended state for StateMachine.execute, keeping a HashSet, the resume label and the last
 * result. invokeSuspend records the result and calls execute again with this object.
 */
package unnamed;

import java.util.HashSet;

public final class ResultContinuation4 extends ContinuationImpl {
    public HashSet seen;
    public Object result;
    public int label;
    public final StateMachine machine;

    public ResultContinuation4(StateMachine stateMachine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.machine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return this.machine.execute(null, this);
    }
}
