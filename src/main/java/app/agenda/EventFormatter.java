/*
 * Implements a function object that does one of two jobs, picked by the kind it was built with,
 * for one parsed calendar event. Kind 0 is a filter over occurrences. Every other kind builds a
 * display summary of the event from its title, a time range formatted in the system zone and
 * default locale, location, organizer, guest count, a readable repeat description and two flags:
 * cancelled, and whether a reply can be offered. The repeat description is built in three stages
 * from the parsed recurrence rule: a frequency phrase, then an optional "on ..." clause naming
 * days or a date, then an optional count or until limit.
 */
package app.agenda;

import app.calendar.parse.Occurrence;
import app.calendar.parse.Frequency;
import app.calendar.parse.ParsedEvent;
import app.calendar.parse.RecurrenceParser;
import app.calendar.parse.RecurrenceRule;
import app.calendar.parse.RecurrenceText;
import app.calendar.parse.WeekdayRule;
import app.lansalin.ui.LansalinInvite;
import app.lansalin.ui.NoResponse;
import app.lansalin.ui.MailLabels;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Two behaviours chosen by kind. Kind 0 is a predicate on Occurrence. Any other kind maps an
 * LansalinInvite to a new one built from event. The incoming summary is only null-checked.
 */
public final class EventFormatter implements Function1 {
    /**
     * Picks the branch in invoke: exactly 0 selects the occurrence filter, and any other value,
     * negative ones included, selects summary building.
     */
    public final int kind;
    /**
     * May be null only for the summary branch, which then returns an empty summary; the filter
     * branch reads its uid, so it needs a non-null event.
     */
    public final ParsedEvent event;

