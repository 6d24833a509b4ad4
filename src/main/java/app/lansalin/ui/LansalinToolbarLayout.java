/*
 * Value holder of two item lists and a showMore flag, equal when both lists hold equal elements in
 * the same order and the flags match.
 */
package app.lansalin.ui;

import app.lansalin.AppOutlines;
import java.util.ArrayList;
import java.util.List;

/** Which toolbar items to show in the bar and which in the overflow sheet. */
public final class LansalinToolbarLayout {
    public final List inBar;
    /**
     * Declared as ArrayList rather than List, so only an ArrayList can be passed.
     */
    public final ArrayList inSheet;
    public final boolean showMore;

    public LansalinToolbarLayout(List list, ArrayList arrayList, boolean z) {
        this.inBar = list;
        this.inSheet = arrayList;
        this.showMore = z;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LansalinToolbarLayout)) {
            return false;
        }
        LansalinToolbarLayout lansalinToolbarLayout = (LansalinToolbarLayout) other;
        // Calls equals on this object's own lists, so inBar and inSheet must be non-null.
        if (!this.inBar.equals(lansalinToolbarLayout.inBar)) {
            return false;
        }
        return this.inSheet.equals(lansalinToolbarLayout.inSheet) && this.showMore == lansalinToolbarLayout.showMore;
    }

    public int hashCode() {
        // For example inBar hash 1, inSheet hash 2 and showMore false give (2 + 31) * 31 + 1237 =
        // 2260.
        return Boolean.hashCode(this.showMore) + ((this.inSheet.hashCode() + (this.inBar.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LansalinToolbarLayout(inBar=");
        sb.append(this.inBar);
        sb.append(", inSheet=");
        sb.append(this.inSheet);
        sb.append(", showMore=");
        return AppOutlines.finish(sb, this.showMore, ")");
    }
}
