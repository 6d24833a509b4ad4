/*
 * Value type for the changes to an email query: a new query state, lists of removed and added
 * entries, and a flag. equals and hashCode use all four fields. newQueryState may be null, but
 * removed and added are called directly and so must be non-null.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Alterações numa query de emails.
 * newQueryState      – novo queryState.
 * removed            – itens removidos.
 * added              – itens adicionados.
 * calculated         – indicador devolvido junto com as alterações.
 */
public final class EmailQueryChangesResult {
    public final String newQueryState;
    /**
     * Held as Object though built from a List, so list equality and hashing apply through the
     * runtime type.
     */
    public final Object removed;
    public final Object added;
    public final boolean calculated;

    public EmailQueryChangesResult(String newQueryState,
                                   List removed,
                                   List added,
                                   boolean calculated) {
        this.newQueryState = newQueryState;
        this.removed = removed;
        this.added = added;
        this.calculated = calculated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailQueryChangesResult)) return false;
        EmailQueryChangesResult that = (EmailQueryChangesResult) other;
        // Only the state string gets a null-tolerant comparison; a null removed or added on this
        // instance throws NullPointerException here.
        return Intrinsics.areEqual(newQueryState, that.newQueryState)
               && removed.equals(that.removed)
               && added.equals(that.added)
               && calculated == that.calculated;
    }

    @Override
    public int hashCode() {
        int r = (newQueryState == null ? 0 : newQueryState.hashCode());
        r = 31 * r + removed.hashCode();
        r = 31 * r + added.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two results that differ only
        // in calculated always hash differently.
        return 31 * r + Boolean.hashCode(calculated);
    }

    @Override
    public String toString() {
        return "EmailQueryChangesResult(newQueryState=" + newQueryState +
               ", removed=" + removed +
               ", added=" + added +
               ", calculated=" + calculated +
               ")";
    }
}
