/*
 * Holds the result of one email changes call, compared by value: a new state, lists of created,
 * updated and destroyed entries, and two flags.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import hashing.BoolHashCombiner;

import java.util.List;

public final class EmailChangesResult {
    public final String newState;
    public final Object created;
    public final Object updated;
    public final Object destroyed;
    public final boolean hasMoreChanges;
    public final boolean calculated;

    /**
     * The lists are stored as given, unchecked. equals and hashCode dereference them, so only
     * newState may be null.
     */
    public EmailChangesResult(String newState, List created, List updated, List destroyed, boolean hasMoreChanges, boolean calculated) {
        this.newState = newState;
        this.created = created;
        this.updated = updated;
        this.destroyed = destroyed;
        this.hasMoreChanges = hasMoreChanges;
        this.calculated = calculated;
    }

    @Override
public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmailChangesResult)) return false;
    EmailChangesResult result = (EmailChangesResult) other;
    // areEqual makes the newState comparison null-safe; the lists use their own equals and the
    // flags use plain ==.
    return Intrinsics.areEqual(newState, result.newState) &&
           created.equals(result.created) &&
           updated.equals(result.updated) &&
           destroyed.equals(result.destroyed) &&
           hasMoreChanges == result.hasMoreChanges &&
           calculated == result.calculated;
}

@Override
public int hashCode() {
    int result = newState != null ? newState.hashCode() : 0;
    result = 31 * result + created.hashCode();
    result = 31 * result + updated.hashCode();
    result = 31 * result + destroyed.hashCode();
    // As in the other change results, BoolHashCombiner mixes hasMoreChanges into 31 times the
    // running hash. Boolean.hashCode(calculated) is then added.
    result = BoolHashCombiner.combineBoolean(31 * result, 31, hasMoreChanges);
    return Boolean.hashCode(calculated) + result;
}

@Override
public String toString() {
    return "EmailChangesResult(newState=" + newState + ", created=" + created + 
           ", updated=" + updated + ", destroyed=" + destroyed + 
           ", hasMoreChanges=" + hasMoreChanges + ", calculated=" + calculated + ")";
}
}
