/*
 * Turns one tracked value into a constraints state for a single controller and hands that state to
 * the stored producer scope.
 */
package constraints;

import androidx.work.impl.constraints.ConstraintsState;

import s8.r_2;
import kotlinx.coroutines.channels.ProducerScope;

public final class ConstraintEmitter {
    public final ConstraintController controller;
    public final ProducerScope stateFlow;

    public ConstraintEmitter(ConstraintController controller, ProducerScope stateFlow) {
        this.controller = controller;
        this.stateFlow = stateFlow;
    }

    /**
     * Emits ConstraintsNotMet carrying the controller's priority when isViolated returns true, and
     * the shared ConstraintsMet.a otherwise. stateFlow must actually be an r_2, or the cast throws
     * ClassCastException.
     */
    public final void update(Object value) {
        ConstraintController constraintController = controller;
        ((r_2) stateFlow).k(constraintController.isViolated(value) ? new ConstraintsState.ConstraintsNotMet(constraintController.getPriority()) : ConstraintsState.ConstraintsMet.a);
    }
}
