package app.lansalin.ui;

import java.util.Comparator;

/** app/contacts/sync/ItemComparator kind 5, moved verbatim (the group keeps a delegating line). */
public final class LongestBodyFirst implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
                // b before a: longest body first.
                return Integer.valueOf(((LansalinMessage) b).body.length()).compareTo(((LansalinMessage) a).body.length());
    }
}
