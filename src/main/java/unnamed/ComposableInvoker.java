/*
 * Defers a call to one of five composable functions. Each constructor fixes kind and fills the
 * same nine fields, and g(composer, Integer) casts those fields back to the callee's parameter
 * types and makes the call. The Integer argument is only null-checked. The flag word passed on is
 * s14.H(changed | 1), built from the value stored at construction. Field names don't follow
 * parameter positions, so each kind reads them in its own order. A new kind needs its constructor
 * and its branch in g kept in step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    /**
     * Set only by the constructors: 0 for PanelItem, 1 ListEntry, 2 ThreadWarnText, 3 Message2 and
     * 4 dq4, which g handles in its default branch.
     */
    public final byte kind;
    public final Object subject;
    /**
     * Holds an ia3 modifier for kinds 0, 1 and 4, an hg1 for kind 2 and a wf1 for kind 3.
     */
    public final Object fourth;
    /**
     * Passed sixth to the kind 0 callee, seventh for kinds 1 and 2, and third for kinds 3 and 4,
     * matching each callee's signature.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final int changed;

    /**
     * Kind 2: the String goes to second, and the callbacks go to first, third, fourth and fifth in
     * the order WarningBanner reads them.
     */
    public ComposableInvoker(ThreadWarnText subject, String second, wf1 first, wf1 third, hg1 fourth, wf1 fifth, boolean flag, int changed) {
        this.kind = 2;
        this.subject = subject;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Fields are copied into locals once; each branch then casts only the ones its callee
        // takes.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        Object subject = this.subject;
        switch (kind) {
            case 0: {
                PanelItem item = (PanelItem) subject;
                wf1 action = (wf1) first;
                TextRun textRun = (TextRun) second;
                TextRun textRun2 = (TextRun) third;
                ia3 modifier = (ia3) fourth;
                PanelColors colors = (PanelColors) fifth;
                w60 composer = (w60) obj;
                ((Integer) obj2).getClass();
                // Forces the lowest bit on before s14.H: a changed value of 6 becomes 7, and 7
                // stays 7.
                int flags = s14.H(changed | 1);
                wh2.i(item, action, textRun, textRun2, modifier, flag, colors, composer, flags);
                return unit;
            }
            case 1: {
                ListEntry entry = (ListEntry) subject;
                wf1 action = (wf1) first;
                hg1 function1 = (hg1) second;
                hg1 function12 = (hg1) third;
                hg1 function13 = (hg1) fifth;
                ia3 modifier = (ia3) fourth;
                w60 composer = (w60) obj;
                ((Integer) obj2).getClass();
                int flags = s14.H(changed | 1);
                wh2.h(entry, action, function1, function12, function13, modifier, flag, composer, flags);
                return unit;
            }
            case 2: {
                ThreadWarnText threadWarnText = (ThreadWarnText) subject;
                String text = (String) second;
                wf1 action = (wf1) first;
                wf1 action2 = (wf1) third;
                hg1 function1 = (hg1) fourth;
                wf1 action3 = (wf1) fifth;
                w60 composer = (w60) obj;
                ((Integer) obj2).getClass();
                int flags = s14.H(changed | 1);
                ColorUtils2.WarningBanner(threadWarnText, text, action, action2, function1, action3, flag, composer, flags);
                return unit;
            }
            case 3: {
                Message2 message = (Message2) subject;
                Ranges ranges = (Ranges) second;
                hg1 function1 = (hg1) third;
                wf1 action = (wf1) first;
                wf1 action2 = (wf1) fourth;
                wf1 action3 = (wf1) fifth;
                w60 composer = (w60) obj;
                ((Integer) obj2).getClass();
                int flags = s14.H(changed | 1);
                MailUiUtils.MessageRow(message, ranges, flag, function1, action, action2, action3, composer, flags);
                return unit;
            }
            // Reached for kind 4, the only other value a constructor sets; it casts subject to
            // dq4.
            default: {
                dq4 state = (dq4) subject;
                ia3 modifier = (ia3) fourth;
                tp4 colors = (tp4) first;
                ec3 source = (ec3) second;
                i50 lambda = (i50) third;
                i50 lambda2 = (i50) fifth;
                w60 composer = (w60) obj;
                ((Integer) obj2).getClass();
                int flags = s14.H(changed | 1);
                bq4.b(state, modifier, flag, colors, source, lambda, lambda2, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Kind 3: the boolean comes third, as MessageRow takes it, and the three wf1 callbacks go to
     * first, fourth and fifth.
     */
    public ComposableInvoker(Message2 subject, Ranges second, boolean flag, hg1 third, wf1 first, wf1 fourth, wf1 fifth, int changed) {
        this.kind = 3;
        this.subject = subject;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Kind 1: the three hg1 callbacks are stored in second, third and fifth, and the ia3 modifier
     * in fourth.
     */
    public ComposableInvoker(ListEntry subject, wf1 first, hg1 second, hg1 third, hg1 fifth, ia3 fourth, boolean flag, int changed) {
        this.kind = 1;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Kind 4: the two i50 values go to third and fifth, and they are passed to bq4.b in that
     * order.
     */
    public ComposableInvoker(dq4 subject, ia3 fourth, boolean flag, tp4 first, ec3 second, i50 third, i50 fifth, int changed) {
        this.kind = 4;
        this.subject = subject;
        this.fourth = fourth;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    public ComposableInvoker(PanelItem subject, wf1 first, TextRun second, TextRun third, ia3 fourth, boolean flag, PanelColors fifth, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.changed = changed;
    }
}
