/*
 * Turns iCalendar text into ParsedCalendarEvent values, and expands a parsed event into an
 * Occurrence for a given date and times. parseEvents splits the text into ContentLine records. It
 * first scans the whole list with buildTimeZoneMap to collect custom VTIMEZONE offsets, then
 * gathers each VEVENT's top-level properties and its alarm TRIGGER minutes and hands them to
 * buildEvent. buildEvent reads properties through findProperty, resolves TZID parameters with
 * resolveZone, and parses values with parseDateTime, parseIsoDuration, unescapeText and
 * buildAttachment. Date-time values are read relative to the zone chosen for DTSTART. The class
 * holds no instance state; its two static fields are a formatter and a duration pattern that the
 * parsing methods only read.
 */
package app.calendar.parse;

import app.contentline.ContentLine;
import app.contentline.ContentLineParser;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.text.Regex;
import kotlin.Result;
import kotlin.ResultKt;

public final class CalendarEvents {

    /**
     * Parses the basic iCalendar date-time form without separators or offset, so "20240315T093000"
     * gives 2024-03-15T09:30; a trailing Z must be removed first, as parseDateTime does.
     */
    public static final DateTimeFormatter basicDateTimeFormat =
        DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss");

    /**
     * Matches an upper-cased iCalendar duration: group 1 is the sign and groups 2 to 6 are weeks,
     * days, hours, minutes and seconds, each an empty string when absent. For "-P1DT2H" the groups
     * are "-", "", "1", "2", "", "". A bare "P" or "PT" also matches and totals zero, which both
     * callers handle before looking at the sign.
     */
    public static final Regex durationRegex =
        new Regex("^([+-]?)P(?:(\\d+)W)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?$");

    /**
     * Returns the VEVENTs that buildEvent accepts, in document order. Null, blank or input longer
     * than 8388608 characters gives the empty list, and so does any exception thrown while
     * parsing, so one failure discards all events rather than returning a partial list.
     */
    public static List parseEvents(String content, ZoneId fallbackZone) {
        Intrinsics.checkNotNullParameter(fallbackZone, "fallbackZone");

        // The same immutable empty list is returned on every early exit and is also passed to
        // buildEvent when no reminder list exists.
        List empty = kotlin.collections.EmptyList.INSTANCE;

        boolean skip = content == null || kotlin.text.StringsKt.isBlank(content) || content.length() > 8388608;

        if (skip) {
            return empty;
        }
        try {
            ArrayList lines = ContentLineParser.parseLines(content);
            // The zone map is built from the whole line list before any event is read, so a
            // VTIMEZONE that appears after the VEVENT using it still resolves.
            HashMap zoneAliases = buildTimeZoneMap(lines);
            ArrayList events = new ArrayList();
            // currentEventLines is non-null exactly while inside a VEVENT, and every branch below
            // uses it as the inside-an-event flag.
            ArrayList currentEventLines = null;
            ArrayList currentReminders = null;
            // Nesting depth of components (e.g. VALARM) inside the current VEVENT
            int subDepth = 0;

            int i = 0;
            int size = lines.size();

            while (i < size) {
                Object line = lines.get(i);
                i++;
                ContentLine contentLine = (ContentLine) line;
                String value = contentLine.value;
                String name = contentLine.name;
                // Only the value is trimmed and upper-cased, so "BEGIN:vevent " opens an event,
                // but the property name itself must already equal BEGIN or END exactly.
                String upper = kotlin.text.StringsKt.trim((CharSequence) value).toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");

                // Opening a VEVENT always starts fresh lists, so a BEGIN:VEVENT seen before the
                // previous END:VEVENT discards the lines gathered so far.
                if (name.equals("BEGIN") && upper.equals("VEVENT")) {
                    currentEventLines = new ArrayList();
                    currentReminders = new ArrayList();
                    subDepth = 0;
                } else if (name.equals("END") && upper.equals("VEVENT")) {
                    // An END:VEVENT with no open event adds nothing, and an event for which
                    // buildEvent returns null is dropped without notice.
                    if (currentEventLines != null) {
                        List reminders = currentReminders != null ? currentReminders : empty;
                        ParsedCalendarEvent event = buildEvent(
                            currentEventLines, reminders, zoneAliases, fallbackZone);

                        if (event != null) {
                            events.add(event);
                        }
                    }

                    currentEventLines = null;
                    currentReminders = null;
                } else {
                    // Any other BEGIN or END inside an event, such as a VALARM, only moves the
                    // depth counter; outside an event these lines, like VCALENDAR and VTIMEZONE
                    // wrappers, fall through and are ignored.
                    if (name.equals("BEGIN") && currentEventLines != null) {
                        subDepth += 1;
                    } else if (name.equals("END") && currentEventLines != null) {
                        subDepth -= 1;
                    } else {
                        // Properties at depth 0 belong to the event itself; at depth 1 only
                        // TRIGGER is used, and every other nested line is dropped.
                        if (currentEventLines != null && subDepth == 0) {
                            currentEventLines.add(contentLine);
                            continue;
                        }
                        // Reminder triggers sit one level below the event
                        if (currentEventLines != null
                            && subDepth == 1
                            && name.equals("TRIGGER")) {

                            // Triggers that parseTriggerMinutes rejects, such as absolute or
                            // end-related ones, add nothing; duplicates are removed later in
                            // buildEvent.
                            Number minutesOffset = parseTriggerMinutes(contentLine);
                            if (minutesOffset != null) {
                                int minutesValue = minutesOffset.intValue();
                                if (currentReminders != null) {
                                    currentReminders.add(Integer.valueOf(minutesValue));
                                }
                            }
                            continue;
                        }
                    }
                }
            }

            return events;

        } catch (Throwable t) {
            return empty;
        }
    }

