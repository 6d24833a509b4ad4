/*
 * Turns iCalendar text into CalendarEvent2 records. parseEvents splits the text into content lines
 * and builds a map from VTIMEZONE ids to standard offsets. For each VEVENT it collects the
 * top-level properties plus the TRIGGER minutes found one level down, and hands them to
 * parseEvent. parseEvent fixes the event zone from DTSTART, derives the end from DTEND or
 * DURATION, and reads the text, recurrence, organizer, attachment, category and reminder
 * properties, routing every date through resolveZone and parseDateValue. toRecurrenceInstance
 * later copies an event's fields into a CalendarOccurrence for one date.
 */
package unnamed;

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

public final class IcsEventParser {
    /**
     * Parses only the compact form: eight date digits, a literal T and six time digits. A trailing
     * Z must be removed first, as parseDateValue does.
     */
    public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss");
    /**
     * Used for a start with no TZID and no VALUE=DATE whose value ends in Z.
     */
    public static final ZoneId utcZone = ZoneId.of("Etc/UTC");

    /**
     * Group 1 is the sign, then weeks, days, hours, minutes and seconds in groups 2 to 6. Every
     * unit is optional, so -PT15M matches with sign "-" and group 5 = 15, and a bare P matches
     * with all counts empty.
     */
    public static final DateFormatHolder durationPattern = new DateFormatHolder(
            "^([+-]?)P(?:(\\d+)W)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?$");

    public static List<CalendarEvent2> parseEvents(String icalText, ZoneId fallbackZone) {
        ZoneId zone = fallbackZone;
        // Null or blank text, or text longer than 8,388,608 characters, returns the shared empty
        // list without any parsing.
        if (icalText == null || StringUtils.isBlank(icalText) || icalText.length() > 8_388_608) return EmptyItems.INSTANCE;
        List events = new ArrayList();
        try {
            ArrayList lines = ScreenUtils.parseContentLines(icalText);
            // The timezone map is built from the whole line list before the event pass, so a
            // VTIMEZONE placed after the VEVENT that uses it still resolves.
            HashMap tzMap = buildTimeZoneMap(lines);
            ArrayList block = null;
            List alarmMinutes = null;
            // Counts BEGIN/END nesting inside the open event. Only lines at depth 0 are event
            // properties, and at depth 1 only TRIGGER lines are read.
            int nestedDepth = 0;
            for (Object o : lines) {
                ContentLine line = (ContentLine) o;
                String value = line.value;
                String key = line.name;
                String up = StringUtils.trim(value).toString().toUpperCase(Locale.ROOT);
                // A new BEGIN:VEVENT replaces any block still open, so an unfinished earlier event
                // is dropped.
                if (key.equals("BEGIN") && up.equals("VEVENT")) {
                    block = new ArrayList();
                    alarmMinutes = new ArrayList();
                    nestedDepth = 0;
                } else if (key.equals("END") && up.equals("VEVENT")) {
                    // An END:VEVENT with no open block is ignored. After a successful parse, both
                    // accumulators are reset so that later lines fall outside any event.
                    if (block != null) {
                        if (alarmMinutes == null) alarmMinutes = EmptyItems.INSTANCE;
                        CalendarEvent2 parsed = parseEvent(block, alarmMinutes, tzMap, zone);
                        if (parsed != null) events.add(parsed);
                        block = null;
                        alarmMinutes = null;
                    }
                } else if (key.equals("BEGIN") && block != null) {
                    nestedDepth++;
                } else if (key.equals("END") && block != null) {
                    nestedDepth--;
                } else if (block != null) {
                    if (nestedDepth == 0) {
                        block.add(line);
                    } else if (nestedDepth == 1 && key.equals("TRIGGER")) {
                        Number parsedTrigger = parseTriggerMinutes(line);
                        if (parsedTrigger != null) {
                            int triggerMinutes = parsedTrigger.intValue();
                            if (alarmMinutes != null) alarmMinutes.add(triggerMinutes);
                        }
                    }
                }
            }
            return events;
        } catch (Throwable th) {
            return EmptyItems.INSTANCE;
        }
    }

