/*
 * Back-navigation callback tied to a NavBackStackEntry and a NavController. Modes 0 and 1 behave
 * the same: they pop the back stack only while the entry's lifecycle is RESUMED, and they run
 * action when nothing could be popped. Mode 2, set by the three-argument constructor, always runs
 * action first and then pops only if the entry is RESUMED, ignoring whether the pop succeeded.
 */
package app.lansalin.settings;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class LifecycleResumeCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;
    public final NavBackStackEntry lifecycleOwner;
    public final NavController stateHolder;

    public LifecycleResumeCallback(NavBackStackEntry lifecycleOwner, NavController stateHolder, kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.lifecycleOwner = lifecycleOwner;
        this.stateHolder = stateHolder;
        this.action = action;
    }

    @Override // e8.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                NavBackStackEntry owner = this.lifecycleOwner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "<this>");
                // A call made while the entry is not RESUMED, for example while a navigation is
                // already underway, does nothing, so repeated taps do not pop more than one
                // screen.
                if (owner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    NavController holder = this.stateHolder;
                    // popBackStack returns false when there is nothing left to pop; action then
                    // serves as the fallback.
                    if (!holder.popBackStack()) {
                        this.action.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                NavBackStackEntry owner2 = this.lifecycleOwner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "<this>");
                if (owner2.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    NavController holder2 = this.stateHolder;
                    if (!holder2.popBackStack()) {
                        this.action.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // In this mode action runs unconditionally, even when the entry is no longer
                // resumed.
                this.action.invoke();
                NavBackStackEntry owner3 = this.lifecycleOwner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner3, "<this>");
                if (owner3.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    NavController holder3 = this.stateHolder;
                    holder3.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Secondary constructor that fixes mode to 2; its parameter order differs from the primary
     * constructor's.
     */
    public LifecycleResumeCallback(kotlin.jvm.functions.Function0 action, NavBackStackEntry lifecycleOwner, NavController stateHolder) {
        this.mode = 2;
        this.action = action;
        this.lifecycleOwner = lifecycleOwner;
        this.stateHolder = stateHolder;
    }
}