    /**
     * Builds one event from its top-level properties, or returns null when DTSTART is missing or
     * cannot be parsed. The zone resolved for DTSTART becomes the reference zone: DTEND, EXDATE
     * and RECURRENCE-ID values are expressed in it, and it is stored as the event zone.
     */
    public static ParsedCalendarEvent buildEvent(
        ArrayList eventLines,
        List reminders,
        HashMap zoneAliases,
        ZoneId fallbackZone
    ) {
        ContentLine dtStartLine = findProperty("DTSTART", eventLines);

        if (dtStartLine == null) {
            return null;
        }

        String dtStartTzid = dtStartLine.getParam("TZID");

        // DTSTART's TZID falls back to the caller's zone; a UTC start such as 20240315T120000Z is
        // shifted into whatever zone this yields.
        ZoneId defaultZone = resolveZone(dtStartTzid, zoneAliases, fallbackZone);
        ParsedDateTime startParsed = parseDateTime(dtStartLine, defaultZone, null);

        if (startParsed == null) {
            return null;
        }

        // allDay follows DTSTART alone, so a date-only DTEND on a timed start does not make the
        // event all-day.
        LocalDateTime startDateTime = startParsed.dateTime;
        boolean startIsDateOnly = startParsed.allDay;
        ZoneId eventZone = defaultZone;
        LocalDateTime endDateTime = null;

        // DTEND wins whenever the line exists; DURATION is consulted only when there is no DTEND
        // line at all, so an unparseable DTEND leaves the end null.
        ContentLine dtEndLine = findProperty("DTEND", eventLines);

        if (dtEndLine != null) {
            String dtEndTzid = dtEndLine.getParam("TZID");
            // A DTEND without its own TZID falls back to the start's zone rather than the
            // caller's.
            ZoneId dtEndZone = resolveZone(dtEndTzid, zoneAliases, defaultZone);
            ParsedDateTime endParsed = parseDateTime(dtEndLine, dtEndZone, null);

            if (endParsed != null) {
                endDateTime = endParsed.dateTime;
                // A timed end in another zone is moved to the same instant in the start's zone:
                // with a start in America/New_York, DTEND;TZID=Europe/London:20240601T150000 is
                // 14:00 UTC and becomes 10:00. Date-only ends are kept as dates.
                if (!endParsed.allDay && !dtEndZone.equals(defaultZone)) {
                    endDateTime = endDateTime.atZone(dtEndZone).withZoneSameInstant(defaultZone).toLocalDateTime();
                }
            }
        } else {
            ContentLine durationLine = findProperty("DURATION", eventLines);

            if (durationLine != null) {
                // The duration is added to the start's local wall-clock time, not to an instant; a
                // zero or malformed duration leaves the end null.
                Duration duration = parseIsoDuration(kotlin.text.StringsKt.trim((CharSequence) durationLine.value).toString());
                if (duration != null) {
                    endDateTime = startDateTime.plus(duration);
                }
            }
        }

        ContentLine uidLine = findProperty("UID", eventLines);
        String uid = uidLine != null ? kotlin.text.StringsKt.trim((CharSequence) uidLine.value).toString() : null;
        // A missing UID becomes the empty string, so uid is never null; a present but blank UID
        // also ends up empty after trimming.
        if (uid == null) {
            uid = "";
        }

        ContentLine xAltDescLine = findProperty("X-ALT-DESC", eventLines);

        // X-ALT-DESC is used only when its FMTTYPE starts with text/html, ignoring case; otherwise
        // it is treated as absent.
        if (xAltDescLine != null) {
            String fmtType = xAltDescLine.getParam("FMTTYPE");
            boolean isHtml = fmtType != null && kotlin.text.StringsKt
                .startsWith(fmtType, "text/html", true);

            if (!isHtml) {
                xAltDescLine = null;
            }
        }

        // altDescription is null when the HTML text is blank after unescaping, and DESCRIPTION is
        // then used below.
        String altDescription = xAltDescLine != null
            ? unescapeText(xAltDescLine.value)
            : null;

        // unescapeText maps a missing property and a blank value alike to null.
        ContentLine summaryLine = findProperty("SUMMARY", eventLines);
        String summary = unescapeText(summaryLine != null ? summaryLine.value : null);
        ContentLine locationLine = findProperty("LOCATION", eventLines);
        String location = unescapeText(locationLine != null ? locationLine.value : null);
        boolean allDay = startIsDateOnly;
        ContentLine statusLine = findProperty("STATUS", eventLines);
        String status = statusLine != null ? kotlin.text.StringsKt.trim((CharSequence) statusLine.value).toString() : null;
        // Only a STATUS equal to CANCELLED, ignoring case, marks the event cancelled; the status
        // text itself is not kept.
        boolean cancelled = status != null && status.equalsIgnoreCase("CANCELLED");

        ContentLine rruleLine = findProperty("RRULE", eventLines);
        String rrule = rruleLine != null ? kotlin.text.StringsKt.trim((CharSequence) rruleLine.value).toString() : null;

        // An RRULE of only whitespace counts as no rule, which later decides in buildEventFor
        // whether an occurrence is recurring.
        if (rrule != null && rrule.length() <= 0) {
            rrule = null;
        }

        // Unlike the single-valued properties read through findProperty, every EXDATE line is
        // collected, and each may hold several comma-separated values.
        ArrayList exDateLines = new ArrayList();
        int k = 0;
        int size1 = eventLines.size();

        while (k < size1) {
            Object item = eventLines.get(k);
            k += 1;

            if (((ContentLine) item).name.equals("EXDATE")) {
                exDateLines.add(item);
            }
        }

        // exDates gathers dates from all EXDATE lines in order, without removing duplicates.
        ArrayList exDates = new ArrayList();
        int m = 0;

        int size2 = exDateLines.size();
        while (m < size2) {
            Object pair = exDateLines.get(m);
            m++;
            ContentLine exDateLine = (ContentLine) pair;
            String valueText = exDateLine.value;

            ArrayList dateRefs = new ArrayList();

            // Split on commas that are not inside double quotes
            boolean inQuotes = false;
            // Quote characters stay in the token and toggle the quoted state, so commas inside
            // quotes do not split; the value 20240101,20240108 yields two tokens.
            StringBuilder token = new StringBuilder();

            int idx = 0;
            int n = valueText.length();

            while (idx < n) {
                char ch = valueText.charAt(idx);

                if (ch == '"') {
                    inQuotes = !inQuotes;
                    token.append(ch);
                } else if (ch == ',' && !inQuotes) {
                    dateRefs.add(token.toString());
                    token.setLength(0);
                } else {
                    token.append(ch);
                }

                idx += 1;
            }

            // The last token is added after the loop, so an empty value or a trailing comma yields
            // an empty token, which parseDateTime returns null for and which is then skipped.
            dateRefs.add(token.toString());


            ArrayList exPairs = new ArrayList();

            int p = 0;
            int size = dateRefs.size();


            while (p < size) {
                Object valuePart = dateRefs.get(p);
                p++;

                // Each token is parsed with the EXDATE line's own parameters, so VALUE=DATE
                // applies to all of them, against the start's zone; only the date is kept, so
                // 20240108T090000 becomes 2024-01-08.
                ParsedDateTime parsed =
                    parseDateTime(exDateLine, defaultZone, (String) valuePart);

                LocalDate localDate = null;

                if (parsed != null) {
                    localDate = parsed.dateTime.toLocalDate();
                }

                if (localDate != null) {
                    exPairs.add(localDate);
                }
            }

            kotlin.collections.CollectionsKt.addAll(exDates, exPairs);
        }

        ContentLine recurrenceIdLine = findProperty("RECURRENCE-ID", eventLines);

        LocalDate recurrenceId = null;

        // RECURRENCE-ID uses its own TZID, falling back to the start's zone, and is reduced to a
        // date; an unparseable value leaves it null.
        if (recurrenceIdLine != null) {
            String tzid = recurrenceIdLine.getParam("TZID");
            ZoneId basePattern = resolveZone(tzid, zoneAliases, defaultZone);

            ParsedDateTime parsed =
                parseDateTime(recurrenceIdLine, basePattern, null);

            if (parsed != null) {
                recurrenceId = parsed.dateTime.toLocalDate();
            }
        }

        ContentLine organizerLine = findProperty("ORGANIZER", eventLines);

        String organizerEmail = null;

        // The mailto: prefix is removed once, ignoring case, and the rest trimmed, so "MAILTO: x"
        // gives "x" and a value that is only the prefix gives null.
        if (organizerLine != null) {
            String organizerTrimmed =
                kotlin.text.StringsKt.trim((CharSequence) organizerLine.value).toString();

            if (organizerTrimmed != null) {
                Pattern mailtoPattern =
                    Pattern.compile("(?i)^mailto:");

                Intrinsics.checkNotNullExpressionValue(
                    mailtoPattern,
                    "compile(...)"
                );

                String replaced =
                    mailtoPattern.matcher(organizerTrimmed)
                        .replaceFirst("");

                Intrinsics.checkNotNullExpressionValue(
                    replaced,
                    "replaceFirst(...)"
                );

                String stripped =
                    kotlin.text.StringsKt.trim((CharSequence) replaced).toString();

                if (stripped == null
                    || stripped.length() <= 0) {
                    stripped = null;
                }

                organizerEmail = stripped;
            }
        }

        // HTML alternative text takes precedence; otherwise the plain DESCRIPTION is unescaped,
        // and descriptionIsHtml is true only when the HTML text was actually used.
        String description =
            altDescription != null ? altDescription : unescapeText(
                (findProperty("DESCRIPTION", eventLines) != null
                    ? findProperty("DESCRIPTION", eventLines).value : null)
            );

        boolean descriptionIsHtml = altDescription != null;

        // Every ATTACH line is gathered in order; buildAttachment drops binary and non-HTTP(S)
        // ones before the cap below.
        ArrayList attachLines = new ArrayList();

        int i3 = 0;
        int size3 = eventLines.size();

        while (i3 < size3) {
            Object item = eventLines.get(i3);
            i3 += 1;

            if (((ContentLine) item).name.equals("ATTACH")) {
                attachLines.add(item);
            }
        }

        ArrayList attachments = new ArrayList();

        int j = 0;

        int size4 = attachLines.size();
        while (j < size4) {
            Object attachmentLine = attachLines.get(j);
            j++;

            ParsedAttachment attachment =
                buildAttachment((ContentLine) attachmentLine);

            if (attachment != null) {
                attachments.add(attachment);
            }
        }

        // Only the first 20 accepted attachments are kept; the count is taken after filtering, so
        // rejected lines do not use up the limit.
        List limitedAttachments =
            kotlin.collections.CollectionsKt.take(attachments, 20);

        ContentLine categoriesLine =
            findProperty("CATEGORIES", eventLines);

        String category = null;

        if (categoriesLine != null) {
            // Only the first piece is kept, so CATEGORIES:Work,Travel gives the category Work.
            List categories =
                ContentLineParser.splitUnescaped(
                    categoriesLine.value,
                    ','
                );

            String firstCategory =
                (String) kotlin.collections.CollectionsKt.firstOrNull(categories);

            if (firstCategory != null) {
                category =
                    unescapeText(firstCategory);
            }
        }

        // Reminders are deduplicated and sorted ascending, so triggers of 15, 5, 15 and 0 minutes
        // become [0, 5, 15].
        List remindersCopy =
            kotlin.collections.CollectionsKt.sorted(
                kotlin.collections.CollectionsKt.distinct(reminders)
            );

        return new ParsedCalendarEvent(
            uid,
            summary,
            location,
            startDateTime,
            endDateTime,
            eventZone,
            allDay,
            cancelled,
            rrule,
            exDates,
            recurrenceId,
            organizerEmail,
            description,
            descriptionIsHtml,
            limitedAttachments,
            category,
            remindersCopy,
            131072
        );
    }

