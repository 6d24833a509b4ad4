/*
 * Immutable group of ten long values with value equality and a hash over all of them. equals
 * compares each pair of fields through ValueEquality.equal. hashCode folds the fields in
 * declaration order, start first and extent last.
 */
package unnamed;

public final class PeriodSet {
    public final long start;
    public final long end;
    public final long offset;
    public final long duration;
    public final long step;
    public final long limit;
    public final long bias;
    public final long size;
    public final long stride;
    public final long extent;

    public PeriodSet(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10) {
        this.start = j;
        this.end = j2;
        this.offset = j3;
        this.duration = j4;
        this.step = j5;
        this.limit = j6;
        this.bias = j7;
        this.size = j8;
        this.stride = j9;
        this.extent = j10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof PeriodSet)) {
            return false;
        }
        PeriodSet periodSet = (PeriodSet) obj;
        int i = AnimationUtils.DEFAULT;
        // Every field goes through ValueEquality.equal, so two sets are equal only when that
        // helper accepts all ten pairs, start through extent.
        if (ValueEquality.equal(this.start, periodSet.start) && ValueEquality.equal(this.end, periodSet.end)
                && ValueEquality.equal(this.offset, periodSet.offset)
                && ValueEquality.equal(this.duration, periodSet.duration)
                && ValueEquality.equal(this.step, periodSet.step) && ValueEquality.equal(this.limit, periodSet.limit)
                && ValueEquality.equal(this.bias, periodSet.bias) && ValueEquality.equal(this.size, periodSet.size)
                && ValueEquality.equal(this.stride, periodSet.stride)
                && ValueEquality.equal(this.extent, periodSet.extent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = AnimationUtils.DEFAULT;
        // Starting from start * 31, each nested Strings.hash call takes the running value, the
        // multiplier 31 and the next field, end through stride. Long.hashCode(extent) is added
        // outside the chain at the end.
        return Long.hashCode(this.extent) + app.util.Strings.hash(app.util.Strings.hash(app.util.Strings.hash(app.util.Strings.hash(
                app.util.Strings.hash(app.util.Strings.hash(app.util.Strings.hash(app.util.Strings.hash(Long.hashCode(this.start) * 31, 31, this.end), 31,
                        this.offset), 31, this.duration), 31, this.step), 31, this.limit), 31, this.bias), 31,
                this.size), 31, this.stride);
    }
}
