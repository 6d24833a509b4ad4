/*
 * Ranks a message's timestamp text for ordering: clock times and "Just now" come first, then the
 * listed day names in list order, then anything else.
 */
package app.lansalin.ui;

import java.util.Iterator;
import java.util.List;

public abstract class DateOrder {

    public static final List<String> DAY_NAMES = kotlin.collections.ArraysKt.asList(new String[]{"Yesterday", "Wed", "Tue", "Mon", "Sun", "Sat", "Fri"});
    public static final kotlin.text.Regex TIME_PATTERN = new kotlin.text.Regex("(\\d{1,2}):(\\d{2})\\s*(AM|PM)");

    public static final int sortRank(LansalinMessage emailRow) {
        String str = emailRow.timestamp;
        // The suffix check is case-sensitive, so a timestamp like "9:05 AM" or exactly "Just now"
        // ranks 0.
        if (!kotlin.text.StringsKt.endsWith(str, "AM", false) && !kotlin.text.StringsKt.endsWith(str, "PM", false) && !str.equals("Just now")) {
            List<String> dayNames = DAY_NAMES;
            Iterator<String> it = dayNames.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (kotlin.text.StringsKt.startsWith(str, it.next(), false)) {
                    break;
                }
                i++;
            }
            // When no prefix matches, the rank is size + 1, which is 8, after every day. A match
            // ranks index + 1, so "Yesterday" gives 1 and "Fri" gives 7.
            if (i < 0) {
                return dayNames.size() + 1;
            }
            i++;
            return i;
        }
        return 0;
    }
}