    /**
     * Returns the first line whose name equals the given one exactly, with case counting, or null;
     * later duplicates of a property are never seen by callers.
     */
    public static final ContentLine findProperty(
        String name,
        ArrayList lines
    ) {

        int i = 0;
        int size = lines.size();

        while (i < size) {
            Object line = lines.get(i);
            i++;

            if (((ContentLine) line).name.equals(name)) {
                return (ContentLine) line;
            }
        }

        return null;
    }

    /** Minutes before the start for a relative negative trigger, 0 for a zero offset, else null. */
    public static Integer parseTriggerMinutes(ContentLine line) {
        // Absolute triggers with VALUE=DATE-TIME have no offset to convert and give null.
        String valueType = line.getParam("VALUE");

        boolean isDateTime = kotlin.text.StringsKt.equals(
            valueType,
            "DATE-TIME",
            true
        );

        if (isDateTime) {
            return null;
        }

        // Offsets measured from the event end give null; a missing RELATED parameter counts as
        // relative to the start.
        String relatedType = line.getParam("RELATED");

        boolean isRelatedEnd =
            relatedType != null
                && kotlin.text.StringsKt.equals(relatedType, "END", true);

        if (isRelatedEnd) {
            return null;
        }

        String originalValue = line.value;
        String trimmedValue = kotlin.text.StringsKt.trim((CharSequence) originalValue).toString();

        // Upper-casing lets lower-case designators such as -pt15m match the pattern.
        String uppercaseValue =
            trimmedValue.toUpperCase(Locale.ROOT);

        Intrinsics.checkNotNullExpressionValue(
            uppercaseValue,
            "toUpperCase(...)"
        );

        kotlin.text.MatchResult match =
            durationRegex.matchEntire(uppercaseValue);

        if (match != null) {
            String signString = (String) match.getGroupValues().get(1);
            String weeksString = (String) match.getGroupValues().get(2);
            String daysString = (String) match.getGroupValues().get(3);

            String hoursString =
                (String) match.getGroupValues().get(4);

            String minutesString =
                (String) match.getGroupValues().get(5);

            String secondsString =
                (String) match.getGroupValues().get(6);

            // Absent groups are empty strings and count as 0, and a digit group too long for a
            // long also reads as 0, because toLongOrNull returns null.
            long weeks = parseLongOrZero(weeksString);
            long days = parseLongOrZero(daysString);
            long hours = parseLongOrZero(hoursString);
            long minutes = parseLongOrZero(minutesString);
            long seconds = parseLongOrZero(secondsString);

            // For -P1DT30M this gives 86400 + 1800 = 88200 seconds.
            long totalSeconds =
                weeks * 7L * 24L * 60L * 60L +
                    days * 24L * 60L * 60L +
                    hours * 60L * 60L +
                    minutes * 60L +
                    seconds;

            // The zero check comes before the sign check, so PT0S, -PT0M and a bare P all return
            // 0.
            if (totalSeconds == 0L) {
                return 0;
            }

            boolean negative = Intrinsics.areEqual(signString, "-");

            // Positive offsets fall through to null; negative ones become whole minutes rounded
            // down, so -PT15M gives 15 and -PT90S gives 1.
            if (negative) {
                long minutesValue = totalSeconds / 60L;

                // Very large offsets are clamped to Integer.MAX_VALUE minutes so the narrowing
                // cast to int cannot wrap.
                if (minutesValue > Integer.MAX_VALUE) {
                    minutesValue = Integer.MAX_VALUE;
                }

                return Integer.valueOf((int) minutesValue);
            }
        }

        return null;
    }

