/*
 * Value that pairs a search text with its list of matches, compared and hashed by both fields.
 */
package app.lansalin.ui;

import java.util.List;

public final class SearchResult {

    public final List matches;

    public final String text;

    /**
     * text is checked for null; matches is not checked here, but hashCode calls it directly, so a
     * null list throws there.
     */
    public SearchResult(String text, List matches) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.matches = matches;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, searchResult.text) && kotlin.jvm.internal.Intrinsics.areEqual(this.matches, searchResult.matches);
    }

    @Override
    public final int hashCode() {
        // Two-field hash: the text hash times 31, plus the hash of the matches list.
        return (this.text.hashCode() * 31) + this.matches.hashCode();
    }

    @Override
    public final String toString() {
        return "Result(text=" + this.text + ", matches=" + this.matches + ')';
    }
}
