/*
 * Turns the form's current state into one event each time it is invoked, reading every
 * MutableState once at that moment. Text fields are trimmed, and blank optional ones become null.
 * Start and end times are dropped for all-day events. When the draft is missing or lacks a value,
 * id and handle fall back to an empty string and domain falls back to a fixed default.
 */
package app.lansalin.ui;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

/**
 * Builds a LansalinEvent from the current form states and passes it to $onSubmit. When $draft is
 * set, it supplies the id, domain and remoteId, which the form does not edit.
 */
public final class LinkSubmitAction implements kotlin.jvm.functions.Function0 {
    /**
     * Receives the built event; its return value is ignored.
     */
    public final kotlin.jvm.functions.Function1 $onSubmit;
    /**
     * Null when the form edits a new event; in that case no draft values are copied.
     */
    public final LansalinEvent $draft;
    /**
     * The title, description, url and reminder states hold TextFieldValue, the date state holds a
     * LocalDate, the all-day state holds a Boolean, the time states hold LocalTime and the tags
     * state holds a List; the casts in invoke rely on these types.
     */
    public final androidx.compose.runtime.MutableState $titleState;
    public final androidx.compose.runtime.MutableState $dateState;
    public final androidx.compose.runtime.MutableState $allDayState;
    public final androidx.compose.runtime.MutableState $startTimeState;
    public final androidx.compose.runtime.MutableState $endTimeState;
    public final androidx.compose.runtime.MutableState $descriptionState;
    public final androidx.compose.runtime.MutableState $urlState;
    public final androidx.compose.runtime.MutableState $reminderState;
    public final androidx.compose.runtime.MutableState $tagsState;

    public LinkSubmitAction(kotlin.jvm.functions.Function1 blockAction, LansalinEvent lansalinEvent, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState dateState, androidx.compose.runtime.MutableState allDayState, androidx.compose.runtime.MutableState startTimeState, androidx.compose.runtime.MutableState endTimeState, androidx.compose.runtime.MutableState descriptionState, androidx.compose.runtime.MutableState urlState, androidx.compose.runtime.MutableState reminderState, androidx.compose.runtime.MutableState tagsState) {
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
    public final Object invoke() {
        // The id is an empty string when there is no draft or the draft id is null.
        String str = this.$draft != null ? this.$draft.id : null;
        if (str == null) {
            str = "";
        }
        // The title is trimmed but kept even when it is empty, unlike the description, url and
        // reminder.
        String string = kotlin.text.StringsKt.trim(((androidx.compose.ui.text.input.TextFieldValue) this.$titleState.getValue()).getText()).toString();
        LocalDate localDate = (LocalDate) this.$dateState.getValue();
        // All-day is read separately for each time; when it is true, both times are null whatever
        // the pickers hold. For example, all-day with a start of 09:00 still gives null.
        LocalTime localTime = ((Boolean) this.$allDayState.getValue()).booleanValue() ? null : (LocalTime) this.$startTimeState.getValue();
        LocalTime localTime2 = ((Boolean) this.$allDayState.getValue()).booleanValue() ? null : (LocalTime) this.$endTimeState.getValue();
        String string2 = kotlin.text.StringsKt.trim(((androidx.compose.ui.text.input.TextFieldValue) this.$descriptionState.getValue()).getText()).toString();
        // For example, a description of "   " trims to "", counts as blank and is stored as null.
        if (kotlin.text.StringsKt.isBlank(string2)) {
            string2 = null;
        }
        String str2 = this.$draft != null ? this.$draft.domain : null;
        if (str2 == null) {
            str2 = "calendar.example";
        }
        String string3 = kotlin.text.StringsKt.trim(((androidx.compose.ui.text.input.TextFieldValue) this.$urlState.getValue()).getText()).toString();
        if (kotlin.text.StringsKt.isBlank(string3)) {
            string3 = null;
        }
        String string4 = kotlin.text.StringsKt.trim(((androidx.compose.ui.text.input.TextFieldValue) this.$reminderState.getValue()).getText()).toString();
        if (kotlin.text.StringsKt.isBlank(string4)) {
            string4 = null;
        }
        // The tags list is handed over as read from the state, with no copy made here.
        List list = (List) this.$tagsState.getValue();
        String str3 = this.$draft != null ? this.$draft.handle : null;
        // The arguments run in this order: id, title, date, start, end, description, domain, url,
        // reminder, tags and handle. A missing handle becomes an empty string, and the trailing
        // constant is passed as shown.
        this.$onSubmit.invoke(new LansalinEvent(str, string, localDate, localTime, localTime2, string2, str2, string3, string4, list, str3 == null ? "" : str3, 8960));
        return kotlin.Unit.INSTANCE;
    }
}
