package app.lansalin.ui2;

import app.lansalin.connect.DefaultValueProvider;
import java.util.ArrayList;
import java.util.Iterator;

// Builds keys of the form "new:<kind>:<n>", numbering one past the highest n already in use.
public abstract class KeySequence {

    public static final u0.e2_2 cache = new u0.e2_2(new DefaultValueProvider(10));

    public static final String nextKey(String kind, ArrayList keys) {
        String prefix = "new:" + kind + ":";
        ArrayList matching = new ArrayList();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (n8.u_2.Z((String) next, prefix, false)) {
                matching.add(next);
            }
        }
        ArrayList numbers = new ArrayList();
        Iterator it2 = matching.iterator();
        while (it2.hasNext()) {
            // Only suffixes for which Q gives a non-null number take part in the numbering.
            Integer number = n8.t_2.Q(n8.m_2.u0((String) it2.next(), prefix));
            if (number != null) {
                numbers.add(number);
            }
        }
        Integer max = (Integer) r7.m_2.o0(numbers);
        // When o0 yields null, the key ends in 1; otherwise it ends in that value plus 1.
        return prefix + ((max != null ? max.intValue() : 0) + 1);
    }
}
