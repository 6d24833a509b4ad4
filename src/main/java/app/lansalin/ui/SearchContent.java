/*
 * Holds one search state: the query text, its result list and three flags for in-progress,
 * complete and failed. Values compare, hash and print by all five fields, and a second constructor
 * builds the common case from a bit mask.
 */
package app.lansalin.ui;

import java.util.ArrayList;
import java.util.List;

public final class SearchContent {
    public final String query;
    public final List results;
    public final boolean searching;
    public final boolean complete;
    public final boolean failed;

    public SearchContent(String query2, List results2, boolean searching2, boolean complete2, boolean failed2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query2, "query");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(results2, "results");
        this.query = query2;
        this.results = results2;
        this.searching = searching2;
        this.complete = complete2;
        this.failed = failed2;
    }

    // Set bits in i leave that parameter at its default
    public SearchContent(String str, ArrayList list, int i) {
        // Bit 2 swaps in an empty list and bit 4 turns searching off; complete is always true and
        // failed always false. Example: i = 6 yields an empty, complete, non-searching result,
        // while i = 0 keeps the list and marks it searching.
        this(str, (i & 2) != 0 ? kotlin.collections.EmptyList.INSTANCE : list, (i & 4) == 0, true, false);
    }

    public int hashCode() {
        // Chains query, results, searching and complete with factor 31, then adds failed last
        // without a multiply.
        return (Boolean.hashCode(this.failed) + app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineList(this.results, this.query.hashCode() * 31, 31), 31, this.searching), 31, this.complete));
    }

    public String toString() {
        return "LansalinSearchContent(query=" + this.query + ", results=" + this.results + ", searching=" + this.searching + ", complete=" + this.complete + ", failed=" + this.failed + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchContent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.query, ((SearchContent) other).query)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.results, ((SearchContent) other).results)) {
            return false;
        }
        if (this.searching != ((SearchContent) other).searching) {
            return false;
        }
        if (this.complete != ((SearchContent) other).complete) {
            return false;
        }
        if (this.failed != ((SearchContent) other).failed) {
            return false;
        }
        return true;
    }
}
