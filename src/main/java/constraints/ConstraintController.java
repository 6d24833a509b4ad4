package constraints;

import f8.q_2;

import p4.u_2;

import app.core.o_2;

/**
 * Base for checks that can hold back a work spec; each subclass supplies its own priority,
 * matching rule and violation test.
 */
public abstract class ConstraintController {
    public final u_2 tracker;

    public ConstraintController(u_2 tracker) {
        q_2.f(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getPriority();

    public abstract boolean isConstrained(o_2 workSpec);

    public abstract boolean isViolated(Object value);
}
