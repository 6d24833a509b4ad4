/*
 * Value type holding one page of emails, two state strings and an optional total in final fields,
 * with equality, hashing and toString based on all four. Only emails is called directly, so it
 * must be non-null; the other three fields may be null.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A page of emails together with the query state, the email state and the total.
 */
public final class EmailPage {
    /**
     * Declared as Object, though the constructor only accepts a List; equals and hashCode delegate
     * to that list.
     */
    public final Object emails;
    public final String queryState;
    public final String emailState;
    public final Integer total;

    public EmailPage(List emails, String queryState, String emailState, Integer total) {
        this.emails = emails;
        this.queryState = queryState;
        this.emailState = emailState;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailPage)) return false;
        EmailPage that = (EmailPage) other;
        return emails.equals(that.emails)
            && Intrinsics.areEqual(queryState, that.queryState)
            && Intrinsics.areEqual(emailState, that.emailState)
            && Intrinsics.areEqual(total, that.total);
    }

    @Override
    public int hashCode() {
        int r = emails.hashCode();
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0. For
        // example, an empty emails list (hash 1) with all other fields null gives 31*31*31*1 =
        // 29791.
        r = 31 * r + (queryState == null ? 0 : queryState.hashCode());
        r = 31 * r + (emailState == null ? 0 : emailState.hashCode());
        return 31 * r + (total == null ? 0 : total.hashCode());
    }

    @Override
    public String toString() {
        return "EmailPage(emails=" + emails +
               ", queryState=" + queryState +
               ", emailState=" + emailState +
               ", total=" + total +
               ")";
    }
}