    /**
     * Returns null when DTSTART is missing or unparsable; otherwise it always builds an event. For
     * repeated properties, findProperty takes the first occurrence, while EXDATE and ATTACH lines
     * are all read.
     */
    public static CalendarEvent2 parseEvent(ArrayList lines, List alarmMinutes, HashMap tzMap, ZoneId zone) {
        ContentLine dtStartLine = findProperty("DTSTART", lines);
        if (dtStartLine == null) return null;
        String dtStartTzId = dtStartLine.param("TZID");
        // A floating start (no TZID, not DATE) ending in Z is pinned to UTC. Otherwise the TZID
        // goes through resolveZone, falling back to the caller's zone.
        ZoneId eventZone = ((dtStartTzId == null || StringUtils.isBlank(dtStartTzId)) &&
                !StringExt.textEquals(dtStartLine.param("VALUE"), "DATE", true) &&
                StringExt.endsWith(StringUtils.trim(dtStartLine.value).toString(), "Z", true))
                ? utcZone : resolveZone(dtStartTzId, tzMap, zone);
        ParsedDate startParsed = parseDateValue(dtStartLine, eventZone, null);
        if (startParsed == null) return null;
        LocalDateTime start = startParsed.dateTime;
        ContentLine endLine = findProperty("DTEND", lines);
        LocalDateTime end = null;
        if (endLine != null) {
            String endTzId = endLine.param("TZID");
            // A missing or unknown TZID on DTEND falls back to the event zone.
            ZoneId endZone = resolveZone(endTzId, tzMap, eventZone);
            ParsedDate parsedTime = parseDateValue(endLine, endZone, null);
            // Date-only ends stay at midnight with no zone shift. An unparsable DTEND leaves end
            // null and does not fall back to DURATION.
            if (parsedTime != null) {
                // A timed end is expressed as wall time in the event zone.
                end = parsedTime.dateOnly ? parsedTime.dateTime
                        : parsedTime.dateTime.atZone(endZone).withZoneSameInstant(eventZone).toLocalDateTime();
            }
        } else {
            // DURATION is consulted only when there is no DTEND line at all.
            ContentLine durationLine = findProperty("DURATION", lines);
            if (durationLine != null) {
                String upper = StringUtils.trim(durationLine.value).toString().toUpperCase(Locale.ROOT);
                Holder2 match = DateFormatHolder.matchEntire(durationPattern, upper);
                Duration duration = null;
                if (match != null) {
                    String sign = (String) ((MatchGroups) match.groupValues()).get(1);
                    // Absent groups count as 0. For example, P1DT2H gives 1*86,400 + 2*3,600 =
                    // 93,600 seconds.
                    long totalSeconds = parseLongOrDefault((String) ((MatchGroups) match.groupValues()).get(2)) * 604_800L +
                            parseLongOrDefault((String) ((MatchGroups) match.groupValues()).get(3)) * 86_400L +
                            parseLongOrDefault((String) ((MatchGroups) match.groupValues()).get(4)) * 3_600L +
                            parseLongOrDefault((String) ((MatchGroups) match.groupValues()).get(5)) * 60L +
                            parseLongOrDefault((String) ((MatchGroups) match.groupValues()).get(6));
                    // A zero total, which includes a bare P, leaves end null, as does text that
                    // fails to match. A minus sign makes the duration negative, putting end before
                    // start.
                    if (totalSeconds != 0L) {
                        duration = Duration.ofSeconds(ObjectUtils.areEqual(sign, "-") ? -totalSeconds : totalSeconds);
                    }
                }
                if (duration != null) end = start.plus(duration);
            }
        }
        ContentLine uidLine = findProperty("UID", lines);
        String uid = uidLine == null ? null : StringUtils.trim(uidLine.value).toString();
        // A missing UID becomes the empty string, so all such events share the same uid.
        String str = uid == null ? "" : uid;
        ContentLine altDescLine = findProperty("X-ALT-DESC", lines);
        String descriptionHtml = null;
        if (altDescLine != null) {
            String fmtType = altDescLine.param("FMTTYPE");
            // The alternate description counts only when FMTTYPE starts with text/html, ignoring
            // case; it then takes priority over DESCRIPTION below.
            ContentLine prop = (fmtType == null || !StringExt.startsWith(fmtType, "text/html", true)) ? null : altDescLine;
            if (prop != null) descriptionHtml = cleanText(prop.value);
        }
        ContentLine summaryLine = findProperty("SUMMARY", lines);
        String summary = cleanText(summaryLine == null ? null : summaryLine.value);
        ContentLine locationLine = findProperty("LOCATION", lines);
        String location = cleanText(locationLine == null ? null : locationLine.value);
        // All-day status follows the start's form alone; the end's form does not affect it.
        boolean allDay = startParsed.dateOnly;
        boolean isCancelled = false;
        ContentLine statusLine = findProperty("STATUS", lines);
        if (statusLine != null) {
            String status = StringUtils.trim(statusLine.value).toString();
            // Only CANCELLED, in any case, sets the flag; every other status leaves it false.
            if (status != null && status.equalsIgnoreCase("CANCELLED")) isCancelled = true;
        }
        ContentLine rruleLine = findProperty("RRULE", lines);
        String rrule = null;
        if (rruleLine != null) {
            String rr = StringUtils.trim(rruleLine.value).toString();
            // The rule text is stored as-is, not parsed, and an empty RRULE counts as none.
            if (rr != null && rr.length() > 0) rrule = rr;
        }
        // Unlike single properties, every EXDATE line contributes dates.
        List exdatesLines = new ArrayList();
        for (Object o : lines) {
            if (((ContentLine) o).name.equals("EXDATE")) exdatesLines.add(o);
        }
        List exdates = new ArrayList();
        for (Object exdateLine : exdatesLines) {
            ContentLine line = (ContentLine) exdateLine;
            String value = line.value;
            List parts = new ArrayList();
            StringBuilder current = new StringBuilder();
            // For example, A,"B,C" splits into A and "B,C", and the quotes are kept in the part.
            boolean inQuotes = false;
            // Split on commas that are not inside double quotes
            for (int i = 0; i < value.length(); i++) {
                char ch = value.charAt(i);
                if (ch == '"') {
                    inQuotes = inQuotes ? false : true;
                    current.append(ch);
                } else if (ch == ',' && !inQuotes) {
                    parts.add(current.toString());
                    current.setLength(0);
                } else {
                    current.append(ch);
                }
            }
            // The final segment is always added, so a value with no comma yields one part. A
            // trailing comma yields an empty part, which parseDateValue rejects.
            parts.add(current.toString());
            List parsed = new ArrayList();
            for (Object o : parts) {
                // Each part uses the EXDATE line's VALUE parameter but the event zone. Only the
                // date survives, and unparsable parts are skipped.
                ParsedDate p = parseDateValue(line, eventZone, (String) o);
                LocalDate date = p == null ? null : p.dateTime.toLocalDate();
                if (date != null) parsed.add(date);
            }
            CollectionsExt.addAll(exdates, parsed);
        }
        ContentLine recurrenceIdLine = findProperty("RECURRENCE-ID", lines);
        LocalDate recurrenceId = null;
        if (recurrenceIdLine != null) {
            // RECURRENCE-ID uses its own TZID when it resolves, otherwise the event zone, and
            // keeps only the date.
            ParsedDate parsedTime = parseDateValue(recurrenceIdLine, resolveZone(recurrenceIdLine.param("TZID"), tzMap, eventZone), null);
            if (parsedTime != null) recurrenceId = parsedTime.dateTime.toLocalDate();
        }
        ContentLine organizerLine = findProperty("ORGANIZER", lines);
        String organizer = null;
        if (organizerLine != null) {
            String raw = StringUtils.trim(organizerLine.value).toString();
            if (raw != null) {
                // The mailto: prefix is removed case-insensitively, and a blank remainder leaves
                // organizer null.
                String stripped = Pattern.compile("(?i)^mailto:").matcher(raw).replaceFirst("");
                String clean = StringUtils.trim(stripped).toString();
                organizer = (clean != null && clean.length() > 0) ? clean : null;
            }
        }
        String description;
        boolean isHtml;
        if (descriptionHtml != null) { // If descriptionHtml is present, use it as the description and set isHtml to true
            description = descriptionHtml;
            isHtml = true;
        } else {
            ContentLine descLine = findProperty("DESCRIPTION", lines);
            description = cleanText(descLine == null ? null : descLine.value);
            isHtml = false;
        }
        List attachmentLines = new ArrayList();
        for (Object o : lines) {
            if (((ContentLine) o).name.equals("ATTACH")) attachmentLines.add(o);
        }
        List attachments = new ArrayList();
        for (Object attachmentLine : attachmentLines) {
            ContentLine line = (ContentLine) attachmentLine;
            String valueType = line.param("VALUE");
            AttachmentData val = null;
            // BINARY attachments are skipped, as are values that are not http or https URLs.
            if (!StringExt.textEquals(valueType, "BINARY", true)) {
                String url = StringUtils.trim(line.value).toString();
                if (StringExt.startsWith(url, "http://", true) || StringExt.startsWith(url, "https://", true)) {
                    String filename = line.param("FILENAME");
                    // FILENAME is preferred, and the vendor-prefixed filename parameter is used
                    // only when FILENAME is absent.
                    if (filename == null) filename = line.param("X-APPLE-FILENAME");
                    String fmtType = line.param("FMTTYPE");
                    String sizeParam = line.param("SIZE");
                    Long sizeBytes = sizeParam == null ? null
                            : NumberParsing.parseLong(sizeParam);
                    // A SIZE that fails to parse or is negative is stored as null.
                    if (sizeBytes == null || sizeBytes < 0L) sizeBytes = null;
                    String managedIdParam = line.param("MANAGED-ID");
                    String managedId = managedIdParam == null ? null
                             : StringUtils.trim(managedIdParam).toString();
                    // A blank MANAGED-ID counts as absent, and the id is then derived from the URL
                    // instead.
                    if (managedId != null && managedId.length() <= 0) {
                        managedId = null;
                    }
                    final String managedId2 = managedId != null ? managedId : FileNameFromUrl.derive(url);
                    val = new AttachmentData(url, filename, fmtType, sizeBytes, null, managedId2);
                }
            }
            if (val != null) attachments.add(val);
        }
        // Only the first 20 accepted attachments are kept.
        List maxAttachments = ListUtils.take(attachments, 20);
        ContentLine categoryLine = findProperty("CATEGORIES", lines);
        String category = null;
        if (categoryLine != null) {
            // Only the first category is used, split on unescaped commas and then unescaped and
            // trimmed; a blank result leaves it null.
            String first = (String) ListUtils.firstOrNull(ScreenUtils.splitEscaped(categoryLine.value, ','));
            if (first != null) category = cleanText(first);
        }
        // Reminder minutes go through a set before sorting, so a trigger repeated across alarms
        // appears once.
        List reminders = ListUtils.sorted(ListUtils.toList(ListUtils.toSet(alarmMinutes)));
        return new CalendarEvent2(
                str,
                summary,
                location,
                start,
                end,
                eventZone,
                allDay,
                isCancelled,
                rrule,
                exdates,
                recurrenceId,
                organizer,
                description,
                isHtml,
                maxAttachments,
                category,
                reminders,
                null,
                393216
        );
    }