    /**
     * Returns 0 for an empty string, for non-digits and for values outside the long range.
     */
    public static final long parseLongOrZero(String input) {
        Long longValue =
            kotlin.text.StringsKt.toLongOrNull(input);

        if (longValue != null) {
            return longValue;
        }

        return 0L;
    }

    /**
     * Parses a DATE or DATE-TIME value into a local date-time plus an all-day flag, or returns
     * null for empty or malformed input. valueOverride lets EXDATE parse one list item while still
     * reading the line's VALUE parameter.
     */
    public static ParsedDateTime parseDateTime(
        ContentLine line,
        ZoneId defaultZone,
        String valueOverride
    ) {
        String raw = valueOverride != null
            ? valueOverride
            : line.value;

        String trimmed = kotlin.text.StringsKt.trim((CharSequence) raw).toString();

        if (trimmed.length() == 0) {
            return null;
        }

        String valueType = line.getParam("VALUE");

        // A value counts as a date when VALUE=DATE in any case, or when it is exactly 8 characters
        // with no upper-case T; 20240315 thus gives 2024-03-15T00:00 with allDay true.
        boolean isDate =
            kotlin.text.StringsKt.equals(valueType, "DATE", true)
                || (trimmed.length() == 8 && !kotlin.text.StringsKt.contains(trimmed, 'T', false));

        if (isDate) {
            try {
                LocalDate localDate =
                    LocalDate.parse(trimmed, DateTimeFormatter.BASIC_ISO_DATE);

                LocalDateTime atStart =
                    localDate.atStartOfDay();

                Intrinsics.checkNotNullExpressionValue(
                    atStart,
                    "atStartOfDay(...)"
                );

                return new ParsedDateTime(atStart, true);
            } catch (Throwable unused) {
                return null;
            }
        }

        boolean isUtc;

        try {
            isUtc = kotlin.text.StringsKt.endsWith(trimmed, "Z", false);
        } catch (Throwable unused) {
            return null;
        }

        // A trailing Z marks UTC, and the value is moved to the same instant in defaultZone, so
        // 20240315T120000Z with Europe/Berlin gives 13:00. Any other value is returned as written,
        // without zone conversion.
        if (isUtc) {
            try {
                String withoutZ =
                    kotlin.text.StringsKt.dropLast(trimmed, 1);

                LocalDateTime localDateTime =
                    LocalDateTime.parse(withoutZ, basicDateTimeFormat);

                ZonedDateTime converted =
                    localDateTime.atZone(ZoneOffset.UTC)
                        .withZoneSameInstant(defaultZone);

                LocalDateTime zoned =
                    converted.toLocalDateTime();

                Intrinsics.checkNotNullExpressionValue(
                    zoned,
                    "toLocalDateTime(...)"
                );

                return new ParsedDateTime(zoned, false);

            } catch (Throwable unused2) {
                return null;
            }
        }

        try {
            LocalDateTime parsed =
                LocalDateTime.parse(trimmed, basicDateTimeFormat);

            Intrinsics.checkNotNullExpressionValue(
                parsed,
                "parse(...)"
            );

            return new ParsedDateTime(parsed, false);
        } catch (Throwable unused3) {
            return null;
        }
    }


