/*
 * Checks one of several constraints chosen by type, so every overridden method switches on that
 * one field. isConstrained reads the matching flag or code from a WorkSpec, isViolated interprets
 * the tracked value, and getPriority reports the rank fixed at construction. Types 2 and 3 expect
 * NetworkState values, and every other type expects a Boolean.
 */
package constraints;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.constraints.NetworkState;


import androidx.work.impl.model.WorkSpec;

public final class NetworkConstraintController extends ConstraintController {
    // selects which constraint this controller checks
    public final int type;
    public final int priority;

    /**
     * Priority comes from the type: 2 and 3 give 7, 4 gives 9, and any other value (0, 1,
     * negatives) gives 6. So type 1 built here ranks 6, while the one-argument constructor gives
     * it 5.
     */
    public NetworkConstraintController(ConstraintTracker tracker, int i) {
        super(tracker);
        Intrinsics.f(tracker, "tracker");
        this.type = i;
        switch (i) {
            case 2:
                this.priority = 7;
                break;
            case 3:
                this.priority = 7;
                break;
            case 4:
                this.priority = 9;
                break;
            default:
                this.priority = 6;
                break;
        }
    }

    public NetworkConstraintController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.f(tracker, "tracker");
        this.type = 1;
        this.priority = 5;
    }

    @Override
    public final int getPriority() {
        // Every branch returns the same field, so the result depends only on the priority chosen
        // in the constructor.
        switch (this.type) {
            case 0:
                return this.priority;
            case 1:
                return this.priority;
            case 2:
                return this.priority;
            case 3:
                return this.priority;
            default:
                return this.priority;
        }
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        switch (this.type) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                if (workSpec.j.a == 2) {
                    return true;
                }
                return false;
            case 3:
                int i = workSpec.j.a;
                // Code 3 counts on any platform, but code 6 counts only from API level 30. For
                // example, code 6 on API 29 returns false.
                return i == 3 || (Build.VERSION.SDK_INT >= 30 && i == 6);
            default:
                return workSpec.j.e;
        }
    }

    @Override
    public final boolean isViolated(Object state) {
        switch (this.type) {
            case 0:
                // x ^ true negates x, so a true state means not violated. A null state throws
                // NullPointerException on unboxing, and a non-Boolean state throws
                // ClassCastException.
                return ((Boolean) state).booleanValue() ^ true;
            case 1:
                return ((Boolean) state).booleanValue() ^ true;
            case 2:
                NetworkState value = (NetworkState) state;
                Intrinsics.f(value, "value");
                // Not violated only when a and b are both set; every other combination counts as
                // violated.
                if (value.a && value.b) {
                    return false;
                }
                return true;
            case 3:
                NetworkState unmeteredValue = (NetworkState) state;
                Intrinsics.f(unmeteredValue, "value");
                // Unlike type 2, this case needs a set and c clear.
                if (unmeteredValue.a && !unmeteredValue.c) {
                    return false;
                }
                return true;
            default:
                return ((Boolean) state).booleanValue() ^ true;
        }
    }
}
