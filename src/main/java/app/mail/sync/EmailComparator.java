/*
 * Comparator whose mode picks the row type it compares, always by a descending key: emails and
 * retention rows by sortKey, strings by length, and pairs by the sortKey of their second element.
 */
package app.mail.sync;

import app.mail.db.EmailEntity;
import app.mail.db.EmailRetentionRow;
import app.mail.db.ThreadWindowRow;
import java.util.Comparator;

public final class EmailComparator implements Comparator {
    public final int mode;

    public EmailComparator(int i) {
        this.mode = i;
    }

    // Every mode sorts in descending order
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return Long.valueOf(((EmailEntity) obj2).sortKey).compareTo(((EmailEntity) obj).sortKey);
            case 1:
                // Longer strings come first: comparing a 5-character string with a 3-character one
                // gives Integer(3).compareTo(5), which is negative.
                return Integer.valueOf(((String) obj2).length()).compareTo(((String) obj).length());
            case 2:
                return Long.valueOf(((ThreadWindowRow) ((kotlin.Pair) obj2).getSecond()).email.sortKey)
                        .compareTo(((ThreadWindowRow) ((kotlin.Pair) obj).getSecond()).email.sortKey);
            case 3:
                return Long.valueOf(((EmailEntity) ((kotlin.Pair) obj2).getSecond()).sortKey)
                        .compareTo(((EmailEntity) ((kotlin.Pair) obj).getSecond()).sortKey);
            // Every mode other than 0 to 3, including negative values, casts to EmailRetentionRow.
            default:
                return Long.valueOf(((EmailRetentionRow) obj2).sortKey).compareTo(((EmailRetentionRow) obj).sortKey);
        }
    }
}
