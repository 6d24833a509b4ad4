package constraints;

import f8.q_2;

import app.lansalin.ui3.o_2;

import p4.u_2;

import state.d_2;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int priority;

    static {
        // Runs once when the class loads, before any instance exists.
        q_2.e(o_2.e("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(u_2 tracker) {
        super(tracker);
        q_2.f(tracker, "tracker");
        this.priority = 7;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean isConstrained(t5.o_2 workSpec) {
        // Applies only to specs whose j.a is 4.
        return workSpec.j.a == 4;
    }

    @Override
    public final boolean isViolated(Object obj) {
        d_2 value = (d_2) obj;
        q_2.f(value, "value");
        // Satisfied only when both a and d are set; a state of any other class throws
        // ClassCastException.
        if (value.a && value.d) {
            return false;
        }
        return true;
    }
}
