/*
 * A two-argument predicate over successive EnterExitState values. It is true only when both states
 * are PostExit and target.holder.enabled is false.
 */
package unnamed;

public final class ExitCompletionCheck extends Lambda implements Function2 {

    public final Target target;

    public ExitCompletionCheck(Target target) {
        super(2);
        this.target = target;
    }

    @Override
    public final Object invoke(Object prev, Object next) {
        EnterExitState prevState = (EnterExitState) prev;
        EnterExitState nextState = (EnterExitState) next;
        return prevState == EnterExitState.PostExit && nextState == EnterExitState.PostExit && !this.target.holder.enabled;
    }

}
