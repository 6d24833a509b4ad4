package app.lansalin.ui2;

/**
 * Runs one of two selection paths, chosen by isLocal.
 */
public final class InboxEffectTask implements e8.a_2 {
    public final int type;
    public final boolean isLocal;
    public final ComposeOptions onRefresh;
    public final u0.t0_2 stateA;
    public final u0.t0_2 stateB;
    public final u0.t0_2 stateC;
    public final u0.t0_2 stateD;
    public final ComposeOptions onSync;
    public final q8.y_2 viewModel;
    public final t.c_2 callbacks;

    public InboxEffectTask(final boolean isLocal, final ComposeOptions onRefresh, final u0.t0_2 stateA, final u0.t0_2 stateB, final u0.t0_2 stateC, final u0.t0_2 stateD, final ComposeOptions onSync, final q8.y_2 viewModel, final t.c_2 callbacks, final int type) {
        this.type = type;
        this.isLocal = isLocal;
        this.onRefresh = onRefresh;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.onSync = onSync;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object a() {
        int type = this.type;
        final boolean isLocal = this.isLocal;
        final u0.t0_2 stateA = this.stateA;
        final u0.t0_2 stateB = this.stateB;
        final u0.t0_2 stateC = this.stateC;
        final u0.t0_2 stateD = this.stateD;
        // Every value of type runs the same code. When isLocal is true, clearSelection gets
        // onRefresh; otherwise launchSelection gets onSync, viewModel and callbacks. Both receive
        // stateA to stateD in that order.
        switch (type) {
            case 0:
                if(isLocal) {
                    InboxScreenKt.clearSelection(stateA, stateB, stateC, stateD, this.onRefresh);
                } else {
                    InboxScreenKt.launchSelection(this.onSync, this.viewModel, this.callbacks, stateA, stateB, stateC, stateD);
                }
                return q7.c0_2.a;

            case 1:
                if(isLocal) {
                    InboxScreenKt.clearSelection(stateA, stateB, stateC, stateD, this.onRefresh);
                } else {
                    InboxScreenKt.launchSelection(this.onSync, this.viewModel, this.callbacks, stateA, stateB, stateC, stateD);
                }
                return q7.c0_2.a;

            default:
                if(isLocal) {
                    InboxScreenKt.clearSelection(stateA, stateB, stateC, stateD, this.onRefresh);
                } else {
                    InboxScreenKt.launchSelection(this.onSync, this.viewModel, this.callbacks, stateA, stateB, stateC, stateD);
                }
                return q7.c0_2.a;
        }
    }

}