    /**
     * Linear, case-sensitive scan returning the first line with this exact name, or null.
     */
    public static final ContentLine findProperty(final String name, ArrayList lines) {
        for (Object o : lines) {
            ContentLine line = (ContentLine) o;
            if (line.name.equals(name)) return line;
        }
        return null;
    }

    /**
     * Maps each lowercased VTIMEZONE TZID to the TZOFFSETTO found inside a STANDARD sub-block.
     * Offsets outside STANDARD are not recorded.
     */
    public static HashMap buildTimeZoneMap(ArrayList lines) {
        HashMap result = new HashMap();
        boolean inTimezone = false;
        boolean inStandard = false;
        String currentTzId = null;
        for (Object o : lines) {
            ContentLine line = (ContentLine) o;
            String value = line.value;
            String key = line.name;
            String up = StringUtils.trim(value).toString().toUpperCase(Locale.ROOT);
            if (key.equals("BEGIN") && up.equals("VTIMEZONE")) {
                inTimezone = true;
                currentTzId = null;
            } else if (key.equals("END") && up.equals("VTIMEZONE")) {
                inTimezone = false;
                currentTzId = null;
            } else {
                // Lines outside a VTIMEZONE are skipped.
                if (!inTimezone) continue;
                if (key.equals("BEGIN") && up.equals("STANDARD")) {
                    inStandard = true;
                } else if (key.equals("END") && up.equals("STANDARD")) {
                    inStandard = false;
                } else if (key.equals("TZID")) {
                    String rawTz = StringUtils.trim(value).toString();
                    rawTz = StringUtils.trimChars(rawTz, '"');
                    // Surrounding quotes are stripped. An empty id becomes null, so offsets seen
                    // before a TZID line are dropped for lack of a key.
                    currentTzId = rawTz.length() > 0 ? rawTz : null;
                } else if (key.equals("TZOFFSETTO")) {
                    if (inStandard) {
                        String keyName = currentTzId == null ? null : currentTzId.toLowerCase(Locale.ROOT);
                        String offsetStr = StringUtils.trim(value).toString();
                        ZoneOffset offset = null;
                        // Offset has the form [+-]HHMM[SS]
                        if (offsetStr.length() >= 5) {
                            int sign = offsetStr.charAt(0) == '-' ? -1 : +1;
                            String digits = StringUtils.drop(1, offsetStr);
                            boolean valid = true;
                            for (int i = 0; i < digits.length(); i++) {
                                // Any non-digit after the first character rejects the whole
                                // offset.
                                if (!Character.isDigit(digits.charAt(i))) {
                                    valid = false;
                                    break;
                                }
                            }
                            if (valid) {
                                Integer hoursInt = NumberParsing.parseIntWithRadix(10, StringUtils.take(2, digits));
                                if (hoursInt != null) {
                                    int hours = hoursInt;
                                    Integer minutesInt = NumberParsing.parseIntWithRadix(10, StringUtils.take(2, StringUtils.drop(2, digits)));
                                    if (minutesInt != null) {
                                        int minutes = minutesInt;
                                        Integer secondsInt = NumberParsing.parseIntWithRadix(10, StringUtils.take(2, StringUtils.drop(4, digits)));
                                        int seconds = secondsInt != null ? secondsInt.intValue() : 0;
                                        // ZoneOffset accepts only totals within ±18 hours;
                                        // anything larger throws and leaves no entry.
                                        try {
                                            offset = ZoneOffset.ofTotalSeconds((hours * 3600 + minutes * 60 + seconds) * sign);
                                        } catch (Throwable t) {
                                            offset = null;
                                        }
                                    }
                                }
                            }
                        }
                        // With several STANDARD blocks under one TZID, the first offset wins.
                        if (keyName != null && offset != null) result.putIfAbsent(keyName, offset);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Resolution order: a region or offset id via ZoneId.of, then ZoneAliasResolver, then the
     * VTIMEZONE map by lowercased id, then the fallback. A null, blank or unknown id returns the
     * fallback.
     */
    public static ZoneId resolveZone(String tzId, HashMap tzMap, ZoneId fallback) {
        if (tzId != null) {
            String cleaned = StringUtils.trim(tzId).toString();
            if (cleaned != null) {
                cleaned = StringUtils.trimChars(cleaned, '"');
                if (cleaned != null && cleaned.length() > 0) {
                    ZoneId zone;
                    try {
                        zone = ZoneId.of(cleaned);
                    } catch (Throwable t) {
                        zone = null;
                    }
                    if (zone != null) return zone;
                    zone = ZoneAliasResolver.resolve(cleaned);
                    if (zone != null) return zone;
                    String key = cleaned.toLowerCase(Locale.ROOT);
                    zone = (ZoneId) tzMap.get(key);
                    if (zone != null) return zone;
                }
            }
        }
        return fallback;
    }

    /**
     * rawValue, when given, replaces the line's value while its parameters still apply; EXDATE
     * uses this for each comma-separated part. Any parse failure yields null.
     */
    public static ParsedDate parseDateValue(final ContentLine params, final ZoneId zone, final String rawValue) {
        String raw = StringUtils.trim(rawValue == null ? params.value : rawValue).toString();
        if (raw.length() == 0) return null;
        try {
            String valueType = params.param("VALUE");
            // VALUE=DATE, or a bare eight-character value with no T, becomes midnight marked as
            // date-only, with no zone conversion.
            if (StringExt.textEquals(valueType, "DATE", true) || (raw.length() == 8 && !StringUtils.contains(raw, 'T'))) {
                return new ParsedDate(
                        LocalDate.parse(raw, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay(),
                        true
                );
            }
            if (!StringExt.endsWith(raw, "Z", false)) {
                return new ParsedDate(LocalDateTime.parse(raw, dateTimeFormat), false);
            }
            String core = StringUtils.dropLast(1, raw);
            LocalDateTime utc = LocalDateTime.parse(core, dateTimeFormat);
            ZonedDateTime zonedTimeUtc = utc.atZone(ZoneOffset.UTC);
            // UTC values are converted to wall time in the given zone. For example, 120000Z in a
            // zone at +02:00 becomes 14:00. Values without the Z are kept as written.
            return new ParsedDate(zonedTimeUtc.withZoneSameInstant(zone).toLocalDateTime(), false);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Returns minutes before the start for relative triggers. Absolute DATE-TIME triggers and
     * END-related triggers return null.
     */
    public static Integer parseTriggerMinutes(final ContentLine params) {
        String valueType = params.param("VALUE");
        if (StringExt.textEquals(valueType, "DATE-TIME", true)) return null;
        String related = params.param("RELATED");
        if (StringExt.textEquals(related, "END", true)) return null;
        String raw = StringUtils.trim(params.value).toString();
        String upper = raw.toUpperCase(Locale.ROOT);
        Holder2 match = DateFormatHolder.matchEntire(durationPattern, upper);
        if (match == null) return null;
        String sign = (String) ((MatchGroups) match.groupValues()).get(1);
        long totalSeconds = parseLongOrZero((String) ((MatchGroups) match.groupValues()).get(2)) * 604_800L +
                parseLongOrZero((String) ((MatchGroups) match.groupValues()).get(3)) * 86_400L +
                parseLongOrZero((String) ((MatchGroups) match.groupValues()).get(4)) * 3_600L +
                parseLongOrZero((String) ((MatchGroups) match.groupValues()).get(5)) * 60L +
                parseLongOrZero((String) ((MatchGroups) match.groupValues()).get(6));
        // A zero trigger, or an empty match such as a bare P, means at the start and returns 0.
        if (totalSeconds == 0L) return 0;
        if (ObjectUtils.areEqual(sign, "-")) {
            // Division truncates, so -PT1H30M gives 5,400 s, that is 90 minutes, and -PT90S gives
            // 1 minute. The result is capped at Integer.MAX_VALUE, and a positive trigger falls
            // through to null.
            long minutes = totalSeconds / 60L;
            return (int) (minutes > 2_147_483_647L ? 2_147_483_647L : minutes);
        }
        return null;
    }

    /**
     * Unescapes the iCalendar text before trimming. Null, empty or blank results all return null.
     */
    public static String cleanText(String raw) {
        if (raw == null) return null;
        String result = StringUtils.trim(ScreenUtils.unescapeIcsValue(raw)).toString();
        return (result != null && result.length() > 0) ? result : null;
    }

    /**
     * Used for optional regex groups: anything NumberParsing.parseLong returns null for counts as
     * 0.
     */
    public static final long parseLongOrDefault(String value) {
        Long v = NumberParsing.parseLong(value);
        return v != null ? v : 0L;
    }

    public static final long parseLongOrZero(String value) {
        {
            Long v = NumberParsing.parseLong(value);
            return v != null ? v : 0L;
        }
    }

    /**
     * The instance date is the event's RECURRENCE-ID when present, otherwise recurrenceEndDate for
     * events with a rule, otherwise null. The event is treated as recurring if it has either.
     */
    public static CalendarOccurrence toRecurrenceInstance(
            final CalendarEvent2 event,
            LocalDate date,
            LocalTime startTime,
            LocalTime endTime,
            LocalDate recurrenceEndDate
    ) {
        String uid = event.uid;
        String rrule = event.rrule;
        String summary = event.summary;
        String location = event.location;
        String organizer = event.organizer;
        String description = event.description;
        boolean isHtml = event.descriptionIsHtml;
        List attachments = event.attachments;
        String category = event.category;
        List reminders = event.reminders;
        String label = event.label;
        LocalDate recurrenceId = event.recurrenceId;
        LocalDate instanceDate = recurrenceId != null ? recurrenceId : rrule != null ? recurrenceEndDate : null;
        boolean isRecurring = rrule != null || recurrenceId != null;
        final String sourceId = event.sourceId;
        return new CalendarOccurrence(uid, date, startTime, endTime, summary, location, organizer, description, isHtml,
                attachments, category, reminders, label, instanceDate, isRecurring, sourceId);
    }
}
