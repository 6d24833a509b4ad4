package app.lansalin.settings;

/**
 * Both kinds behave the same. The flag is set before controller.b() runs, so b() runs at most once
 * while dismissed stays TRUE.
 */
public final class ProgressDismissTask implements e8.c_2 {
    public final int kind;
    public final l1.p_2 controller;
    public final u0.t0_2 dismissed;

    public ProgressDismissTask(l1.p_2 controller, u0.t0_2 dismissed, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.dismissed = dismissed;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                f8.q_2.f((d2.p_2) obj, "it");
                u0.t0_2 firstState = this.dismissed;
                if (!((Boolean) firstState.getValue()).booleanValue()) {
                    firstState.setValue(Boolean.TRUE);
                    this.controller.b();
                    break;
                }
                break;
            default:
                f8.q_2.f((d2.p_2) obj, "it");
                u0.t0_2 otherState = this.dismissed;
                if (!((Boolean) otherState.getValue()).booleanValue()) {
                    otherState.setValue(Boolean.TRUE);
                    this.controller.b();
                    break;
                }
                break;
        }
        return q7.c0_2.a;
    }
}
