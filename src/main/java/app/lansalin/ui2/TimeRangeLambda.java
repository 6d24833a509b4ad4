package app.lansalin.ui2;

import app.lansalin.settings.SettingsScreensKt;
import java.time.LocalTime;
import java.util.List;

/**
 * Replays one of two calls: kind 0 for showTimePicker and kind 1 for DropdownPicker. The
 * Object-typed fields hold different values for each kind, so the casts in g must match the
 * constructor used.
 */
public final class TimeRangeLambda implements e8.e_2 {
    public final int kind;
    public final String label;
    public final Object start;
    public final e8.c_2 callback;
    public final q7.e_2 modifier;
    public final Object footer;
    public final Object end;
    public final int flags;
    public final int key;

    public TimeRangeLambda(String label, LocalTime start, e8.c_2 blockAction, e8.a_2 action, g1.o_2 contentFormat, LocalTime end, int flags, int key) {
        this.kind = 0;
        this.label = label;
        this.start = start;
        this.callback = blockAction;
        this.modifier = action;
        this.footer = contentFormat;
        this.end = end;
        this.flags = flags;
        this.key = key;
    }

    /**
     * Here start holds the list, end the dialer, callback the title and modifier the description.
     */
    public TimeRangeLambda(String label, List list, Object dialer, e8.c_2 title, e8.c_2 description, e8.c_2 footer, int flags, int key) {
        this.kind = 1;
        this.label = label;
        this.start = list;
        this.end = dialer;
        this.callback = title;
        this.modifier = description;
        this.footer = footer;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        int i = kind;
        int changedValue;
        switch (i) {
            case 0:
                LocalTime start = (LocalTime) this.start;
                e8.a_2 modifier = (e8.a_2) this.modifier;
                g1.o_2 footer = (g1.o_2) this.footer;
                LocalTime end = (LocalTime) this.end;
                u0.m_2 composer2 = (u0.m_2) composer;
                ((Integer) changed).getClass();
                // The second argument must be a non-null Integer. flags gets its lowest bit set
                // before being passed on.
                changedValue = u0.d_2.a0(this.flags | 1);
                DateTimePickersKt.showTimePicker(this.label, start, this.callback, modifier, footer, end, composer2, changedValue, this.key);
                return q7.c0_2.a;
            default:
                List list = (List) this.start;
                // The local names here don't match the constructor: dialer holds the description
                // and title holds the footer. DropdownPicker receives list, dialer, title,
                // description and footer in constructor order.
                var dialer = (e8.c_2) this.modifier;
                var title = (e8.c_2) this.footer;
                u0.m_2 composer3 = (u0.m_2) composer;
                ((Integer) changed).getClass();
                changedValue = u0.d_2.a0(this.flags | 1);
                SettingsScreensKt.DropdownPicker(this.label, list, this.end, this.callback, dialer, title, composer3, changedValue, this.key);
                return q7.c0_2.a;
        }
    }
}
