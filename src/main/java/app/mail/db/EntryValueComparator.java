package app.mail.db;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

// Compares map entries by value in reverse order.
public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Passing obj2 before obj gives the reversed order. Both values must be Comparable or the
        // cast fails.
        return ComparisonsKt.compareValues((Comparable) ((Map.Entry) obj2).getValue(), (Comparable) ((Map.Entry) obj).getValue());
    }
}
