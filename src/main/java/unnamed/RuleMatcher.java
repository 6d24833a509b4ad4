/*
 * Turns remote vCard and iCalendar entries into stored contact and event records, builds an
 * escaped id prefix for LIKE queries, and rebuilds a CalendarEvent from a stored event record. The
 * two builders derive record ids from the entry id, adding a '#' suffix for later cards or
 * recurrence overrides, and escapeLikePrefix ends its prefix with that same '#'. toCalendarEvent
 * strips the suffix again. It reparses the record's raw data, as JSCalendar or iCalendar depending
 * on its data format, and looks for a matching event. If none matches, it rebuilds the event from
 * the record's own columns. No state is shared between calls.
 */
package unnamed;

import app.lansalin.core.jmap.model.JmapCalendarEvent;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class RuleMatcher {
    /**
     * Every method is static, so this instance carries no state.
     */
    public static final RuleMatcher INSTANCE = new RuleMatcher();

    // One contact record per vCard in the entry body; later cards get "#index" appended to the id.
    public static ArrayList contactsFromVCard(String accountId, String collectionId, RemoteEntry entry) {
        // Calling getClass on a null argument throws a NullPointerException before any parsing
        // starts.
        accountId.getClass();
        collectionId.getClass();
        String entryId = entry.id;
        String body = entry.body;
        Iterable cards = app.contacts.VCardParser.parse(body);
        // Presizes the list to the number of parsed cards when that is known, and to 10 otherwise.
        ArrayList records = new ArrayList<>(IterableSizes.collectionSizeOrDefault(cards, 10));
        int index = 0;
        for (Object item : cards) {
            int nextIndex = index + 1;
            String displayName = null;
            // The index can only go negative if the int counter wraps past Integer.MAX_VALUE; the
            // branch then throws instead of building a negative suffix.
            if (index < 0) {
                CollectionBuilders.throwIndexOverflow();
                throw null;
            }
            VCardContact contact = (VCardContact) item;
            // For an entry id "abc" holding three cards, the record ids are "abc", "abc#1" and
            // "abc#2".
            String recordId = index == 0 ? entryId : entryId + "#" + index;
            String etag = entry.etag;
            String uid = contact.uid;
            List emails = contact.emails;
            String familyName = contact.familyName;
            String givenName = contact.givenName;
            // A card without a uid takes the entry id, so several uid-less cards in one entry end
            // up sharing that uid.
            if (uid == null) {
                uid = entryId;
            }
            String formattedName = contact.formattedName;
            // Breaking out of this labelled block skips the name-joining fallback once a non-blank
            // formatted name has been found.
            resolveName: {
                if (formattedName != null) {
                    if (!StringUtils.isBlank(formattedName)) {
                        displayName = formattedName;
                    }
                    if (displayName != null) {
                        break resolveName;
                    }
                }
                // No usable formatted name: join the non-blank name parts.
                Iterable parts = CollectionBuilders.listOfNotNull(new String[]{givenName, familyName});
                ArrayList nonBlankParts = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringUtils.isBlank((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                // Given "Ada" and family "Lovelace" give "Ada Lovelace"; given " " and family
                // "Lovelace" give just "Lovelace", because blank parts are dropped before joining.
                displayName = ListUtils.joinToString(nonBlankParts, " ", null, null, null, 62);
                // If both name parts are missing or blank, the contact's fullName() is used
                // instead.
                if (StringUtils.isBlank(displayName)) {
                    displayName = contact.fullName();
                }
            }
            String fullName = contact.fullName();
            // For given " Ada " and family "Lovelace" the sort name is "Ada". Organizations, and
            // cards with a blank family name, get "".
            String sortName = !contact.isOrganization() && !StringUtils.isBlank(familyName) ? StringUtils.trim(givenName).toString() : "";
            String organization = contact.organization;
            String note = contact.note;
            boolean isOrganization = contact.isOrganization();
            String firstEmail = (String) ListUtils.firstOrNull(emails);
            // A card with no emails gets an empty primary email rather than null.
            String primaryEmail = firstEmail == null ? "" : firstEmail;
            String allEmails = ListUtils.joinToString(emails, ",", null, null, null, 62);
            // Each record keeps the entire entry body, so every card from a multi-card entry
            // stores the same full text.
            String rawBody = body == null ? "" : body;
            records.add(new ContactRecord(accountId, recordId, collectionId, etag, uid, displayName, fullName, sortName, organization, note, isOrganization, primaryEmail, allEmails, rawBody, "vcard", null));
            index = nextIndex;
        }
        return records;
    }

    // One event record per iCalendar event; recurrence overrides get "#recurrenceId" appended to the id.
    public static ArrayList eventsFromICalendar(String accountId, String collectionId, RemoteEntry entry, ZoneId zoneId) {
        accountId.getClass();
        collectionId.getClass();
        zoneId.getClass();
        DateTimeFormatter formatter = IcsEventParser.FORMATTER;
        String body = entry.body;
        Iterable events = IcsEventParser.parseEvents(body, zoneId);
        ArrayList records = new ArrayList<>(IterableSizes.collectionSizeOrDefault(events, 10));
        for (CalendarEvent event : (Iterable<CalendarEvent>) events) {
            LocalDateTime start = event.start;
            LocalDate recurrenceId = event.recurrenceId;
            LocalDateTime end = event.end;
            // The event start must be non-null; only the end is optional here.
            LocalDate startDate = start.toLocalDate();
            LocalDate endDate;
            if (end != null) {
                endDate = end.toLocalDate();
            } else {
                endDate = null;
            }
            String recordId = entry.id;
            // An override with a recurrence id gets a record id of the form "entryId#" followed by
            // the date in ISO form. toCalendarEvent later strips this back at the last '#'.
            if (recurrenceId != null) {
                recordId = recordId + "#" + recurrenceId;
            }
            String etag = entry.etag;
            String uid = event.uid;
            String summary = event.summary;
            String description = event.description;
            String location = event.location;
            String startText = event.start.toString();
            startText.getClass();
            // An event without an end stores a null end text, which toCalendarEvent reads back as
            // a null end.
            String endText = end != null ? end.toString() : null;
            String zoneText = event.zone.getId();
            zoneText.getClass();
            boolean allDay = event.allDay;
            boolean busy = event.busy;
            String recurrenceRule = event.recurrenceRule;
            // Exception dates are stored as one comma-separated string. toCalendarEvent splits it
            // on ',' and parses each piece as a LocalDate.
            String exceptionDatesText = ListUtils.joinToString(event.exceptionDates, ",", null, null, new IndexedLambda((byte) 29), 30);
            String recurrenceIdText = recurrenceId != null ? recurrenceId.toString() : null;
            // With a start on epoch day 100, an end on day 100 stores a null end day, while an end
            // on day 101 stores 101.
            long startEpochDay = startDate.toEpochDay();
            // The end day is only stored when it falls after the start day.
            Long endEpochDay;
            if (endDate != null) {
                long endDay = endDate.toEpochDay();
                endEpochDay = endDay;
                if (endDay <= startDate.toEpochDay()) {
                    endEpochDay = null;
                }
            } else {
                endEpochDay = null;
            }
            String rawBody = body == null ? "" : body;
            records.add(new EventRecord(accountId, recordId, collectionId, etag, uid, summary, description, location, startText, endText, zoneText, allDay, busy, recurrenceRule, exceptionDatesText, recurrenceIdText, startEpochDay, endEpochDay, rawBody, "icalendar",
                    null));
        }
        return records;
    }

    // Escapes LIKE wildcards and the escape character, then appends '#' to form an id prefix.
    public static String escapeLikePrefix(String value) {
        // A null value throws a NullPointerException here rather than producing a prefix.
        value.getClass();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            // The input "a_b%" becomes "a\_b\%#". The backslash is escaped too, so it cannot act
            // as an escape character inside the prefix.
            if (charAt == '%' || charAt == '\\' || charAt == '_') {
                builder.append('\\');
            }
            builder.append(charAt);
        }
        return builder.append('#').toString();
    }

    /**
     * Returns the event matched in the reparsed raw data, as a copy carrying the base id and the
     * record's collection id. Otherwise it builds an event from the stored columns, and returns
     * null if the stored start does not parse.
     */
    public static CalendarEvent toCalendarEvent(EventRecord eventRecord, ZoneId zoneId) {
        eventRecord.getClass();
        String uid = eventRecord.uid;
        zoneId.getClass();
        String recurrenceId = eventRecord.recurrenceId;
        String baseId = eventRecord.id;
        if (recurrenceId != null) {
            baseId.getClass();
            // The record id is cut at its last '#', so "entry#<recurrence date>" gives back
            // "entry", even if the entry id itself holds a '#'. Records
            // without a recurrence id keep their full id.
            int hashIndex = baseId.lastIndexOf('#');
            // For the id "a#b#" plus a date, the base id is "a#b". An id with no '#' is left
            // whole.
            if (hashIndex != -1) {
                baseId = baseId.substring(0, hashIndex);
            }
        }
        String rawData = eventRecord.rawData;
        boolean isJsCalendar = ObjectEquality.areEqual(eventRecord.dataFormat, "jscalendar");
        LocalDate recurrenceDate = null;
        List events;
        // JSCalendar data that fails to decode with IllegalArgumentException gives an empty list,
        // so nothing matches and the stored columns are used.
        if (isJsCalendar) {
            PageLoadingView json = JsCalendarParser.json;
            rawData.getClass();
            JmapCalendarEvent jmapCalendarEvent = null;
            try {
                jmapCalendarEvent = (JmapCalendarEvent) json.decodeFromString(rawData, (KSerializer) JmapCalendarEvent.Companion.serializer());
            } catch (IllegalArgumentException ignored) {
            }
            if (jmapCalendarEvent != null) {
                events = JsCalendarParser.toEvents(jmapCalendarEvent, zoneId);
            } else {
                events = null;
            }
            if (events == null) {
                events = EmptyList.INSTANCE;
            }
        } else {
            // Any other data format is treated as iCalendar text.
            events = IcsEventParser.parseEvents(rawData, zoneId);
        }
        CalendarEvent match;
        if (!StringUtils.isBlank(uid)) {
            // Look for the event with the same uid and recurrence id.
            Iterator iterator = events.iterator();
            // The first event whose uid and recurrence id both match wins. When the iterator runs
            // out, next is null and the match is null.
            while (true) {
                Object next;
                if (iterator.hasNext()) {
                    next = iterator.next();
                    CalendarEvent candidate = (CalendarEvent) next;
                    if (!ObjectEquality.areEqual(candidate.uid, uid)) {
                        continue;
                    }
                    LocalDate candidateRecurrenceId = candidate.recurrenceId;
                    // Recurrence ids are compared as strings, so a record without one matches only
                    // a candidate that also has none.
                    if (!ObjectEquality.areEqual(candidateRecurrenceId != null ? candidateRecurrenceId.toString() : null, recurrenceId)) {
                        continue;
                    }
                } else {
                    next = null;
                }
                match = (CalendarEvent) next;
                break;
            }
        } else {
            // Without a uid only a single uid-less, non-recurring event matches.
            match = (CalendarEvent) ListUtils.singleOrNull(events);
            // A uid-less record whose data holds two events gets null from singleOrNull and falls
            // back. So does a record with a recurrence id.
            if (match == null || !StringUtils.isBlank(match.uid) || recurrenceId != null) {
                match = null;
            }
        }
        if (match != null) {
            return CalendarEvent.copy(match, null, null, null, false, null, null, false, baseId, eventRecord.collectionId, 131071);
        }
        // Fall back to the fields stored on the record itself.
        String startText = eventRecord.start;
        LocalDateTime start = null;
        try {
            // The start is trimmed before parsing; a start that cannot be parsed makes the whole
            // method return null.
            start = LocalDateTime.parse(StringUtils.trim(startText).toString());
        } catch (DateTimeParseException ignored) {
        }
        if (start == null) {
            return null;
        }
        String summary = eventRecord.summary;
        String description = eventRecord.description;
        String endText = eventRecord.end;
        LocalDateTime end;
        if (endText != null) {
            end = null;
            try {
                // An end that cannot be parsed becomes null instead of failing the conversion.
                end = LocalDateTime.parse(StringUtils.trim(endText).toString());
            } catch (DateTimeParseException ignored) {
            }
        } else {
            end = null;
        }
        Object zoneResult;
        try {
            // Any throwable from ZoneId.of is kept as a Failure, including the
            // NullPointerException for a null time zone. The zoneId argument is then used instead.
            zoneResult = ZoneId.of(eventRecord.timeZone);
        } catch (Throwable throwable) {
            zoneResult = new Failure(throwable);
        }
        ZoneId parsedZone = (ZoneId) (zoneResult instanceof Failure ? null : zoneResult);
        ZoneId zone = parsedZone == null ? zoneId : parsedZone;
        boolean allDay = eventRecord.allDay;
        boolean busy = eventRecord.busy;
        String recurrenceRule = eventRecord.recurrenceRule;
        // Each piece is trimmed and parsed; blank or malformed pieces are skipped rather than
        // failing the conversion.
        Iterable exceptionDateTexts = StringUtils.split(eventRecord.exceptionDates, new char[]{','}, 0, 6);
        ArrayList exceptionDates = new ArrayList<>();
        for (String dateText : (Iterable<String>) exceptionDateTexts) {
            LocalDate date = null;
            try {
                date = LocalDate.parse(StringUtils.trim(dateText).toString());
            } catch (DateTimeParseException ignored) {
            }
            if (date != null) {
                exceptionDates.add(date);
            }
        }
        // A recurrence id that does not parse leaves recurrenceDate null, so the rebuilt event has
        // no recurrence date.
        if (recurrenceId != null) {
            try {
                recurrenceDate = LocalDate.parse(StringUtils.trim(recurrenceId).toString());
            } catch (DateTimeParseException ignored) {
            }
        }
        String location = eventRecord.location;
        String collectionId = eventRecord.collectionId;
        // This path uses only the stored columns, with the zone resolved above and the record's
        // collection id.
        return new CalendarEvent(uid, summary, description, start, end, zone, allDay, busy, recurrenceRule, exceptionDates, recurrenceDate, location, null, false, null, null, null, collectionId, 258048);
    }
}
