/*
 * Decides whether a refresh may run now, as a two-argument function given a key and the last run
 * time in milliseconds. It allows the run when an error is flagged, when removal is both active
 * and idle, or when enough time has passed, writes the decision and a reason into shared refs, and
 * returns the time to keep.
 */
package app.mail.sync;

public final class ThrottleCheck implements kotlin.jvm.functions.Function2 {
    public final long now;
    public final kotlin.jvm.internal.Ref.BooleanRef sessionFlag;
    public final boolean hasError;
    public final boolean removalActive;
    public final boolean idleRemoval;
    public final EditedText thresholds;
    public final kotlin.jvm.internal.Ref.ObjectRef status;

    public ThrottleCheck(long now, kotlin.jvm.internal.Ref.BooleanRef sessionFlag, boolean hasError, boolean removalActive, boolean idleRemoval, EditedText thresholds, kotlin.jvm.internal.Ref.ObjectRef status) {
        this.now = now;
        this.sessionFlag = sessionFlag;
        this.hasError = hasError;
        this.removalActive = removalActive;
        this.idleRemoval = idleRemoval;
        this.thresholds = thresholds;
        this.status = status;
    }

    @Override
    public final Object g(Object key, Object lastValue) {
        String str = (String) key;
        Long lastMs = (Long) lastValue;
        kotlin.jvm.internal.Intrinsics.f(str, "<unused var>");
        // A missing last time counts as 0. For example, now 10000 and last 9000 give elapsed 1000,
        // which a floor of 5000 skips unless another rule allows the run.
        long elapsed = this.now - (lastMs != null ? lastMs.longValue() : 0L);
        long floor = this.thresholds.floor;
        boolean allow = this.hasError || (this.removalActive && this.idleRemoval) || elapsed >= floor;
        this.sessionFlag.g = allow;
        // Records which rule allowed or skipped the refresh
        this.status.g = this.hasError ? "session"
                : (this.removalActive && this.idleRemoval) ? "removal"
                : elapsed >= floor ? (this.removalActive ? "floor" : "floor/idle")
                : this.removalActive ? "skip/throttled" : "skip/idle";
        // An allowed run stores now as the new last time, while a skipped one keeps the old value,
        // or 0 when there was none.
        return allow ? Long.valueOf(this.now) : lastMs != null ? lastMs : Long.valueOf(0L);
    }
}
