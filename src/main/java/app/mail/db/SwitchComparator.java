/*
 * Comparator whose strategy is chosen by type, with delegate cast to a different type in each
 * case. Most cases run the delegate first and break ties with a second key. Case 3 orders emails
 * newest first by parsed timestamp, and the default ranks items by an integer key. A delegate of
 * the wrong type for its case throws ClassCastException on the first compare.
 */
package app.mail.db;

import app.agenda.MailViewModel;
import app.lansalin.core.jmap.model.Email;
import app.mail.sync.EmailComparator;

import java.util.Comparator;
import java.util.Map;

public final class SwitchComparator implements Comparator {
    public final int type;
    public final Object delegate;

    public SwitchComparator(int type, Object o) {
        this.type = type;
        this.delegate = o;
    }

    @Override
    public final int compare(Object x, Object y) {
        switch (this.type) {
            case 0: {
                int result = ((EntryValueComparator) this.delegate).compare(x, y);
                if (result == 0) {
                    // A tie on the delegate falls back to comparing the two entries' keys as
                    // Comparable.
                    return r7.d0_2.n((Comparable) ((Map.Entry) x).getKey(), (Comparable) ((Map.Entry) y).getKey());
                }
                return result;
            }
            case 1: {
                int v1 = ((Comparator) this.delegate).compare(x, y);
                if (v1 == 0) {
                    androidx.compose.ui.node.LayoutNode l1 = ((androidx.compose.ui.semantics.SemanticsNode) x).c;
                    androidx.compose.ui.node.LayoutNode l2 = ((androidx.compose.ui.semantics.SemanticsNode) y).c;
                    // A tie on the delegate comparator is broken by the LayoutNode ordering of the
                    // two semantics nodes.
                    v1 = androidx.compose.ui.node.LayoutNode.R.compare(l1, l2);
                }
                return v1;
            }
            case 2: {
                int v = ((SwitchComparator) this.delegate).compare(x, y);
                if (v == 0) {
                    return Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) x).g).compareTo(Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) y).g));
                }
                return v;
            }
            case 3: {
                MailViewModel model = (MailViewModel) this.delegate;
                // The arguments are swapped, so a later timestamp sorts first. Example: x at 100
                // and y at 200 gives compare(200, 100) > 0, which places y ahead.
                return Long.valueOf(MailViewModel.parseEmailTimestamp(model, (Email) y)).compareTo(MailViewModel.parseEmailTimestamp(model, (Email) x));
            }
            case 4: {
                int v2 = ((EmailComparator) this.delegate).compare(x, y);
                return v2 == 0 ? r7.d0_2.n(((EmailRetentionRow) x).rowId, ((EmailRetentionRow) y).rowId) : v2;
            }
            default: {
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.delegate;
                Integer i = (Integer) handler.j(x);
                // A null key from handler becomes Integer.MAX_VALUE, so unmapped items sort after
                // every mapped one and tie with an item mapped to MAX_VALUE.
                Comparable first = i != null ? i.intValue() : Integer.MAX_VALUE;
                Integer integer1 = (Integer) handler.j(y);
                return first.compareTo(integer1 != null ? integer1.intValue() : Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Fixes type 1: the given comparator decides first, then the layout-node order of the two
     * semantics nodes.
     */
    public SwitchComparator(Comparator comparator) {
        this.type = 1;
        this.delegate = comparator;
    }
}
