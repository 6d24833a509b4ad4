/*
 * Base for constraint checks. It holds the tracker given at construction, and each subclass
 * supplies a priority, whether a WorkSpec is subject to the check, and whether a tracked value
 * violates it.
 */
package constraints;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        Intrinsics.f(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getPriority();

    public abstract boolean isConstrained(WorkSpec workSpec);

    public abstract boolean isViolated(Object value);
}