    public EventFormatter(ParsedEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ParsedEvent event = this.event;
        switch (kind) {
            case 0:
                {
                    // The argument must be an Occurrence here and a LansalinInvite in the other
                    // branch; a value of the wrong type fails the cast with ClassCastException.
                    Occurrence entry = (Occurrence) value;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // True only for timed occurrences (startTime set) whose uid differs from this
                    // event's.
                    return entry.startTime != null && !Intrinsics.areEqual(entry.uid, event.uid);
                }
            default:
                {
                    LansalinInvite current = (LansalinInvite) value;
                    MailLabels labels = MailViewModel.Companion.getFORMATTER();
                    Intrinsics.checkNotNullParameter(current, "it");
                    LansalinInvite summary;
                    if (event == null) {
                        // With no event to describe, the result is made only from nulls, a zero
                        // guest count and false flags, so nothing from a previous event carries
                        // over.
                        summary = new LansalinInvite(null, null, null, null, 0, null, false, false, null, 8189);
                    } else {
                        // Zone and locale are read on every call, so a change to the system
                        // defaults shows up on the next summary, and all text within one summary
                        // uses the same zone and locale.
                        ZoneId zone = ZoneId.systemDefault();
                        Intrinsics.checkNotNullExpressionValue(zone, "systemDefault(...)");
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        long start = event.startMillis;
                        String title = event.title;
                        // A blank or whitespace-only title becomes null, as blank locations and
                        // organizers do further down, so the summary holds either real text or
                        // nothing at all.
                        if (title == null || StringsKt.isBlank(title)) {
                            title = null;
                        }
                        // The full pattern gives abbreviated weekday, day, abbreviated month,
                        // year, 24-hour time and zone abbreviation; the date-only pattern drops
                        // the time and zone, and the time pattern keeps only hours and minutes.
                        DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm z", locale);
                        DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("EEE d MMM yyyy", locale);
                        DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm", locale);
                        // The start instant is placed in the system zone, so the weekday and date
                        // shown depend on where the device is, not on where the event was created.
                        ZonedDateTime startTime = Instant.ofEpochMilli(start).atZone(zone);
                        String timeText;
                        // All-day events show only the start date, and their end is never read.
                        if (event.allDay) {
                            timeText = startTime.format(dateFormat);
                            Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
                        } else {
                            timeText = startTime.format(dateTimeFormat);
                            // End is optional; without it a timed event shows only its start.
                            Number end = event.endMillis;
                            if (end != null) {
                                // Worked case: a start at 14:30 and an end at 15:45 on the same
                                // local date give the full start text, then " - ", then "15:45";
                                // if the end falls on a later date, the end is written with the
                                // full date-time pattern instead.
                                ZonedDateTime endTime = Instant.ofEpochMilli(end.longValue()).atZone(zone);
                                if (endTime != null) {
                                    // Same-day events only show the end time
                                    timeText = app.util.SharedOutlines.concat(timeText, " - ",
                                            Intrinsics.areEqual(startTime.toLocalDate(), endTime.toLocalDate())
                                                    ? endTime.format(timeFormat)
                                                    : endTime.format(dateTimeFormat));
                                } else {
                                    Intrinsics.checkNotNull(timeText);
                                }
                            } else {
                                Intrinsics.checkNotNull(timeText);
                            }
                        }
                        String location = event.location;
                        String locationText = location != null && !StringsKt.isBlank(location) ? location : null;
                        String organizerName = event.organizer;
                        String organizerText = organizerName != null && !StringsKt.isBlank(organizerName) ? organizerName
                                : null;
                        // Copied through unchanged; no check is made that the count is
                        // non-negative.
                        int guests = event.attendeeCount;
                        List ordinalWords = RecurrenceText.ORDINAL_WORDS;
                        String rrule = event.rrule;
                        // The start's local date supplies the defaults used below whenever the
                        // rule leaves out the weekday, the day of month or the month.
                        LocalDate startDate = Instant.ofEpochMilli(start).atZone(zone).toLocalDate();
                        Intrinsics.checkNotNullExpressionValue(startDate, "toLocalDate(...)");
                        // The raw rrule string is passed straight to the parser; a null rule here
                        // means there is no repeat phrase at all.
                        RecurrenceRule rule = RecurrenceParser.parse(rrule);
                        String repeatText;
                        boolean canReply;
                        // Without a rule, repeatText stays null, and the event's own recurs flag
                        // decides later whether a generic "Repeats" label is shown.
                        if (rule == null) {
                            repeatText = null;
                            canReply = true;
                        } else {
                            Integer count = rule.count;
                            Frequency frequency = rule.frequency;
                            ArrayList byDay = rule.byDay;
                            ArrayList byMonthDay = rule.byMonthDay;
                            int interval = rule.interval;
                            // Frequency ordinals are read as 0 daily, 1 weekly, 2 monthly and 3
                            // yearly; any other ordinal throws. An interval of 1 gives the single
                            // word, such as "Weekly", while any other interval builds a phrase
                            // from "Every ", the interval and a plural unit, such as interval 2
                            // with " weeks".
                            int ordinal = frequency.ordinal();
                            String unit;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new kotlin.NoWhenBranchMatchedException();
                                        }
                                        if (interval == 1) {
                                            repeatText = "Yearly";
                                        } else {
                                            unit = " years";
                                            repeatText = app.util.StringOutlines.concatInt(interval, "Every ", unit);
                                        }
                                    } else if (interval == 1) {
                                        repeatText = "Monthly";
                                    } else {
                                        unit = " months";
                                        repeatText = app.util.StringOutlines.concatInt(interval, "Every ", unit);
                                    }
                                } else if (interval == 1) {
                                    repeatText = "Weekly";
                                } else {
                                    unit = " weeks";
                                    repeatText = app.util.StringOutlines.concatInt(interval, "Every ", unit);
                                }
                            } else if (interval == 1) {
                                repeatText = "Daily";
                            } else {
                                unit = " days";
                                repeatText = app.util.StringOutlines.concatInt(interval, "Every ", unit);
                            }
                            // A second pass over the same ordinal adds the "on ..." clause; daily
                            // rules (ordinal 0) get none.
                            int frequencyOrdinal = frequency.ordinal();
                            if (frequencyOrdinal != 0) {
                                String daysText;
                                if (frequencyOrdinal != 1) {
                                    List monthDays = byMonthDay;
                                    if (frequencyOrdinal != 2) {
                                        if (frequencyOrdinal != 3) {
                                            throw new kotlin.NoWhenBranchMatchedException();
                                        }
                                        // Yearly rules take their month from the first BYMONTH
                                        // entry, or else the start's month; Month.of throws for
                                        // numbers outside 1 to 12.
                                        Number monthNumber = (Integer) CollectionsKt.firstOrNull(rule.byMonth);
                                        Month month;
                                        String dateText;
                                        if ((monthNumber == null || (month = Month.of(monthNumber.intValue())) == null)
                                                && (month = startDate.getMonth()) == null) {
                                            dateText = null;
                                        } else {
                                            // Only the first BYMONTHDAY entry counts for yearly
                                            // rules; later entries are ignored.
                                            Integer monthDay = (Integer) CollectionsKt.firstOrNull(monthDays);
                                            int dayOfMonth;
                                            if (monthDay != null) {
                                                // A zero or negative first month day falls back to
                                                // the start's day of month, so yearly rules never
                                                // produce a "last day" phrase. For example, BYMONTH
                                                // 3 with BYMONTHDAY 15 gives "15" plus the full
                                                // month name in the current locale.
                                                if (monthDay.intValue() <= 0) {
                                                    monthDay = null;
                                                }
                                                if (monthDay != null) {
                                                    dayOfMonth = monthDay;
                                                } else {
                                                    dayOfMonth = startDate.getDayOfMonth();
                                                }
                                            } else {
                                                dayOfMonth = startDate.getDayOfMonth();
                                            }
                                            dateText = dayOfMonth + " " + month.getDisplayName(TextStyle.FULL, locale);
                                        }
                                        if (dateText != null) {
                                            repeatText = app.util.SharedOutlines.concat(repeatText, " on ", dateText);
                                        }
                                    } else {
                                        // Monthly rules prefer weekday rules over month days; an
                                        // empty BYDAY list is treated as if it were absent.
                                        if (byDay.isEmpty()) {
                                            byDay = null;
                                        }
                                        if (byDay != null) {
                                            ArrayList dayNames = new ArrayList<>(
                                                    CollectionsKt.collectionSizeOrDefault(byDay, 10));
                                            int size = byDay.size();
                                            int index = 0;
                                            while (index < size) {
                                                Object element = byDay.get(index);
                                                index++;
                                                WeekdayRule dayRule = (WeekdayRule) element;
                                                // Each weekday is named in full and then qualified
                                                // by its position: null keeps the bare name, -1
                                                // gives "the last <day>", -2 gives "the " +
                                                // ordinal(2) + " last <day>", and a positive n uses
                                                // entry n-1 of ORDINAL_WORDS, falling back to
                                                // ordinal(n) when that list is too short.
                                                String displayName = dayRule.day.getDisplayName(TextStyle.FULL, locale);
                                                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                                                Integer position = dayRule.position;
                                                if (position != null) {
                                                    int positionValue = position;
                                                    if (positionValue == -1) {
                                                        displayName = "the last ".concat(displayName);
                                                    } else if (positionValue < 0) {
                                                        displayName = app.util.StringOutlines.concat("the ",
                                                                RecurrenceText.ordinal(-positionValue), " last ",
                                                                displayName);
                                                    } else {
                                                        String word = (String) CollectionsKt.getOrNull(
                                                                RecurrenceText.ORDINAL_WORDS, positionValue - 1);
                                                        if (word == null) {
                                                            word = RecurrenceText.ordinal(positionValue);
                                                        }
                                                        displayName = app.util.StringOutlines.concat("the ", word, " ", displayName);
                                                    }
                                                }
                                                dayNames.add(displayName);
                                            }
                                            // The qualified names are joined by
                                            // RecurrenceText.joinWords in the same order as the
                                            // BYDAY entries.
                                            daysText = RecurrenceText.joinWords(dayNames);
                                        } else {
                                            // Without weekday rules, the month days are used; if
                                            // there are none either, the start's own day of month
                                            // becomes the only entry. For example, a start on the
                                            // 15th gives the single phrase "the " + ordinal(15).
                                            if (byMonthDay.isEmpty()) {
                                                monthDays = null;
                                            }
                                            List days = monthDays == null
                                                    ? kotlin.collections.CollectionsKt.listOf(Integer.valueOf(startDate.getDayOfMonth()))
                                                    : monthDays;
                                            if (days.isEmpty()) {
                                                daysText = null;
                                            } else {
                                                ArrayList dayTexts = new ArrayList<>(
                                                        CollectionsKt.collectionSizeOrDefault(days, 10));
                                                Iterator iterator = days.iterator();
                                                while (iterator.hasNext()) {
                                                    int day = ((Number) iterator.next()).intValue();
                                                    // A month day of -1 reads "the last day", -3 reads
                                                    // "the " + ordinal(3) + " last day", and any other
                                                    // value, zero included, reads "the " + ordinal(day).
                                                    dayTexts.add(day == -1 ? "the last day"
                                                            : day < 0
                                                            ? app.util.StringOutlines.concat("the ", RecurrenceText.ordinal(-day), " last day")
                                                            : app.lansalin.AppOutlines.concat("the ",
                                                            RecurrenceText.ordinal(day)));
                                                }
                                                daysText = RecurrenceText.joinWords(dayTexts);
                                            }
                                        }
                                        if (daysText != null) {
                                            repeatText = app.util.SharedOutlines.concat(repeatText, " on ", daysText);
                                        }
                                    }
                                } else {
                                    // Weekly rules use only the weekday from each BYDAY entry and
                                    // ignore its position; with no entries, the start's weekday is
                                    // used, so weekly rules always get an "on ..." clause.
                                    if (byDay.isEmpty()) {
                                        byDay = null;
                                    }
                                    List weekdays;
                                    if (byDay != null) {
                                        ArrayList dayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(byDay, 10));
                                        weekdays = dayList;
                                        int size = byDay.size();
                                        int index = 0;
                                        while (index < size) {
                                            Object element = byDay.get(index);
                                            index++;
                                            dayList.add(((WeekdayRule) element).day);
                                        }
                                    } else {
                                        weekdays = CollectionsKt.listOf(startDate.getDayOfWeek());
                                    }
                                    if (!weekdays.isEmpty()) {
                                        ArrayList dayNames = new ArrayList<>(
                                                CollectionsKt.collectionSizeOrDefault(weekdays, 10));
                                        Iterator iterator = weekdays.iterator();
                                        while (iterator.hasNext()) {
                                            String displayName = ((DayOfWeek) iterator.next())
                                                    .getDisplayName(TextStyle.FULL, locale);
                                            Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                                            dayNames.add(displayName);
                                        }
                                        // Full weekday names in the current locale, joined by
                                        // RecurrenceText.joinWords in rule order.
                                        daysText = RecurrenceText.joinWords(dayNames);
                                        repeatText = app.util.SharedOutlines.concat(repeatText, " on ", daysText);
                                    }
                                }
                            }
                            String limitText;
                            // When a rule has both COUNT and UNTIL, COUNT wins and UNTIL is never
                            // shown. A count of 1 reads "once" and any other count reads as the
                            // number followed by " times", such as "3 times", appended after ", ".
                            if (count != null) {
                                int countValue = count;
                                canReply = true;
                                if (countValue == 1) {
                                    limitText = "once";
                                } else {
                                    limitText = count + " times";
                                }
                            } else {
                                canReply = true;
                                // The until date is formatted with RecurrenceText.UNTIL_FORMAT in
                                // the current locale; with neither a count nor an until, no limit
                                // is added.
                                LocalDate until = rule.until;
                                if (until != null) {
                                    limitText = app.lansalin.AppOutlines.concat("until ",
                                            until.format(RecurrenceText.UNTIL_FORMAT.withLocale(locale)));
                                } else {
                                    limitText = null;
                                }
                            }
                            if (limitText != null) {
                                repeatText = app.util.SharedOutlines.concat(repeatText, ", ", limitText);
                            }
                        }
                        // Text from the rule takes priority; otherwise "Repeats" is shown when the
                        // event's recurs flag is set, and no label is shown when it is not.
                        String repeatLabel = repeatText == null ? event.recurs ? "Repeats" : null : repeatText;
                        boolean cancelled = event.isCancelled();
                        String organizer;
                        // Every earlier path leaves canReply true, so this check alone decides it:
                        // a reply is offered only for a REQUEST method on an event that is not
                        // cancelled and has a non-blank organizer.
                        if (!Intrinsics.areEqual(event.method, "REQUEST") || event.isCancelled()
                                || (organizer = event.organizer) == null || StringsKt.isBlank(organizer)) {
                            canReply = false;
                        }
                        // Carries the normalised text fields, the guest count, the label, both
                        // flags and NoResponse.INSTANCE into a new summary for each call.
                        summary = new LansalinInvite(title, timeText, locationText, organizerText, guests, repeatLabel,
                                cancelled, canReply, NoResponse.INSTANCE, 5123);
                    }
                    return summary;
                }
        }
    }
}
