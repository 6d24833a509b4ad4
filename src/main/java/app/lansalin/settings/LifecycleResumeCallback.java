package app.lansalin.settings;

import p4.h_2;
import p4.z_2;

/**
 * Modes 0 and 1 run the action only while the owner is RESUMED and l() returns false. Any other
 * mode runs the action first and unconditionally.
 */
public final class LifecycleResumeCallback implements e8.a_2 {
    public final int mode;
    public final e8.a_2 action;
    public final h_2 lifecycleOwner;
    public final z_2 stateHolder;

    public LifecycleResumeCallback(h_2 lifecycleOwner, z_2 stateHolder, e8.a_2 action, int mode) {
        this.mode = mode;
        this.lifecycleOwner = lifecycleOwner;
        this.stateHolder = stateHolder;
        this.action = action;
    }

    @Override // e8.a_2
    public final Object a() {
        switch (this.mode) {
            case 0:
                h_2 owner = this.lifecycleOwner;
                f8.q_2.f(owner, "<this>");
                // A call that arrives in any other lifecycle state is dropped, not queued.
                if (owner.n.d == androidx.lifecycle.o_2.RESUMED) {
                    z_2 holder = this.stateHolder;
                    if (!holder.l()) {
                        this.action.a();
                    }
                }
                return q7.c0_2.a;
            case 1:
                h_2 owner2 = this.lifecycleOwner;
                f8.q_2.f(owner2, "<this>");
                if (owner2.n.d == androidx.lifecycle.o_2.RESUMED) {
                    z_2 holder2 = this.stateHolder;
                    if (!holder2.l()) {
                        this.action.a();
                    }
                }
                return q7.c0_2.a;
            default:
                this.action.a();
                h_2 owner3 = this.lifecycleOwner;
                f8.q_2.f(owner3, "<this>");
                if (owner3.n.d == androidx.lifecycle.o_2.RESUMED) {
                    z_2 holder3 = this.stateHolder;
                    holder3.l();
                }
                return q7.c0_2.a;
        }
    }

    /**
     * This constructor always selects mode 2, the branch that runs the action unconditionally.
     */
    public LifecycleResumeCallback(e8.a_2 action, h_2 lifecycleOwner, z_2 stateHolder) {
        this.mode = 2;
        this.action = action;
        this.lifecycleOwner = lifecycleOwner;
        this.stateHolder = stateHolder;
    }
}
