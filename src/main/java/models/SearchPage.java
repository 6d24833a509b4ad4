/*
 * Value type for one page of search results: the emails and an optional count. Equality and
 * hashing use both fields. emails is called directly and must be non-null, while a null matchedIds
 * hashes as 0.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Resultado paginado de uma pesquisa de emails.
 *
 * @property emails     Emails desta página.
 * @property matchedIds Contagem devolvida com a página.
 */
public final class SearchPage {
    /**
     * Typed Object although the constructor only accepts a List.
     */
    public final Object emails;
    public final Integer matchedIds;

    public SearchPage(List emails, Integer matchedIds) {
        this.emails     = emails;
        this.matchedIds = matchedIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchPage)) return false;
        SearchPage that = (SearchPage) other;
        return emails.equals(that.emails)
               && Intrinsics.areEqual(matchedIds, that.matchedIds);
    }

    @Override
    public int hashCode() {
        int r = emails.hashCode();
        // For example, an empty emails list (hash 1) with matchedIds 5 gives 31*1 + 5 = 36.
        return 31 * r + (matchedIds == null ? 0 : matchedIds.hashCode());
    }

    @Override
    public String toString() {
        return "SearchPage(emails=" + emails +
               ", matchedIds=" + matchedIds +
               ")";
    }
}
