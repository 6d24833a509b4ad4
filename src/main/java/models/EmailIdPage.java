/*
 * A page of email ids with an optional total, compared and hashed by value.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmailIdPage {
    public final Object ids;
    public final Integer total;

    public EmailIdPage(List ids, Integer total) {
        this.ids = ids;
        this.total = total;
    }

    @Override
public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmailIdPage)) return false;
    EmailIdPage page = (EmailIdPage) other;
    return ids.equals(page.ids) && Intrinsics.areEqual(total, page.total);
}

@Override
public int hashCode() {
    // ids must be non-null. For example, empty ids (hash 1) with total 5 give 31+5 = 36, and a
    // null total gives 31.
    int result = ids.hashCode();
    result = 31 * result + (total != null ? total.hashCode() : 0);
    return result;
}

@Override
public String toString() {
    return "EmailIdPage(ids=" + ids + ", total=" + total + ")";
}
}
