/*
 * A value holder for a tag: a keyword, a display label, a color packed in a long and a defined
 * flag, with value equality over all four.
 */
package app.lansalin.ui;

public final class LansalinTag {
    public final String keyword;
    public final String label;
    public final long color;
    public final boolean defined;

    /**
     * keyword and label must not be null; color and defined are primitives and need no check.
     */
    public LansalinTag(String keyword, String label, long j, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.keyword = keyword;
        this.label = label;
        this.color = j;
        this.defined = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinTag)) {
            return false;
        }
        LansalinTag lansalinTag = (LansalinTag) obj;
        // color goes through ComposeColors.equal rather than a plain long comparison, and toString
        // formats it with ComposeColors.string, so both follow that helper's reading of the packed
        // value.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.keyword, lansalinTag.keyword) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, lansalinTag.label) && app.theme.ComposeColors.equal(this.color, lansalinTag.color) && this.defined == lansalinTag.defined;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in steps with multiplier 31: keyword, then label, then color through
        // combineLong, and finally the defined flag added last.
        int m = app.lansalin.AppOutlines.hashStep(this.keyword.hashCode() * 31, 31, this.label);
        long j = this.color;
        int m2 = app.util.SharedOutlines.combineLong(m, 31, j);
        return Boolean.hashCode(this.defined) + m2;
    }

    @Override
    public final String toString() {
        String i = app.theme.ComposeColors.string(this.color);
        StringBuilder sb = new StringBuilder("LansalinTag(keyword=");
        sb.append(this.keyword);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", color=");
        sb.append(i);
        sb.append(", defined=");
        sb.append(this.defined);
        sb.append(")");
        return sb.toString();
    }
}
