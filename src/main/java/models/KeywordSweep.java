/*
 * Pair of a keyword list and a completeness flag, compared and hashed by both fields; keywords
 * must be non-null.
 */
package models;

import java.util.List;

/**
 * Conjunto de keywords e indicador de varredura completa.
 */
public final class KeywordSweep {
    public final List keywords;
    public final boolean complete;

    public KeywordSweep(List keywords, boolean complete) {
        this.keywords = keywords;
        this.complete = complete;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeywordSweep)) return false;
        KeywordSweep other = (KeywordSweep) o;
        return keywords.equals(other.keywords) && complete == other.complete;
    }

    @Override
    public int hashCode() {
        int r = keywords.hashCode();
        // For example, an empty keywords list hashes to 1, so with complete true the result is
        // 31*1 + 1231 = 1262.
        return 31 * r + Boolean.hashCode(complete);
    }

    @Override
    public String toString() {
        return "KeywordSweep(keywords=" + keywords + ", complete=" + complete + ")";
    }
}
