/*
 * Checks one network condition at the fixed priority 7. A WorkSpec is subject to it when j.a is 4,
 * and a NetworkState value breaks it unless a and d are both true.
 */
package constraints;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.constraints.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int priority;

    static {
        // Runs once at class initialization; the checked value is not stored.
        Intrinsics.e(Logger.e("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.f(tracker, "tracker");
        this.priority = 7;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean isConstrained(androidx.work.impl.model.WorkSpec workSpec) {
        return workSpec.j.a == 4;
    }

    @Override
    public final boolean isViolated(Object obj) {
        // A non-NetworkState argument fails this cast with ClassCastException.
        NetworkState value = (NetworkState) obj;
        Intrinsics.f(value, "value");
        if (value.a && value.d) {
            return false;
        }
        return true;
    }
}
