package app.lansalin.ui2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

/**
 * Builds a LansalinEvent from the current form states and passes it to $onSubmit. When $draft is
 * set, it supplies the id, domain and remoteId, which the form does not edit.
 */
public final class LinkSubmitAction implements e8.a_2 {
    public final e8.c_2 $onSubmit;
    public final LansalinEvent $draft;
    public final u0.t0_2 $titleState;
    public final u0.t0_2 $dateState;
    public final u0.t0_2 $allDayState;
    public final u0.t0_2 $startTimeState;
    public final u0.t0_2 $endTimeState;
    public final u0.t0_2 $descriptionState;
    public final u0.t0_2 $urlState;
    public final u0.t0_2 $reminderState;
    public final u0.t0_2 $tagsState;

    public LinkSubmitAction(e8.c_2 blockAction, LansalinEvent lansalinEvent, u0.t0_2 titleState, u0.t0_2 dateState, u0.t0_2 allDayState, u0.t0_2 startTimeState, u0.t0_2 endTimeState, u0.t0_2 descriptionState, u0.t0_2 urlState, u0.t0_2 reminderState, u0.t0_2 tagsState) {
        this.$onSubmit = blockAction;
        this.$draft = lansalinEvent;
        this.$titleState = titleState;
        this.$dateState = dateState;
        this.$allDayState = allDayState;
        this.$startTimeState = startTimeState;
        this.$endTimeState = endTimeState;
        this.$descriptionState = descriptionState;
        this.$urlState = urlState;
        this.$reminderState = reminderState;
        this.$tagsState = tagsState;
    }

    @Override
    public final Object a() {
        // With no draft, the id and the remoteId are both sent as empty strings, never null.
        String str = this.$draft != null ? this.$draft.id : null;
        if (str == null) {
            str = "";
        }
        String string = n8.m_2.J0(((u2.a0_2) this.$titleState.getValue()).a.g).toString();
        LocalDate localDate = (LocalDate) this.$dateState.getValue();
        // An all-day event carries null start and end times even when the time states still hold
        // values.
        LocalTime localTime = ((Boolean) this.$allDayState.getValue()).booleanValue() ? null : (LocalTime) this.$startTimeState.getValue();
        LocalTime localTime2 = ((Boolean) this.$allDayState.getValue()).booleanValue() ? null : (LocalTime) this.$endTimeState.getValue();
        String string2 = n8.m_2.J0(((u2.a0_2) this.$descriptionState.getValue()).a.g).toString();
        // Optional text fields are sent as null when n0 reports true for the text, so they are not
        // stored as text.
        if (n8.m_2.n0(string2)) {
            string2 = null;
        }
        String str2 = this.$draft != null ? this.$draft.domain : null;
        if (str2 == null) {
            // This domain is used when there is no draft or the draft has no domain.
            str2 = "calendar.example";
        }
        String string3 = n8.m_2.J0(((u2.a0_2) this.$urlState.getValue()).a.g).toString();
        if (n8.m_2.n0(string3)) {
            string3 = null;
        }
        String string4 = n8.m_2.J0(((u2.a0_2) this.$reminderState.getValue()).a.g).toString();
        if (n8.m_2.n0(string4)) {
            string4 = null;
        }
        List list = (List) this.$tagsState.getValue();
        String str3 = this.$draft != null ? this.$draft.remoteId : null;
        this.$onSubmit.j(new LansalinEvent(str, string, localDate, localTime, localTime2, string2, str2, string3, string4, list, str3 == null ? "" : str3, 8960));
        return q7.c0_2.a;
    }
}
