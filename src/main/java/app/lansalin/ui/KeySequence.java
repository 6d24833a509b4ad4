/*
 * Scans a list of string keys for those beginning with "new:<kind>:", parses what u0 returns for
 * each into an int where it can, and appends a new number to the prefix; it also holds a static
 * composition local.
 */
package app.lansalin.ui;

import app.lansalin.connect.DefaultValueProvider;
import java.util.ArrayList;
import java.util.Iterator;

// Builds keys of the form "new:<kind>:<n>", numbering one past the highest n already in use.
public abstract class KeySequence {

    public static final androidx.compose.runtime.StaticProvidableCompositionLocal cache = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultValueProvider(10));

    public static final String nextKey(String kind, ArrayList keys) {
        String prefix = "new:" + kind + ":";
        ArrayList matching = new ArrayList();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Matching is case-sensitive, so "NEW:task:3" is skipped, and each element is cast to
            // String.
            if (kotlin.text.StringsKt.startsWith((String) next, prefix, false)) {
                matching.add(next);
            }
        }
        ArrayList numbers = new ArrayList();
        Iterator it2 = matching.iterator();
        while (it2.hasNext()) {
            Integer number = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.u0((String) it2.next(), prefix));
            if (number != null) {
                numbers.add(number);
            }
        }
        Integer max = (Integer) kotlin.collections.CollectionsKt.o0(numbers);
        // With no parsed number, max is null and the key ends in 1; for example, kind "task" gives
        // "new:task:1".
        return prefix + ((max != null ? max.intValue() : 0) + 1);
    }
}
