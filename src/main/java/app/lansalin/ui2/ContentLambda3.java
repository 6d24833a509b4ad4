package app.lansalin.ui2;

import java.time.LocalDate;

/**
 * Holds the arguments of one of two calls and replays them when invoked. Kind 0 replays OptionRow
 * and kind 1 replays EventFormScreen.
 */
public final class ContentLambda3 implements e8.e_2 {
    public final int kind;
    public final String label;
    public final e8.a_2 action;
    public final g1.o_2 modifier;
    public final boolean enabled;
    /**
     * These Object-typed fields hold different types for each kind, so every cast in g must match
     * the constructor that set kind.
     */
    public final Object source;
    public final Object content;
    public final q7.e_2 trailing;
    public final boolean visible;
    public final Object extra;
    public final int flags;
    public final int key;

    public ContentLambda3(String label, e8.a_2 action, g1.o_2 modifier, boolean enabled, e8.f_2 source, e8.e_2 content, e8.e_2 trailing, boolean visible, c1.b_2 extra, int changed, int key) {
        this.kind = 0;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.source = source;
        this.content = content;
        this.trailing = trailing;
        this.visible = visible;
        this.extra = extra;
        this.flags = changed;
        this.key = key;
    }

    /**
     * Fields are reused here: source holds the date, content holds the event and trailing holds
     * the block action.
     */
    public ContentLambda3(String label, LocalDate localDate, LansalinEvent lansalinEvent, e8.c_2 blockAction, e8.a_2 action, g1.o_2 contentFormat, boolean enabled, String extra, boolean visible, int changed, int key) {
        this.kind = 1;
        this.label = label;
        this.source = localDate;
        this.content = lansalinEvent;
        this.trailing = blockAction;
        this.action = action;
        this.modifier = contentFormat;
        this.enabled = enabled;
        this.extra = extra;
        this.visible = visible;
        this.flags = changed;
        this.key = key;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                u0.m_2 composer = (u0.m_2) obj;
                ((Integer) obj2).getClass();
                // The second argument must be a non-null Integer or the line above throws, and its
                // value is not used. flags always gets its lowest bit set before being passed on.
                int changed = u0.d_2.a0(flags | 1);
                AccountOption.OptionRow(label, action, modifier, enabled, (e8.f_2) source, (e8.e_2) content, (e8.e_2) trailing, visible, (c1.b_2) extra, composer, changed, key);
                return q7.c0_2.a;
            default:
                u0.m_2 composer2 = (u0.m_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = u0.d_2.a0(flags | 1);
                EventFormKt.EventFormScreen(label, (LocalDate) source, (LansalinEvent) content, (e8.c_2) trailing, action, modifier, enabled, (String) extra, visible, composer2, changed2, key);
                return q7.c0_2.a;
        }
    }
}