    /**
     * Resolves a TZID in order: a standard zone id, then ZoneIdAliases.find, then the document's
     * VTIMEZONE offsets by lower-cased name, and finally the given fallback. Whitespace and then
     * surrounding double quotes are removed first, and a null or empty id returns the fallback
     * directly.
     */
    public static ZoneId resolveZone(
        String tzid,
        HashMap zoneAliases,
        ZoneId fallbackZone
    ) {

        if (tzid == null) {
            return fallbackZone;
        }

        String trimmed =
            kotlin.text.StringsKt.trim((CharSequence) tzid).toString();

        if (trimmed == null) {
            return fallbackZone;
        }

        String cleaned =
            kotlin.text.StringsKt.trim(trimmed, '"');

        if (cleaned == null
            || cleaned.length() <= 0) {
            return fallbackZone;
        }

        Object parseResult = null;

        // ZoneId.of throws for ids it does not know; the failure is captured as a Result.Failure
        // so the alias lookups below run instead.
        try {
            parseResult = ZoneId.of(cleaned);
        } catch (Throwable t) {
            parseResult = ResultKt.createFailure(t);
        }

        if (!(parseResult instanceof Result.Failure)) {
            return (ZoneId) parseResult;
        }

        ZoneId aliasZone =
            ZoneIdAliases.find(cleaned);

        if (aliasZone != null) {
            return aliasZone;
        }

        String lowerKey =
            cleaned.toLowerCase(Locale.ROOT);

        Intrinsics.checkNotNullExpressionValue(
            lowerKey,
            "toLowerCase(...)"
        );

        // Keys are lower-cased by buildTimeZoneMap, so TZID="My Zone" finds an offset recorded
        // under TZID:my zone.
        Object mapped =
            zoneAliases.get(lowerKey);

        if (mapped == null) {
            return fallbackZone;
        }

        return (ZoneId) mapped;
    }

