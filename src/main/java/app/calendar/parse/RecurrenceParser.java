/*
 * Turns RRULE-style text such as FREQ=MONTHLY;BYDAY=-1FR into a RecurrenceRule, and offers helpers
 * that expand such a rule into dates. parse splits the text into KEY=VALUE parts and checks or
 * clamps each field. It returns null when FREQ is missing or unknown, and otherwise falls back to
 * defaults. periodStart, datesInMonth and advance only read a finished rule: periodStart snaps a
 * date back to the start of its period, datesInMonth lists the candidate days of one month, and
 * advance moves a date by whole periods. Apart from the constant dayCodes map and rulePattern, no
 * state is shared.
 */
package app.calendar.parse;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class RecurrenceParser {
    // RRULE weekday codes mapped to their DayOfWeek
    public static final Object dayCodes = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("SU", DayOfWeek.SUNDAY), new kotlin.Pair("MO", DayOfWeek.MONDAY), new kotlin.Pair("TU", DayOfWeek.TUESDAY), new kotlin.Pair("WE", DayOfWeek.WEDNESDAY), new kotlin.Pair("TH", DayOfWeek.THURSDAY), new kotlin.Pair("FR", DayOfWeek.FRIDAY), new kotlin.Pair("SA", DayOfWeek.SATURDAY)});

    // Optional signed ordinal followed by a weekday code
    public static final kotlin.text.Regex rulePattern = new kotlin.text.Regex("^([+-]?\\d{1,2})?(SU|MO|TU|WE|TH|FR|SA)$");

    /**
     * Returns null for null, empty or whitespace-only input, and for text whose FREQ does not name
     * a Frequency constant. Every other field that is missing or malformed falls back to a default
     * or is dropped rather than failing the parse.
     */
    public static RecurrenceRule parse(String raw) {
        if (raw == null) {
            return null;
        }
        String trimmed = kotlin.text.StringsKt.trim((CharSequence) raw).toString();
        if (trimmed == null) {
            return null;
        }
        String normalized = trimmed.length() > 0 ? trimmed : null;
        if (normalized == null) {
            return null;
        }

        Map<String, String> parts = new HashMap<>();

        // Pieces are split on ';' with empty pieces kept. A piece with no '=' or with '=' first is
        // skipped. A key seen twice keeps its last value, so FREQ=DAILY;FREQ=WEEKLY yields WEEKLY.
        List items = kotlin.text.StringsKt.split(normalized, new char[]{';'}, false, 0);
        Iterator iterator = items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            String item = (String) next;

            int separator = kotlin.text.StringsKt.indexOf(item, '=', 0, false);
            if (separator <= 0) {
                continue;
            }

            String rawKey = item.substring(0, separator);
            // Keys become case-insensitive here, while values keep their case until the field that
            // reads them uppercases them where needed.
            String key = kotlin.text.StringsKt.trim((CharSequence) rawKey).toString().toUpperCase(Locale.ROOT);
            String rawValue = item.substring(separator + 1);
            String value = kotlin.text.StringsKt.trim((CharSequence) rawValue).toString();

            parts.put(key, value);
        }

        Object result;
        try {
            String str = parts.get("FREQ");
            String str1 = str != null ? str.toUpperCase(Locale.ROOT) : null;
            // A missing FREQ is looked up as the empty name, so valueOf throws; that failure, like
            // any unknown name, is caught and becomes null below.
            result = Frequency.valueOf(str1 != null ? str1 : "");
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }


        Frequency frequency = result instanceof kotlin.Result.Failure ? null : (Frequency) result;
        if (frequency == null) {
            return null;
        }

        int interval = 1;

        String str2 = parts.get("INTERVAL");
        if (str2 != null) {
            Integer n = kotlin.text.StringsKt.toIntOrNull(str2);
            if (n != null) {
                // Numeric intervals are clamped rather than rejected, so INTERVAL=0 gives 1 and
                // INTERVAL=5000 gives 1000. Non-numeric text leaves the default of 1.
                interval = kotlin.ranges.RangesKt.coerceIn(n.intValue(), 1, 1000);
            }
        }

        String str3 = parts.get("COUNT");
        Integer count = str3 != null ? kotlin.text.StringsKt.toIntOrNull(str3) : null;
        // Zero, negative or non-numeric COUNT values all mean no count limit.
        if (count != null && count <= 0) {
            count = null;
        }

        String str4 = parts.get("UNTIL");
        LocalDate until = null;
        if (str4 != null) {
            String until2 = kotlin.text.StringsKt.trim((CharSequence) str4).toString();
            if (until2 != null) {
                if (until2.length() <= 0) {
                    until2 = null;
                }
                if (until2 != null) {
                    // Only the date part is kept: text after a 'T' is dropped and at most eight
                    // characters remain, so ...T120000Z reduces to yyyyMMdd. An unparsable date
                    // leaves until null instead of failing the rule.
                    String normalizedUntil = kotlin.text.StringsKt.take(kotlin.text.StringsKt.substringBefore(until2, 'T', until2), 8);
                    Object n2;
                    try {
                        n2 = LocalDate.parse(normalizedUntil, DateTimeFormatter.BASIC_ISO_DATE);
                    } catch (Throwable e) {
                        n2 = kotlin.ResultKt.createFailure(e);
                    }

                    until = n2 instanceof kotlin.Result.Failure ? null : (LocalDate) n2;
                }
            }
        }

        // An absent BYDAY is split as the empty string, giving one empty token that fails the
        // pattern, so byDay ends up empty.
        List byDayRaw = kotlin.text.StringsKt.split(parts.get("BYDAY") != null ? parts.get("BYDAY") : "", new char[]{','}, false, 0);
        ArrayList byDay = new ArrayList<>();

        iterator = byDayRaw.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String item = (String) next;

            item = kotlin.text.StringsKt.trim((CharSequence) item).toString().toUpperCase(Locale.ROOT);

            kotlin.text.MatchResult matchResult = rulePattern.matchEntire(item);
            WeekdayRule dayRule = null;
            if (matchResult != null) {
                String str5 = (String) matchResult.getGroupValues().get(1);
                String str6 = str5.length() > 0 ? str5 : null;

                Integer n = str6 != null ? kotlin.text.StringsKt.toIntOrNull(str6) : null;

                // An ordinal of zero is treated as no ordinal, so 0MO means every Monday. A
                // missing ordinal group comes back as an empty string and also yields null. For
                // example, -1FR gives position -1 with FRIDAY.
                Integer integer = n != null && n == 0 ? null : n;

                DayOfWeek dayOfWeek = (DayOfWeek) ((Map) dayCodes).get(matchResult.getGroupValues().get(2));
                if (dayOfWeek != null) {
                    dayRule = new WeekdayRule(integer, dayOfWeek);
                }
            }

            if (dayRule != null) {
                byDay.add(dayRule);
            }
        }


        List byMonthDayRaw = kotlin.text.StringsKt.split(parts.get("BYMONTHDAY") != null ? parts.get("BYMONTHDAY") : "", new char[]{','}, false, 0);
        List byMonthDayValues = new ArrayList();

        iterator = byMonthDayRaw.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String block = (String) next;

            String trimmed2 = kotlin.text.StringsKt.trim((CharSequence) block).toString();
            Integer n = kotlin.text.StringsKt.toIntOrNull(trimmed2);
            if (n != null) {
                byMonthDayValues.add(n);
            }
        }

        ArrayList byMonthDay = new ArrayList();

        iterator = byMonthDayValues.iterator();
        while (iterator.hasNext()) {
            Object symbol = iterator.next();
            int value = ((Number) symbol).intValue();
            // Non-numeric entries were dropped above; here zero and values outside -31..31 are
            // dropped too, so BYMONTHDAY=0,15,-1,40 keeps 15 and -1.
            if (value != 0 && -31 <= value && value < 32) {
                byMonthDay.add(symbol);
            }
        }

        List byMonthRaw = kotlin.text.StringsKt.split(parts.get("BYMONTH") != null ? parts.get("BYMONTH") : "", new char[]{','}, false, 0);
        List byMonthValues = new ArrayList();

        iterator = byMonthRaw.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String symbol = (String) next;

            String trimmed2 = kotlin.text.StringsKt.trim((CharSequence) symbol).toString();
            Integer n = kotlin.text.StringsKt.toIntOrNull(trimmed2);
            if (n != null) {
                byMonthValues.add(n);
            }
        }

        ArrayList byMonth = new ArrayList();

        iterator = byMonthValues.iterator();
        while (iterator.hasNext()) {
            Object symbol = iterator.next();
            int value = ((Number) symbol).intValue();
            // Only month numbers 1 to 12 survive; 0 and 13 are dropped.
            if (1 <= value && value < 13) {
                byMonth.add(symbol);
            }
        }

        String wkst = parts.get("WKST");
        // Monday is the default week start. An unknown WKST code keeps that default.
        DayOfWeek weekStart = DayOfWeek.MONDAY;
        if (wkst != null) {
            String wkstKey = wkst.toUpperCase(Locale.ROOT);

            DayOfWeek dayOfWeek = (DayOfWeek) ((Map) dayCodes).get(wkstKey);
            if (dayOfWeek != null) {
                weekStart = dayOfWeek;
            }
        }

        return new RecurrenceRule(frequency, interval, count, until, byDay, byMonthDay, byMonth, weekStart);
    }

    /**
     * Maps a date to the first day of the period it falls in under the rule's frequency. Weeks
     * start on rule.weekStart.
     */
    public static LocalDate periodStart(RecurrenceRule rule, LocalDate date) {
        switch (rule.frequency) {
            case DAILY:
                return date;

            case WEEKLY: {
                int startValue = rule.weekStart.getValue();
                int dateValue = date.getDayOfWeek().getValue();
                // The +7 keeps the difference non-negative before the modulo. With weekStart
                // MONDAY (1) and a Sunday (7), the offset is 6, which gives the Monday before;
                // with weekStart SUNDAY (7) and a Monday (1), the offset is 1.
                int offset = (dateValue - startValue + 7) % 7;
                return date.minusDays(offset);
            }

            case MONTHLY:
                return date.withDayOfMonth(1);

            case YEARLY:
                return date.withDayOfYear(1);
        }

        // Reached only for a Frequency constant that none of the four cases returns for.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Lists candidate dates in the month of periodStart, which need not be its first day.
     * BYMONTHDAY wins over BYDAY, and byMonth is not consulted. Dates come out in rule order,
     * unsorted, with duplicates kept. daysInMonth is used only as the single day when both lists
     * are empty.
     */
    public static List datesInMonth(RecurrenceRule rule, LocalDate periodStart, int daysInMonth) {
        LocalDate anchor = periodStart.withDayOfMonth(1);
        int length = anchor.lengthOfMonth();

        List byMonthDay = rule.byMonthDay;
        List byDay = rule.byDay;

        if (!byMonthDay.isEmpty()) {
            List dates = new ArrayList();

            for (Object entry : byMonthDay) {
                int dayValue = ((Number) entry).intValue();
                // Non-positive values count back from the end of the month
                dayValue = dayValue > 0 ? dayValue : length + dayValue + 1;

                LocalDate localDate = null;
                // Days that do not exist in this month are skipped. For example, -1 in a 30-day
                // month maps to 30 + -1 + 1 = 30, while 31 there is out of range and yields
                // nothing.
                if (1 <= dayValue && dayValue <= length) {
                    localDate = anchor.withDayOfMonth(dayValue);
                }


                LocalDate date = localDate;
                if (date == null) {
                    continue;
                }
                dates.add(date);
            }

            return dates;
        }


        if (!byDay.isEmpty()) {
            List dates = new ArrayList();

            for (Object next : byDay) {
                WeekdayRule spec = (WeekdayRule) next;

                // Every day of the month is built and then filtered by weekday, so each spec
                // yields that weekday's dates in ascending order.
                kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, length);

                List monthDays = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));

                kotlin.collections.IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    LocalDate date = anchor.withDayOfMonth(iterator.nextInt());
                    monthDays.add(date);
                }


                List dayDates = new ArrayList();

                for (Object element : monthDays) {
                    LocalDate it = (LocalDate) element;
                    if (it.getDayOfWeek() == spec.day) {
                        dayDates.add(element);
                    }
                }


                // A positive ordinal counts from the first matching day, a negative one from the last
                Integer ordinal = spec.position;
                if (ordinal != null) {
                    // An ordinal of 2 takes index 1, the second match. An ordinal of -1 takes
                    // index size - 1, the last match. An ordinal past the matches, such as 5MO in
                    // a month with four Mondays, yields an empty list instead of throwing.
                    dayDates = ordinal > 0 ? kotlin.collections.CollectionsKt.listOfNotNull(kotlin.collections.CollectionsKt.getOrNull(dayDates, ordinal - 1)) : kotlin.collections.CollectionsKt.listOfNotNull(kotlin.collections.CollectionsKt.getOrNull(dayDates, dayDates.size() + ordinal));
                }

                kotlin.collections.CollectionsKt.addAll(dates, dayDates);
            }

            return dates;
        }


        // With neither list set, daysInMonth is taken as a day of the month: 31 in a 30-day month
        // gives an empty list.
        return 1 <= daysInMonth && daysInMonth <= length ? kotlin.collections.CollectionsKt.listOf(anchor.withDayOfMonth(daysInMonth)) : kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Moves date by amount units of the frequency. A negative amount moves backwards.
     */
    public static LocalDate advance(Frequency frequency, LocalDate date, long amount) {
        switch (frequency) {
            case DAILY:
                return date.plusDays(amount);
            case WEEKLY:
                LocalDate result = date.plusWeeks(amount);
                return result;
            case MONTHLY:
                // plusMonths, like plusYears, clamps to the last valid day, so stepping one month
                // from the 31st of a 30-day-following month lands on the 30th.
                result = date.plusMonths(amount);
                return result;
            case YEARLY:
                result = date.plusYears(amount);
                return result;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
