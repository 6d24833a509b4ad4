/*
 * Checks one network condition at the fixed priority 7. A WorkSpec is subject to it when j.a is 5,
 * and a NetworkState value breaks it unless a and c are both true.
 */
package constraints;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.constraints.NetworkState;

public final class NetworkMeteredController extends ConstraintController {
    public final int priority;

    static {
        // Runs once, when the class is first initialized; the value passed through Intrinsics.e is
        // not kept anywhere.
        Intrinsics.e(Logger.e("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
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
        return workSpec.j.a == 5;
    }

    @Override
    public final boolean isViolated(Object obj) {
        // Any value that is not a NetworkState throws ClassCastException here.
        NetworkState value = (NetworkState) obj;
        Intrinsics.f(value, "value");
        if (value.a && value.c) {
            return false;
        }
        return true;
    }
}