    /** Maps lower-cased VTIMEZONE ids to the fixed offset of their STANDARD component. */
    public static HashMap buildTimeZoneMap(ArrayList lines) {
        // Single pass over all lines; only lines between BEGIN:VTIMEZONE and END:VTIMEZONE are
        // examined.
        HashMap zoneAliases = new HashMap();

        // currentTzid is cleared at both ends of each VTIMEZONE, so an offset is never filed under
        // the previous zone's id.
        String currentTzid = null;
        boolean inside = false;
        // sawStandard is true only between BEGIN:STANDARD and END:STANDARD, so TZOFFSETTO lines in
        // DAYLIGHT blocks are ignored.
        boolean sawStandard = false;

        int i = 0;
        int size = lines.size();

        while (i < size) {
            Object line = lines.get(i);
            i++;
            ContentLine contentLine = (ContentLine) line;
            String value = contentLine.value;
            String name = contentLine.name;
            String upperValue = kotlin.text.StringsKt.trim((CharSequence) value).toString().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperValue, "toUpperCase(...)");

            if (name.equals("BEGIN") && upperValue.equals("VTIMEZONE")) {
                inside = true;
                currentTzid = null;
            } else if (name.equals("END") && upperValue.equals("VTIMEZONE")) {
                inside = false;
                currentTzid = null;
            } else {
                if (inside) {
                    if (name.equals("BEGIN") && upperValue.equals("STANDARD")) {
                        sawStandard = true;
                    } else if (name.equals("END") && upperValue.equals("STANDARD")) {
                        sawStandard = false;
                    } else if (name.equals("TZID")) {
                        // The id is trimmed of whitespace and then quotes; an empty id clears
                        // currentTzid, so later offsets go unrecorded.
                        String tzidValue =
                            kotlin.text.StringsKt.trim((CharSequence) value).toString();

                        String cleaned =
                            kotlin.text.StringsKt.trim(tzidValue, '"');

                        if (cleaned.length() > 0) {
                            currentTzid = cleaned;
                        } else {
                            currentTzid = null;
                        }
                    } else if (name.equals("TZOFFSETTO") && sawStandard) {

                        String key = null;
                        // A TZOFFSETTO seen before any TZID in the block has no key and is skipped
                        // below.
                        if (currentTzid != null) {
                            key = currentTzid.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                        }

                        // Offset has the form +HHMM or +HHMMSS
                        ZoneId zone = null;
                        String trimmed =
                            kotlin.text.StringsKt.trim((CharSequence) value).toString();

                        int trimmedLength =
                            trimmed.length();

                        // Values shorter than five characters are ignored; the first character is
                        // always dropped as the sign, and everything after it must be digits.
                        if (trimmedLength >= 5) {
                            int sign = 1;

                            if (trimmed.charAt(0) == '-') {
                                sign = -1;
                            }

                            String digits =
                                kotlin.text.StringsKt.drop(trimmed, 1);

                            boolean allDigits = true;

                            int j = 0;

                            while (j < digits.length()) {
                                if (!Character.isDigit(digits.charAt(j))) {
                                    allDigits = false;
                                    break;
                                }

                                j += 1;
                            }

                            if (allDigits) {
                                // For +0530 the digits are 0530: hours 5, minutes 30, seconds
                                // empty and so 0, giving 19800 seconds; -0800 gives -28800.
                                String hoursPart =
                                    kotlin.text.StringsKt.take(digits, 2);

                                Integer hours =
                                    kotlin.text.StringsKt.toIntOrNull(hoursPart);

                                if (hours != null) {
                                    String minutesPart =
                                        kotlin.text.StringsKt.take(kotlin.text.StringsKt.drop(digits, 2), 2);

                                    Integer minutes =
                                        kotlin.text.StringsKt.toIntOrNull(minutesPart);

                                    if (minutes != null) {
                                        String secondsPart =
                                            kotlin.text.StringsKt.take(kotlin.text.StringsKt.drop(digits, 4), 2);

                                        Integer seconds =
                                            kotlin.text.StringsKt.toIntOrNull(secondsPart);

                                        int safeSeconds = 0;
                                        if (seconds != null) {
                                            safeSeconds = seconds.intValue();
                                        }

                                        int totalSeconds =
                                            hours * 3600 + minutes * 60 + safeSeconds;

                                        int signedSeconds =
                                            totalSeconds * sign;

                                        Object zoneResult = null;

                                        // ZoneOffset.ofTotalSeconds throws beyond plus or minus 18
                                        // hours; such offsets are recorded as no zone and skipped.
                                        try {
                                            zoneResult = ZoneOffset.ofTotalSeconds(signedSeconds);
                                        } catch (Throwable throwable) {
                                            zoneResult = ResultKt.createFailure(throwable);
                                        }

                                        if (zoneResult instanceof Result.Failure) {
                                            zoneResult = null;
                                        }

                                        zone = (ZoneId) zoneResult;
                                    }
                                }
                            }
                        }

                        if (key != null && zone != null) {
                            // putIfAbsent keeps the first STANDARD offset seen for an id, so later
                            // STANDARD blocks or a repeated zone definition do not replace it.
                            zoneAliases.putIfAbsent(key, zone);
                        }
                    }
                }
            }
        }

