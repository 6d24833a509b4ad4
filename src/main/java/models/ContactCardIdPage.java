/*
 * One page of contact card ids plus an optional query state and total count, with value-based
 * equality.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContactCardIdPage {
    public final Object ids;
    public final String queryState;
    public final Integer total;

    /**
     * Nothing is checked here, yet equals and hashCode call ids directly, so ids has to be
     * non-null.
     */
    public ContactCardIdPage(List ids, String queryState, Integer total) {
        this.ids = ids;
        this.queryState = queryState;
        this.total = total;
    }

    @Override
public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ContactCardIdPage)) return false;
    ContactCardIdPage page = (ContactCardIdPage) other;
    return ids.equals(page.ids) &&
           Intrinsics.areEqual(queryState, page.queryState) &&
           Intrinsics.areEqual(total, page.total);
}

@Override
public int hashCode() {
    // Example with ids ["x"] and both optional fields null: "x" hashes to 120, so the list hash is
    // 31+120 = 151. Then 151*31 = 4681, then 4681*31 = 145111.
    int result = ids.hashCode();
    result = 31 * result + (queryState != null ? queryState.hashCode() : 0);
    result = 31 * result + (total != null ? total.hashCode() : 0);
    return result;
}

@Override
public String toString() {
    return "ContactCardIdPage(ids=" + ids + ", queryState=" + queryState +
           ", total=" + total + ")";
}
}
