package app.lansalin.ui2;

public final class ToggleResetTask implements e8.a_2 {
    public final int type;
    public final v8.d_2 scope;
    public final u0.t0_2 pendingFlag;
    public final e8.a_2 onAction;

    public ToggleResetTask(final v8.d_2 scope, final u0.t0_2 pendingFlag, final e8.a_2 onAction, final int type) {
        this.type = type;
        this.scope = scope;
        this.pendingFlag = pendingFlag;
        this.onAction = onAction;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                // Acts only while pendingFlag is true, and clears the flag before launching. A
                // repeat call before the launched work runs does nothing. Type 0 passes 0 to
                // DelayedAction; any other type passes 1.
                if ((Boolean) this.pendingFlag.getValue() == true) {
                    this.pendingFlag.setValue(false);
                    q8.a0_2.t(this.scope, null, null, new DelayedAction(this.onAction, null, 0), 3);
                }
                return q7.c0_2.a;

            default:
                if ((Boolean) this.pendingFlag.getValue() == true) {
                    this.pendingFlag.setValue(false);
                    q8.a0_2.t(this.scope, null, null, new DelayedAction(this.onAction, null, 1), 3);
                }
                return q7.c0_2.a;
        }
    }

}