        return zoneAliases;
    }

    /**
     * Copies a parsed event into an Occurrence for one start date and times chosen by the caller.
     * occurrenceDate is the RECURRENCE-ID date for an overriding instance, effectiveDate for an
     * event with an RRULE, and null otherwise; isRecurring is true in the first two cases.
     */
    public static Occurrence buildEventFor(
        ParsedCalendarEvent parsed,
        LocalDate startDate,
        LocalTime startTime,
        LocalTime endTime,
        LocalDate effectiveDate
    ) {
        String uid = parsed.uid;
        String rrule = parsed.rrule;

        String summary = parsed.summary;
        String location = parsed.location;
        String organizerEmail = parsed.organizerEmail;
        String description = parsed.description;
        boolean descriptionIsHtml = parsed.descriptionIsHtml;
        List attachments = parsed.attachments;
        String category = parsed.category;
        List reminders = parsed.reminders;
        // The event's href field is passed on as the calendar URL.
        String calendarUrl = parsed.href;

        LocalDate recurrenceId = parsed.recurrenceId;

        LocalDate occurrenceDate =
            recurrenceId != null ? recurrenceId : rrule != null ? effectiveDate : null;

        boolean isRecurring = rrule != null || recurrenceId != null;

        return new Occurrence(
            uid,
            startDate,
            startTime,
            endTime,
            summary,
            location,
            organizerEmail,
            description,
            descriptionIsHtml,
            attachments,
            category,
            reminders,
            calendarUrl,
            occurrenceDate,
            isRecurring
        );
    }

    /**
     * Unescapes a TEXT value through ContentLineParser.unescapeValue, then trims it; null input
     * and a blank result both give null, so callers never receive an empty string.
     */
    public static String unescapeText(String input) {
        if (input == null) {
            return null;
        }

        String unescaped =
            ContentLineParser.unescapeValue(input);

        String trimmed =
            kotlin.text.StringsKt.trim((CharSequence) unescaped).toString();

        if (trimmed != null) {
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }

        return null;
    }

    /**
     * Builds an attachment from an ATTACH line that holds an http or https URL, or returns null;
     * inline VALUE=BINARY data and other schemes are rejected.
     */
    private static ParsedAttachment buildAttachment(ContentLine line) {
        String valueType = line.getParam("VALUE");

        boolean isBinary = kotlin.text.StringsKt.equals(
            valueType,
            "BINARY",
            true
        );

        if (isBinary) {
            return null;
        }

        String rawTrimmed =
            kotlin.text.StringsKt.trim((CharSequence) line.value).toString();

        // The scheme check ignores case, so an upper-case HTTPS prefix passes; the URL is stored
        // trimmed but otherwise as given.
        boolean isHttp =
            kotlin.text.StringsKt.startsWith(rawTrimmed, "http://", true);

        boolean isHttps =
            kotlin.text.StringsKt.startsWith(rawTrimmed, "https://", true);

        if (!isHttp && !isHttps) {
            return null;
        }

        // FILENAME is preferred, and X-APPLE-FILENAME is read only when FILENAME is absent.
        String fileName = line.getParam("FILENAME");

        if (fileName == null) {
            fileName = line.getParam("X-APPLE-FILENAME");
        }

        String fmtType = line.getParam("FMTTYPE");
        String sizeValue = line.getParam("SIZE");

        // SIZE must be a non-negative whole number; a missing, non-numeric or negative value gives
        // a null size.
        Long sizeParsed =
            sizeValue != null ? kotlin.text.StringsKt.toLongOrNull(sizeValue) : null;

        Long fileSize = null;

        boolean shouldAssignSize =
            sizeParsed != null && sizeParsed >= 0L;

        if (shouldAssignSize) {
            fileSize = sizeParsed;
        }

        String managedId = line.getParam("MANAGED-ID");
        String managedTrimmed = null;

        // A missing or blank MANAGED-ID is replaced by ParsedAttachment.Companion.generateId of the URL,
        // so every attachment carries an id.
        if (managedId != null) {
            managedTrimmed =
                kotlin.text.StringsKt.trim((CharSequence) managedId).toString();

            if (managedTrimmed != null) {
                if (managedTrimmed.length() <= 0) {
                    managedTrimmed = null;
                }

                if (managedTrimmed == null) {
                    managedTrimmed =
                        ParsedAttachment.Companion.generateId(rawTrimmed);
                }
            } else {
                managedTrimmed =
                    ParsedAttachment.Companion.generateId(rawTrimmed);
            }
        } else {
            managedTrimmed =
                ParsedAttachment.Companion.generateId(rawTrimmed);
        }

        return new ParsedAttachment(
            rawTrimmed,
            fileName,
            fmtType,
            fileSize,
            null,
            managedTrimmed
        );

    }

    /**
     * Converts a DURATION value into a signed Duration, or null when it is empty, malformed or
     * zero; -PT1H30M totals 5400 seconds and gives minus 90 minutes.
     */
    private static Duration parseIsoDuration(String rawValue) {

        String cleaned =
            kotlin.text.StringsKt.trim((CharSequence) rawValue).toString();

        if (cleaned.length() == 0) {
            return null;
        }

        String upper =
            cleaned.toUpperCase(Locale.ROOT);

        Intrinsics.checkNotNullExpressionValue(
            upper,
            "toUpperCase(...)"
        );

        kotlin.text.MatchResult match =
            durationRegex.matchEntire(upper);

        if (match == null) {
            return null;
        }

        String sign =
            (String) match.getGroupValues().get(1);

        long weeks = parseLongOrDefault(
            (String) match.getGroupValues().get(2)
        );

        long days = parseLongOrDefault(
            (String) match.getGroupValues().get(3)
        );

        long hours = parseLongOrDefault(
            (String) match.getGroupValues().get(4)
        );

        long minutes = parseLongOrDefault(
            (String) match.getGroupValues().get(5)
        );

        long seconds = parseLongOrDefault(
            (String) match.getGroupValues().get(6)
        );

        long totalSeconds =
            weeks * 7L * 24L * 60L * 60L +
                days * 24L * 60L * 60L +
                hours * 60L * 60L +
                minutes * 60L +
                seconds;

        // Unlike parseTriggerMinutes, a zero total gives null here, so DURATION:PT0S leaves the
        // event without an end.
        if (totalSeconds == 0L) {
            return null;
        }

        boolean negative = Intrinsics.areEqual(sign, "-");

        if (negative) {
            totalSeconds = -totalSeconds;
        }

        return Duration.ofSeconds(totalSeconds);

    }

    /**
     * Same conversion as parseLongOrZero: 0 for empty, non-numeric or out-of-range input.
     */
    public static final long parseLongOrDefault(String input) {
        Long parsed =
            kotlin.text.StringsKt.toLongOrNull(input);

        if (parsed != null) {
            return parsed;
        }

        return 0L;

    }

}
