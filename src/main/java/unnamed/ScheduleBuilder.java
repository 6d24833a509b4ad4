/*
 * Holds one of two callbacks, picked by the constructor used: a digit-only date entry handler (id
 * 0) and a builder that lays out schedule days into a scope (id 1). Both constructors fill the
 * same Object fields with different types, and i casts them back according to classId, so each
 * field's meaning depends on which constructor ran.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ScheduleBuilder implements hg1 {
    /**
     * 0 for the date entry constructor and 1 for the schedule constructor; any value other than 0
     * would take the schedule branch.
     */
    public final byte classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * In id 0 it receives the parsed millis or null; in id 1 it is handed on to each EntryContent.
     */
    public final hg1 callback;
    public final Object sixth;

    public ScheduleBuilder(LabelSource labelSource, MutableState mutableState, hg1 function1, DateParser dateParser, Locale locale, TemplateFormatter templateFormatter, MutableState mutableState2) {
        this.classId = (byte) 0;
        this.first = labelSource;
        this.second = mutableState;
        this.callback = function1;
        this.fourth = dateParser;
        this.fifth = locale;
        this.sixth = templateFormatter;
        this.third = mutableState2;
    }

    public ScheduleBuilder(List list, LocalDate localDate, LocalDate localDate2, LansalinColors lansalinColors, DayLabelSet dayLabelSet, hg1 function1, String str) {
        this.classId = (byte) 1;
        this.first = list;
        this.second = localDate;
        this.third = localDate2;
        this.fourth = lansalinColors;
        this.fifth = dayLabelSet;
        this.callback = function1;
        this.sixth = str;
    }

    @Override
    public final Object i(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0: {
                int index = 0;
                LabelSource labelSource = (LabelSource) first;
                MutableState errorState = (MutableState) second;
                DateParser dateParser = (DateParser) fourth;
                Locale locale = (Locale) fifth;
                TemplateFormatter templateFormatter = (TemplateFormatter) sixth;
                MutableState inputState = (MutableState) third;
                v35 input = (v35) obj;
                String text = input.a.h;
                String pattern = labelSource.pattern;
                // Input longer than the pattern is dropped without updating state; with a pattern
                // of 8 characters, a ninth digit is ignored.
                if (text.length() <= pattern.length()) {
                    // only digits are accepted
                    for (; index < text.length(); index++) {
                        if (!Character.isDigit(text.charAt(index))) {
                            return unit;
                        }
                    }
                    inputState.setValue(input);
                    String trimmed = dw4.C0(text).toString();
                    hg1 function1 = this.callback;
                    // Parsing waits until the trimmed text reaches the pattern length; anything
                    // shorter clears the error text and reports null.
                    if (trimmed.length() != 0 && trimmed.length() >= pattern.length()) {
                        ParsedDate parsedDate = dateParser.parse(trimmed, pattern, locale);
                        errorState.setValue(templateFormatter.format(parsedDate, locale));
                        // Millis are reported only when the formatted message is empty and parsing
                        // gave a date; otherwise the callback gets null.
                        function1.i(((CharSequence) errorState.getValue()).length() == 0 && parsedDate != null ? Long.valueOf(parsedDate.millis)
                                : null);
                        return unit;
                    }
                    errorState.setValue("");
                    function1.i(null);
                }
                return unit;
            }
            default: {
                Iterable days = (List) first;
                LocalDate firstDate = (LocalDate) second;
                LocalDate secondDate = (LocalDate) third;
                LansalinColors lansalinColors = (LansalinColors) fourth;
                DayLabelSet dayLabelSet = (DayLabelSet) fifth;
                String str = (String) sixth;
                et2 scope = (et2) obj;
                int index = 0;
                for (Object item : days) {
                    int nextIndex = index + 1;
                    // index turns negative only after wrapping past Integer.MAX_VALUE items.
                    if (index < 0) {
                        v20.z0();
                        throw null;
                    }
                    ScheduleDay day = (ScheduleDay) item;
                    LocalDate date = day.date;
                    List entries = day.entries;
                    // A divider keyed "rule-" plus the date goes before every day but the first,
                    // so three days yield two dividers.
                    if (index > 0) {
                        et2.P(scope, "rule-" + date, ScheduleSingletons.divider, 2);
                    }
                    // Free days get one combined item; other days get a header, then either an
                    // empty marker or their entries.
                    if (day.free) {
                        String key = "free-" + date;
                        FreeDayContent freeDayContent = new FreeDayContent(day, firstDate, secondDate, lansalinColors, (byte) 3);
                        et2.P(scope, key, new i50(-858882795, true, freeDayContent), 2);
                    } else {
                        String key = "day-" + date;
                        DayHeaderContent dayHeaderContent = new DayHeaderContent(date, secondDate, lansalinColors, (byte) 3);
                        et2.P(scope, key, new i50(1511187111, true, dayHeaderContent), 2);
                        if (entries.isEmpty()) {
                            String emptyKey = "empty-" + date;
                            EmptyDayContent emptyDayContent = new EmptyDayContent(lansalinColors, (byte) 0);
                            et2.P(scope, emptyKey, new i50(-1517948876, true, emptyDayContent), 2);
                        } else {
                            int size = entries.size();
                            EntryKeys entryKeys = new EntryKeys(entries, (byte) 1);
                            EntryContent entryContent = new EntryContent(entries, dayLabelSet, this.callback, str, (byte) 0);
                            // Entry keys and content are built over the same entries list, so the
                            // count, the keys and the content all index the same items.
                            et2.R(scope, size, entryKeys, new i50(423737442, true, entryContent), 4);
                        }
                    }
                    index = nextIndex;
                }
                return unit;
            }
        }
    }
}
