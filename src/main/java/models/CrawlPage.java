/*
 * One crawl result: a list of emails and a query count, with value equality.
 */
package models;

import java.util.List;

public final class CrawlPage {
    public final Object emails;
    public final int queryCount;

    /**
     * Arguments arrive as (queryCount, emails), the reverse of the field order. emails must be
     * non-null for equals and hashCode.
     */
    public CrawlPage(int queryCount, List emails) {
        this.emails = emails;
        this.queryCount = queryCount;
    }

    @Override
public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CrawlPage)) return false;
    CrawlPage page = (CrawlPage) other;
    return emails.equals(page.emails) && queryCount == page.queryCount;
}

@Override
public int hashCode() {
    // Example: empty emails (hash 1) and queryCount 3 give 1*31+3 = 34, since Integer.hashCode
    // returns the value itself.
    int result = emails.hashCode();
    result = 31 * result + Integer.hashCode(queryCount);
    return result;
}

@Override
public String toString() {
    return "CrawlPage(emails=" + emails + ", queryCount=" + queryCount + ")";
}
}
