package constraints;

import state.a_2;
import state.b_2;

import s8.r_2;
import s8.s_2;

public final class ConstraintEmitter {
    public final ConstraintController controller;
    public final s_2 stateFlow;

    public ConstraintEmitter(ConstraintController controller, s_2 stateFlow) {
        this.controller = controller;
        this.stateFlow = stateFlow;
    }

    /**
     * Sends a b_2 carrying the controller's priority when value violates the constraint, and the
     * shared a_2.a otherwise.
     */
    public final void update(Object value) {
        ConstraintController constraintController = controller;
        ((r_2) stateFlow).k(constraintController.isViolated(value) ? new b_2(constraintController.getPriority()) : a_2.a);
    }
}
