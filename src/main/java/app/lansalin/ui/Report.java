/*
 * Immutable pair of a pixel value and a settled flag, with equality and hashing over both fields.
 */
package app.lansalin.ui;

public final class Report {
    public final int px;
    public final boolean settled;

    public Report(int px, boolean settled) {
        this.px = px;
        this.settled = settled;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise both fields must match.
        if (this != other) {
            if (other instanceof Report) {
                Report it = (Report) other;
                if (this.px == it.px && this.settled == it.settled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: px 2 and settled true give 2 * 31 + 1231 = 1293.
        int result = Integer.hashCode(this.px) * 31;
        return Boolean.hashCode(this.settled) + result;
    }

    @Override
    public final String toString() {
        return "Report(px=" + this.px + ", settled=" + this.settled + ")";
    }
}
