/*
 * A no-argument callback that keeps ten captured values and, each time it is invoked, passes the
 * four MutableState objects to one of two InboxScreenKt functions, then returns Unit. It never
 * reads or writes those states itself; any change to them happens inside clearSelection or
 * launchSelection. The constructor takes type as its last parameter, although type is the first
 * field assigned.
 */
package app.lansalin.ui;

/**
 * Runs one of two selection paths, chosen by isLocal.
 */
public final class InboxEffectTask implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final boolean isLocal;
    /**
     * Handed only to clearSelection, so its value matters only while isLocal is true.
     */
    public final ComposeOptions onRefresh;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    /**
     * onSync, viewModel and callbacks are handed only to launchSelection, so they matter only
     * while isLocal is false.
     */
    public final ComposeOptions onSync;
    public final kotlinx.coroutines.CoroutineScope viewModel;
    public final androidx.compose.animation.core.Animatable callbacks;

    /**
     * Callers must pass the arguments in this order, with type last. The fields are declared in a
     * different order.
     */
    public InboxEffectTask(final boolean isLocal, final ComposeOptions onRefresh, final androidx.compose.runtime.MutableState stateA, final androidx.compose.runtime.MutableState stateB, final androidx.compose.runtime.MutableState stateC, final androidx.compose.runtime.MutableState stateD, final ComposeOptions onSync, final kotlinx.coroutines.CoroutineScope viewModel, final androidx.compose.animation.core.Animatable callbacks, final int type) {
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
    public final Object invoke() {
        // The fields are copied into locals once per call. isLocal is read again on every call, so
        // the path is chosen at invoke time, not at construction.
        int type = this.type;
        final boolean isLocal = this.isLocal;
        final androidx.compose.runtime.MutableState stateA = this.stateA;
        final androidx.compose.runtime.MutableState stateB = this.stateB;
        final androidx.compose.runtime.MutableState stateC = this.stateC;
        final androidx.compose.runtime.MutableState stateD = this.stateD;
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
                // Unit is returned because Function0 must return an Object result.
                return kotlin.Unit.INSTANCE;

            case 1:
                if(isLocal) {
                    InboxScreenKt.clearSelection(stateA, stateB, stateC, stateD, this.onRefresh);
                } else {
                    InboxScreenKt.launchSelection(this.onSync, this.viewModel, this.callbacks, stateA, stateB, stateC, stateD);
                }
                return kotlin.Unit.INSTANCE;

            default:
                if(isLocal) {
                    InboxScreenKt.clearSelection(stateA, stateB, stateC, stateD, this.onRefresh);
                } else {
                    InboxScreenKt.launchSelection(this.onSync, this.viewModel, this.callbacks, stateA, stateB, stateC, stateD);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}
