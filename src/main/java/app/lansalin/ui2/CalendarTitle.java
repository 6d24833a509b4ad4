package app.lansalin.ui2;

import java.time.LocalDate;
import java.util.List;

/**
 * The meaning and type of first to fourth depend on index. Each constructor fixes the index, so a
 * branch's casts fail only if a field is reassigned to another type.
 */
public final class CalendarTitle implements e8.e_2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * This constructor always sets index 1, the two-line settings item, whatever variant is given.
     */
    public CalendarTitle(String first, String second, e8.a_2 third, g1.o_2 fourth, boolean firstFlag, boolean secondFlag, int variant) {
        this.index = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    CalendarMode mode = (CalendarMode) this.first;
                    LocalDate date = (LocalDate) this.second;
                    AgendaUiState agendaState = (AgendaUiState) this.third;
                    List events = (List) this.fourth;
                    u0.m_2 composer = (u0.m_2) obj;
                    u0.p_2 skippingComposer;
                    // Skips when the changed bits masked with 3 equal 2 and C() returns true.
                    if ((((Integer) obj2).intValue() & 3) == 2 && (skippingComposer = (u0.p_2) composer).C()) {
                        skippingComposer.P();
                    } else {
                        // The subtitle is chosen in priority order: "Loading" first, then "Not
                        // synced this far out" when secondFlag is false, then the count. For
                        // example, 1 gives "1 event", 3 gives "3 events" and 0 gives "0 events".
                        ScreenHeader.Header(this.firstFlag ? "Calendar" : CalendarFormatting.formatTitle(mode, date), 0, null, 0,
                                agendaState.loading ? "Loading"
                                : !this.secondFlag ? "Not synced this far out"
                                : events.size() == 1 ? "1 event"
                                : androidx.datastore.preferences.protobuf.m0_2.g(events.size(), " events"), composer, 48, 12);
                    }
                    return q7.c0_2.a;
                }
            default:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    e8.a_2 onClick = (e8.a_2) this.third;
                    g1.o_2 modifier = (g1.o_2) this.fourth;
                    u0.m_2 composer = (u0.m_2) obj;
                    ((Integer) obj2).getClass();
                    // Any incoming changed value is dropped, and a fixed a0(196999) is passed
                    // instead.
                    int changed = u0.d_2.a0(196999);
                    SettingsComponents.TwoLineItem(title, subtitle, onClick, modifier, this.firstFlag, this.secondFlag, composer, changed);
                    return q7.c0_2.a;
                }
        }
    }

    /**
     * Index 0: the calendar header. secondFlag decides whether events are shown as synced.
     */
    public CalendarTitle(boolean firstFlag, CalendarMode first, LocalDate second, AgendaUiState third, boolean secondFlag, List fourth) {
        this.index = 0;
        this.firstFlag = firstFlag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.secondFlag = secondFlag;
        this.fourth = fourth;
    }
}
