/*
 * Serves as a two-argument function whose behaviour is picked by kind. Kind 0 reads state from an
 * m35 and shows a reminder through ReminderNotifier.show with a ReminderAction of kind 11,
 * returning Unit. Any other kind turns a recurrence rule string and a reference LocalDate into a
 * localized sentence. RecurrenceCalculator.parse gives a RecurrenceSpec, from which a frequency
 * phrase is built, then a weekday, month-day or yearly-date detail, then an optional count or
 * until clause. An unparseable rule or an unmatched frequency ordinal gives null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.ListFormatter;
import android.icu.text.MessageFormat;
import android.text.format.DateFormat;

import app.lansalin.R;

import java.text.Format;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecurrenceFormatter implements Function2 {
    public final byte kind;
    public final Object resourceSource;
    public final Object localeSource;

    /**
     * Note the argument order: kind comes last, and how the two sources are cast depends on it.
     */
    public RecurrenceFormatter(Object resourceSource, Object localeSource, byte kind) {
        this.kind = kind;
        this.resourceSource = resourceSource;
        this.localeSource = localeSource;
    }
    @Override
    public final Object g(
            Object first,
            Object second
    ) {
        // Kind 0 expects an m35 and an of0 as sources and a j15 and a Context as arguments. Other
        // kinds expect Resources, a Locale, a rule String and a LocalDate; any mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                final m35 notifyDeadline = (m35) this.resourceSource;
                final of0 applicationScope = (of0) this.localeSource;
                final j15 menuScope = (j15) first;
                final Context context = (Context) second;
                final boolean userPresent = notifyDeadline.h();
                final AnnotatedText receiptUrl = notifyDeadline.k();
                // A null AnnotatedText from k() is passed on as null text.
                final String s = receiptUrl != null ? receiptUrl.text : null;
                final t45 selection = notifyDeadline.w;
                final t45 range;
                if (selection != null) {
                    // The packed long holds two 32-bit ints, high half first; each goes through
                    // mapping.inverse before tf4.a combines them. For example, (3L << 32) | 7 maps
                    // inverse(3) and inverse(7).
                    final long packed = selection.a;
                    final app.util.IntConverter mapping = notifyDeadline.b;
                    range = new t45(
                            tf4.a(
                                    mapping.inverse((int) (packed >> 32)),
                                    mapping.inverse((int) (packed & 0xFFFFFFFFL))
                            )
                    );
                } else {
                    // Without a selection, show receives a null range.
                    range = null;
                }
                final ReminderAction action = new ReminderAction(
                        notifyDeadline,
                        applicationScope,
                        context,
                        (byte) 11
                );
                // The scope and context come from the call's arguments, and notifyDeadline.j is
                // passed alongside them.
                ReminderNotifier.show(
                        menuScope,
                        context,
                        userPresent,
                        s,
                        range,
                        notifyDeadline.j,
                        action
                );

                return Unit.INSTANCE;
            }
            default: {
                final Resources resources = (Resources) this.resourceSource;
                final Locale locale = (Locale) this.localeSource;
                final String string = (String) first;
                final LocalDate date = (LocalDate) second;
                // getClass throws NullPointerException on a null date before any parsing.
                date.getClass();
                final List ordinalStrings = RecurrenceStrings.ordinalWeekdayStrings;
                final RecurrenceSpec spec = RecurrenceCalculator.parse(string);
                if (spec == null) {
                    // An unparseable rule gives null instead of text.
                    return null;
                } else {
                    final Frequency frequency = spec.frequency;
                    final String freqStr;
                    // Only an interval of exactly 1 uses the fixed phrases. Any other interval, 0
                    // and negatives included, uses the plural resources with the interval as both
                    // quantity and argument; interval 3 weekly reads gl_rec_every_weeks for
                    // quantity 3.
                    if (spec.interval == 1) {
                        // Ordinals 0 to 3 stand for daily, weekly, monthly and yearly. Any other
                        // value returns null after app.util.WhenOutlines.noWhenBranchMatched().
                        switch (frequency.ordinal()) {
                            case 0:
                                freqStr = resources.getString(R.string.gl_rec_daily);
                                freqStr.getClass();
                                break;

                            case 1:
                                freqStr = resources.getString(R.string.gl_rec_weekly);
                                freqStr.getClass();
                                break;

                            case 2:
                                freqStr = resources.getString(R.string.gl_rec_monthly);
                                freqStr.getClass();
                                break;

                            case 3:
                                freqStr = resources.getString(R.string.gl_rec_yearly);
                                freqStr.getClass();
                                break;

                            default:
                                app.util.WhenOutlines.noWhenBranchMatched();
                                return null;
                        }
                    } else {
                        switch (frequency.ordinal()) {
                            case 0:
                                freqStr = resources.getQuantityString(R.plurals.gl_rec_every_days, spec.interval, spec.interval);
                                freqStr.getClass();
                                break;

                            case 1:
                                freqStr = resources.getQuantityString(R.plurals.gl_rec_every_weeks, spec.interval, spec.interval);
                                freqStr.getClass();
                                break;

                            case 2:
                                freqStr = resources.getQuantityString(R.plurals.gl_rec_every_months, spec.interval, spec.interval);
                                freqStr.getClass();
                                break;

                            case 3:
                                freqStr = resources.getQuantityString(R.plurals.gl_rec_every_years, spec.interval, spec.interval);
                                freqStr.getClass();
                                break;

                            default: {
                                app.util.WhenOutlines.noWhenBranchMatched();
                                return null;
                            }
                        }
                    }

                    // text starts as the frequency phrase, and each branch below wraps it in a
                    // longer resource string.
                    String text = freqStr;
                    final List byMonthDay = spec.byMonthDay;
                    final List byDay = spec.byDay;
                    final List bySetPos = spec.bySetPos;
                    switch (frequency.ordinal()) {
                        case 0:
                            // Daily rules need no further detail
                            break;
                        // Weekly rules take the weekdays named in byDay, or the reference date's
                        // weekday through q04.U when there are none. Each is rendered by
                        // LocaleFunction with this locale, the results are joined with ", ", and
                        // they are placed after text in gl_rec_on.
                        case 1: {
                            ArrayList days = new ArrayList<>(w20.A0(byDay, 10));
                            int size = byDay.size();
                            for (int index = 0; index < size; index++) {
                                days.add(((WeekdayRule) byDay.get(index)).day);
                            }
                            text = resources.getString(
                                    R.string.gl_rec_on,
                                    new Object[]{
                                            text,
                                            u20.V0(
                                                    days.isEmpty() ? q04.U(
                                                            date.getDayOfWeek()
                                                    ) : days,
                                                    ", ",
                                                    null,
                                                    null,
                                                    new LocaleFunction(
                                                            locale,
                                                            (byte) 10
                                                    ),
                                                    30
                                            )
                                    }
                            );
                            text.getClass();
                            break;
                        }
                        case 2: {
                            List ordinalWeekdayStrings = RecurrenceStrings.ordinalWeekdayStrings;
                            // Monthly rules first try an ordinal-weekday phrase, which needs a
                            // rule from u20.g1(byDay) and an empty byMonthDay.
                            WeekdayRule singleRule = (WeekdayRule) u20.g1(byDay);
                            Integer ordinalStringRes;
                            if (singleRule != null) {
                                if (!byMonthDay.isEmpty()) {
                                    singleRule = null;
                                }
                                if (singleRule != null) {
                                    Number ordinalIndex;
                                    Integer position = singleRule.position;
                                    // With bySetPos present, a rule without its own position
                                    // borrows u20.g1(bySetPos). A rule that also has its own
                                    // position loses it, so no ordinal phrase is built.
                                    if (!bySetPos.isEmpty()) {
                                        if (position == null) {
                                            position = (Integer) u20.g1(bySetPos);
                                        } else {
                                            position = null;
                                        }
                                    }
                                    // Position -1 selects row v20.t0(ordinalWeekdayStrings). Other
                                    // positions select row position - 1 when validPositions, built
                                    // from 1 and size - 1, accepts them through c.
                                    if (position != null && position.intValue() == -1) {
                                        ordinalIndex = v20.t0(ordinalWeekdayStrings);
                                    } else {
                                        final kg2 validPositions = new kg2(1, ordinalWeekdayStrings.size() - 1, 1);
                                        if (position != null && validPositions.c(position)) {
                                            ordinalIndex = position.intValue() - 1;
                                        } else {
                                            ordinalIndex = null;
                                        }
                                    }

                                    if (ordinalIndex != null) {
                                        // The resource id sits at row ordinalIndex and column
                                        // day.getValue() - 1, so Monday is column 0 and Sunday
                                        // column 6; position 2 on a Tuesday reads row 1, column 1.
                                        ordinalStringRes = ((Number) (
                                                (List) ordinalWeekdayStrings.get(ordinalIndex.intValue())
                                        ).get(
                                                singleRule.day.getValue() - 1
                                        )).intValue();
                                    } else {
                                        ordinalStringRes = null;
                                    }
                                } else {
                                    ordinalStringRes = null;
                                }
                            } else {
                                ordinalStringRes = null;
                            }
                            final Integer firstMonthDay = (Integer) u20.g1(byMonthDay);
                            // The month day is the first byMonthDay value from u20.g1. When that
                            // is absent and byDay is also empty, the reference date's day of month
                            // is used instead.
                            final Integer monthDay = firstMonthDay == null ? (byDay.isEmpty() ? Integer.valueOf(date.getDayOfMonth()) : null) : firstMonthDay;
                            if (ordinalStringRes != null) {
                                text = resources.getString(ordinalStringRes, text);
                                text.getClass();
                            } else if (monthDay != null && monthDay > 0) {
                                text = resources.getString(R.string.gl_rec_on_day, new Object[]{text, monthDay});
                                text.getClass();
                            } else {
                                List weekdayPatterns = RecurrenceStrings.weekdayPatterns;
                                dp3 patternAndPositions;
                                findPattern:
                                {
                                    // Patterns apply only when the rule names weekdays and no
                                    // month days.
                                    if (!byMonthDay.isEmpty() || byDay.isEmpty()) {
                                        patternAndPositions = null;
                                        break findPattern;
                                    }

                                    // Without set positions, every weekday rule must carry its own
                                    // position. The pattern is then weekdayPatterns at index
                                    // week.getValue() - 1, for the weekday that
                                    // u20.g1(u20.o1(u20.r1(days))) yields, paired with those
                                    // positions.
                                    if (bySetPos.isEmpty()) {
                                        ArrayList days = new ArrayList<>(w20.A0(byDay, 10));
                                        int size = byDay.size();
                                        for (int index = 0; index < size; index++) {
                                            days.add(((WeekdayRule) byDay.get(index)).day);
                                        }
                                        DayOfWeek week = (DayOfWeek) u20.g1(u20.o1(u20.r1(days)));
                                        ArrayList positions = new ArrayList<>();
                                        for (int index = 0; index < size; index++) {
                                            Integer position = ((WeekdayRule) byDay.get(index)).position;
                                            if (position != null) {
                                                positions.add(position);
                                            }
                                        }
                                        // The sizes match only when no rule in byDay has a null
                                        // position.
                                        if (week != null && positions.size() == byDay.size()) {
                                            patternAndPositions = new dp3(weekdayPatterns.get(week.getValue() - 1), positions);
                                        } else {
                                            patternAndPositions = null;
                                        }
                                        break findPattern;
                                    }

                                    // Set positions only combine with plain weekdays
                                    int size = byDay.size();
                                    for (int index = 0; index < size; index++) {
                                        if (((WeekdayRule) byDay.get(index)).position != null) {
                                            patternAndPositions = null;
                                            break findPattern;
                                        }
                                    }
                                    ArrayList days = new ArrayList<>(w20.A0(byDay, 10));
                                    for (int index = 0; index < size; index++) {
                                        days.add(((WeekdayRule) byDay.get(index)).day);
                                    }
                                    // The day set picks the weekdays, weekend or everyDay pattern
                                    // when it equals that set exactly. Otherwise the weekday from
                                    // u20.f1(daySet) supplies its own pattern, paired with
                                    // bySetPos.
                                    Set daySet = u20.s1(days);
                                    DayPattern dayPattern;
                                    if (daySet.equals(RecurrenceStrings.weekdays)) {
                                        dayPattern = RecurrenceStrings.weekdaysPattern;
                                    } else if (daySet.equals(RecurrenceStrings.weekend)) {
                                        dayPattern = RecurrenceStrings.weekendPattern;
                                    } else if (daySet.equals(RecurrenceStrings.everyDay)) {
                                        dayPattern = RecurrenceStrings.everyDayPattern;
                                    } else {
                                        DayOfWeek week = (DayOfWeek) u20.f1((Iterable) daySet);
                                        if (week != null) {
                                            dayPattern = (DayPattern) weekdayPatterns.get(week.getValue() - 1);
                                        } else {
                                            dayPattern = null;
                                        }
                                    }
                                    if (dayPattern != null) {
                                        patternAndPositions = new dp3(dayPattern, bySetPos);
                                    } else {
                                        patternAndPositions = null;
                                    }
                                }
                                String patternText;
                                formatPattern:
                                {
                                    if (patternAndPositions != null) {
                                        DayPattern pattern = (DayPattern) patternAndPositions.g;
                                        List positions = (List) patternAndPositions.h;
                                        // Only -1 (last) and 1..5 can be spelled out
                                        if (positions == null || !positions.isEmpty()) {
                                            Iterator iterator = positions.iterator();
                                            while (iterator.hasNext()) {
                                                int value = ((Number) iterator.next()).intValue();
                                                // One unsupported position, such as 6 or -2, drops
                                                // the whole pattern, and text stays as it was.
                                                if (!(value == -1 || 1 <= value && value < 6)) {
                                                    patternText = null;
                                                    break formatPattern;
                                                }
                                            }
                                        }
                                        // Each position is rendered through the pattern's
                                        // ordinalPatternRes as a MessageFormat whose argument 0 is
                                        // the ordinal word. -1 passes the literal "last", and n
                                        // passes ordinalNames.get(n - 1).
                                        Format format = new MessageFormat(resources.getString(pattern.ordinalPatternRes), locale);
                                        // Positions go through u20.K0 and are then ordered by
                                        // u20.i1 with the two SelectorFunction comparators
                                        // combined by gx.n.
                                        Iterable sortedPositions = u20.i1(u20.K0(positions), gx.n(new SelectorFunction((byte) 19), new SelectorFunction((byte) 20)));
                                        ArrayList items = new ArrayList<>(w20.A0(sortedPositions, 10));
                                        for (Number number : (Iterable<Number>) sortedPositions) {
                                            int value = number.intValue();
                                            String ordinal;
                                            if (value == -1) {
                                                ordinal = "last";
                                            } else {
                                                List ordinalNames = RecurrenceStrings.ordinalNames;
                                                value--;
                                                ordinal = (String) ordinalNames.get(value);
                                            }
                                            items.add(format.format(new Object[]{ordinal}));
                                        }
                                        // The ordinal phrases are joined by ICU ListFormatter for
                                        // the locale and fill pattern.sentenceRes together with
                                        // text. Positions 1 and 3 give one list of two phrases,
                                        // from ordinalNames entries 0 and 2.
                                        patternText = resources.getString(pattern.sentenceRes, new Object[]{text, ListFormatter.getInstance(locale).format(items)});
                                    } else {
                                        patternText = null;
                                    }
                                }
                                if (patternText != null) {
                                    text = patternText;
                                }
                            }
                            break;
                        }
                        case 3: {
                            // Yearly rules take the month from u20.P0(spec.byMonth) through
                            // Month.of, which throws for numbers outside 1..12. Without one, the
                            // reference date's month is used.
                            Number monthNumber = (Integer) u20.P0(spec.byMonth);
                            Month month;
                            if (monthNumber == null || (month = Month.of(monthNumber.intValue())) == null) {
                                month = date.getMonth();
                            }
                            Integer day = (Integer) u20.P0(byMonthDay);
                            int dayOfMonth;
                            // A positive first month day is used as given; zero, negative or
                            // missing takes the reference date's day.
                            if (day != null) {
                                if (day.intValue() <= 0) {
                                    day = null;
                                }
                                if (day != null) {
                                    dayOfMonth = day;
                                } else {
                                    dayOfMonth = date.getDayOfMonth();
                                }
                            } else {
                                dayOfMonth = date.getDayOfMonth();
                            }
                            // MonthDay.of throws for a day the month lacks, such as 30 in
                            // February. The date is printed with the locale's best pattern for
                            // skeleton dMMMM, so byMonth [3] with byMonthDay [15] renders March 15
                            // in the locale's order.
                            text = resources.getString(
                                    R.string.gl_rec_on,
                                    new Object[]{
                                            text,
                                            DateTimeFormatter.ofPattern(
                                                    DateFormat.getBestDateTimePattern(locale, "dMMMM"), locale
                                            ).format(
                                                    MonthDay.of(month, dayOfMonth)
                                            )
                                    }
                            );
                            text.getClass();
                            break;
                        }
                        default: {
                            app.util.WhenOutlines.noWhenBranchMatched();
                            return null;
                        }
                    }

                    // count wins over until when both are set. count 1 uses gl_rec_once, and any
                    // other count uses the gl_rec_times plural, so count 5 gives quantity 5 with
                    // argument 5.
                    final Integer count = spec.count;
                    final LocalDate until = spec.until;
                    String endText;
                    if (count == null) {
                        if (until != null) {
                            // until is printed in the locale's MEDIUM date style.
                            endText = resources.getString(
                                    R.string.gl_rec_until,
                                    new Object[]{
                                            until.format(
                                                    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
                                            )
                                    }
                            );
                        } else {
                            endText = null;
                        }
                    } else if (count == 1) {
                        endText = resources.getString(R.string.gl_rec_once);
                    } else {
                        endText = resources.getQuantityString((int) R.plurals.gl_rec_times, count.intValue(), new Object[]{count});
                    }

                    String result;
                    // Without an end clause the detail sentence is returned alone; otherwise
                    // gl_rec_with_end joins text and endText.
                    if (endText == null) {
                        result = text;
                    } else {
                        result = resources.getString(R.string.gl_rec_with_end, new Object[]{text, endText});
                    }

                    return result;
                }
            }
        }
    }
}
