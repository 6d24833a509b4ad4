/*
 * An immutable set of total bytes, maximum duration and a completion flag. merge adds the totals
 * through Offset.plus, keeps the larger duration and ORs the flags, returning a new instance.
 */
package unnamed;

public final class MergeableStats {
    public final boolean complete;
    public final long maxDuration;
    public final long totalBytes;

    public MergeableStats(long j, long j2, boolean z) {
        this.totalBytes = j;
        this.maxDuration = j2;
        this.complete = z;
    }

    public final MergeableStats merge(MergeableStats mergeableStats) {
        return new MergeableStats(Offset.plus(this.totalBytes, mergeableStats.totalBytes), Math.max(this.maxDuration, mergeableStats.maxDuration), this.complete || mergeableStats.complete);
    }
}
