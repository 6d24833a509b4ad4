package app.calendar.parse;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

/** English words of a recurrence summary (EventFormatter's repeat label). */
public final class RecurrenceText {
    /** Weekday positions in a month: BYDAY=2MO reads "the second Monday". */
    public static final List<String> ORDINAL_WORDS = List.of("first", "second", "third", "fourth", "fifth");

    /** The date an UNTIL ends on, as "until 31 Dec 2026" (the caller sets the locale). */
    public static final DateTimeFormatter UNTIL_FORMAT = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);

    private RecurrenceText() {
    }

    /** 1 -> "1st", 2 -> "2nd", 3 -> "3rd", 11 -> "11th", 22 -> "22nd". */
    public static String ordinal(int n) {
        int lastTwo = n % 100;
        String suffix;
        if (lastTwo >= 11 && lastTwo <= 13) {
            suffix = "th";
        } else if (n % 10 == 1) {
            suffix = "st";
        } else if (n % 10 == 2) {
            suffix = "nd";
        } else if (n % 10 == 3) {
            suffix = "rd";
        } else {
            suffix = "th";
        }
        return n + suffix;
    }

    /** "Monday", "Monday and Friday", "Monday, Wednesday and Friday". */
    public static String joinWords(List<String> words) {
        int size = words.size();
        if (size <= 1) {
            return size == 0 ? "" : words.get(0);
        }
        return String.join(", ", words.subList(0, size - 1)) + " and " + words.get(size - 1);
    }
}
