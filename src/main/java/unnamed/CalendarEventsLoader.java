/*
 * Builds the display list for a calendar screen from raw calendar data. invoke copies its five
 * data arguments into a new instance and runs invokeSuspend on it at once. invokeSuspend then
 * turns each occurrence into a CalendarEvent. Along the way it swaps blank text for null or a
 * fallback, derives id strings, builds attachment items with readable names and size labels, and
 * picks a calendar color. The returned list also carries today, an editable flag, a date window
 * around today and the calendar list.
 */
package unnamed;

import app.lansalin.R;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CalendarEventsLoader extends SuspendLambdaBase implements SuspendFunction {
    /**
     * Used only for localized string lookups: the untitled label and the three size formats.
     */
    public final DavSyncViewModel resources;
    public boolean readOnly;
    public LocalDate today;
    public String defaultOrganizer;
    public String calendarHref;
    public CalendarData data;

    public CalendarEventsLoader(DavSyncViewModel davSyncViewModel, SuspendContinuation continuation) {
        // The 6 matches the six parameters of invoke: five data values plus the continuation.
        super(6, continuation);
        this.resources = davSyncViewModel;
    }

    @Override
    public final Object invoke(Object dataArg, Object readOnlyArg, Object todayArg, Object organizerArg, Object hrefArg, Object continuationArg) {
        CalendarData calendarData = (CalendarData) dataArg;
        boolean booleanValue = ((Boolean) readOnlyArg).booleanValue();
        LocalDate localDate = (LocalDate) todayArg;
        String organizer = (String) organizerArg;
        String href = (String) hrefArg;
        SuspendContinuation continuation = (SuspendContinuation) continuationArg;
        // Each call gets its own instance, so the per-call fields below are never written on this
        // instance.
        CalendarEventsLoader calendarEventsLoader = new CalendarEventsLoader(this.resources, continuation);
        calendarEventsLoader.data = calendarData;
        calendarEventsLoader.readOnly = booleanValue;
        calendarEventsLoader.today = localDate;
        calendarEventsLoader.defaultOrganizer = organizer;
        calendarEventsLoader.calendarHref = href;
        return calendarEventsLoader.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When reached through invoke, the value passed here is always UnitResult.INSTANCE.
        ResultChecks.throwOnFailure(obj);
        CalendarData calendarData = this.data;
        boolean readOnly = this.readOnly;
        LocalDate today = this.today;
        String defaultOrganizer = this.defaultOrganizer;
        String calendarHref = this.calendarHref;
        List<CalendarOccurrence> occurrences = calendarData.occurrences;
        // Presized to the occurrence count, with 10 as the fallback size.
        ArrayList events = new ArrayList(CollectionUtils.collectionSizeOrDefault(occurrences, 10));
        for (CalendarOccurrence calendarOccurrence : occurrences) {
            List<CalendarInfo> calendars = calendarData.calendars;
            DavSyncViewModel davSyncViewModel = this.resources;
            // These four lookups run again for every occurrence and give the same strings each
            // time.
            String untitled = davSyncViewModel.getString(R.string.calendar_event_untitled, new Object[0]);
            String bytesFormat = davSyncViewModel.getString(R.string.gl_vm_size_bytes);
            String kilobytesFormat = davSyncViewModel.getString(R.string.gl_vm_size_kb);
            String megabytesFormat = davSyncViewModel.getString(R.string.gl_vm_size_mb);
            calendarOccurrence.getClass();
            LocalDate date = calendarOccurrence.date;
            defaultOrganizer.getClass();
            calendars.getClass();
            String uid = calendarOccurrence.uid;
            LocalTime startTime = calendarOccurrence.start;
            // For uid "abc" starting at 09:30, the id is "dav:abc@", then the date, then "T09:30".
            // A null start drops the T part, so the same uid on another day or at another time
            // gets a different id.
            String eventId = "dav:" + uid + "@" + date + (startTime != null ? "T" + startTime : "");
            String summary = calendarOccurrence.summary;
            // A null or blank summary becomes the localized untitled text.
            if (summary != null) {
                if (StringUtils.isBlank(summary)) {
                    summary = null;
                }
                if (summary == null) {
                    summary = untitled;
                }
            } else {
                summary = untitled;
            }
            LocalTime start = calendarOccurrence.start;
            LocalTime end = calendarOccurrence.end;
            String location = calendarOccurrence.location;
            // Blank locations are stored as null, so later code only has to test for null.
            if (location == null || StringUtils.isBlank(location)) {
                location = null;
            }
            String organizer = calendarOccurrence.organizerEmail;
            if (organizer != null) {
                // Keeps the text after the '@', so "a@b" gives "b". With no '@' the result is ""
                // and falls through to defaultOrganizer, as does a blank domain.
                organizer = StringUtils.substringAfter(organizer, '@', "");
                if (StringUtils.isBlank(organizer)) {
                    organizer = null;
                }
                if (organizer == null) {
                    organizer = defaultOrganizer;
                }
            } else {
                organizer = defaultOrganizer;
            }
            String description = calendarOccurrence.description;
            if (description == null || StringUtils.isBlank(description)) {
                description = null;
            }
            boolean descriptionIsHtml = calendarOccurrence.descriptionIsHtml;
            Iterable iterable = calendarOccurrence.attachments;
            ArrayList attachmentItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AttachmentData attachmentData = (AttachmentData) it.next();
                String title = attachmentData.title;
                String messageId = attachmentData.messageId;
                String url = attachmentData.url;
                String name = null;
                // A title that trims to empty counts as missing, and the name then comes from the
                // URL.
                if (title != null) {
                    String trimmed = StringUtils.trim(title).toString();
                    if (trimmed != null && trimmed.length() > 0) {
                        name = trimmed;
                    }
                }
                if (name == null) {
                    // Fall back to the last path segment of the URL, without query and fragment.
                    String withoutQuery = StringUtils.substringBefore(url, '?', url);
                    String withoutFragment = StringUtils.substringBefore(withoutQuery, '#', withoutQuery);
                    // The whole string is the fallback when there is no '/'. For
                    // "/files/a%20b.pdf?v=1#p" the steps give "a%20b.pdf".
                    String fileName = StringUtils.substringAfterLast(withoutFragment, '/', withoutFragment);
                    // A URL ending in '/' yields an empty name, which ends up as "Attachment".
                    if (fileName.length() <= 0) {
                        fileName = null;
                    }
                    if (fileName != null) {
                        if (StringUtils.contains(fileName, '%')) {
                            // Percent-decode the file name; invalid escapes are kept as they are.
                            ByteArrayOutputStream stream = new ByteArrayOutputStream(fileName.length());
                            int position = 0;
                            while (position < fileName.length()) {
                                char ch = fileName.charAt(position);
                                String hex;
                                if (ch == '%') {
                                    // Takes at most two characters after '%', cut short at the end
                                    // of the string. In "a%2" the '%' gets only "2", so it is
                                    // written as a literal character.
                                    int hexEnd = position + 3;
                                    int length = fileName.length();
                                    if (hexEnd > length) {
                                        hexEnd = length;
                                    }
                                    hex = fileName.substring(position + 1, hexEnd);
                                } else {
                                    hex = null;
                                }
                                Integer code;
                                if (hex != null && hex.length() == 2) {
                                    // Non-hex pairs such as "zz" give null, so the '%' is kept and
                                    // scanning moves on by one character.
                                    code = StringParsing.toIntOrNull(16, hex);
                                } else {
                                    code = null;
                                }
                                if (code == null) {
                                    // Plain characters are encoded with the same charset used for
                                    // decoding below. Bytes from neighbouring escapes are joined
                                    // before decoding, so escapes that form one multi-byte
                                    // sequence in that charset become one character.
                                    byte[] bytes = String.valueOf(ch).getBytes(TextCharsets.DEFAULT);
                                    bytes.getClass();
                                    stream.write(bytes, 0, bytes.length);
                                    position++;
                                } else {
                                    // "%20" writes byte 32 and skips all three characters.
                                    stream.write(code.intValue());
                                    position += 3;
                                }
                            }
                            byte[] decoded = stream.toByteArray();
                            decoded.getClass();
                            Charset charset = TextCharsets.DEFAULT;
                            fileName = new String(decoded, charset);
                        }
                        // Trimming after decoding means "a%20" ends up as "a".
                        name = StringUtils.trim(fileName).toString();
                        if (name == null || name.length() <= 0) {
                            name = null;
                        }
                    }
                }
                if (name == null) {
                    // Last fallback when neither the title nor the URL gives a name.
                    name = "Attachment";
                }
                Number size = attachmentData.size;
                String sizeText;
                if (size != null) {
                    long longValue = size.longValue();
                    // Non-positive sizes show "". Below 1024 the byte format gets the raw count,
                    // so 500 shows as 500. Below 1048576 the KB format gets whole kilobytes, so
                    // 1536 shows as 1. Larger sizes use the MB format with a fraction, so 3145728
                    // passes 3.0.
                    sizeText = longValue <= 0 ? "" : longValue < 1024 ? String.format(bytesFormat, Arrays.copyOf(new Object[]{Long.valueOf(longValue)}, 1)) : longValue < 1048576 ? String.format(kilobytesFormat, Arrays.copyOf(new Object[]{Long.valueOf(longValue / 1024)}, 1)) : String.format(megabytesFormat, Arrays.copyOf(new Object[]{Double.valueOf((longValue / 1024.0d) / 1024.0d)}, 1));
                } else {
                    sizeText = null;
                }
                if (sizeText == null) {
                    sizeText = "";
                }
                // Built from "mid|", the message id and "|>". It is empty when there is no message
                // id.
                String messagePart = messageId != null ? app.util.OidHelper.concat("mid|", messageId, "|>") : null;
                if (messagePart == null) {
                    messagePart = "";
                }
                String blobId = attachmentData.blobId;
                // A blob id takes precedence over the URL as the attachment's location.
                String location2 = blobId != null ? "blob|".concat(blobId) : url;
                // The final flag is true only for attachments that carry a message id.
                attachmentItems.add(new AttachmentItem(name, sizeText, app.util.OidHelper.concat("dav:", messagePart, location2), messageId != null));
            }
            String category = calendarOccurrence.category;
            if (category == null || StringUtils.isBlank(category)) {
                category = null;
            }
            // Duplicate reminders are removed before sorting, so each value appears once, in
            // order.
            List reminders = ListUtils.sorted(ListUtils.distinct(calendarOccurrence.reminders));
            String editHref = calendarOccurrence.editHref;
            String editId;
            if (editHref != null) {
                LocalDate recurrenceDay = calendarOccurrence.recurrenceDay;
                // When a recurrence day is set, "|@" and that day are appended, so one day of a
                // series has its own edit id. Without an editHref the id is "".
                editId = app.util.OidHelper.concat("dav:", editHref, recurrenceDay != null ? "|@" + recurrenceDay : "");
            } else {
                editId = null;
            }
            if (editId == null) {
                editId = "";
            }
            boolean repeating = calendarOccurrence.repeating;
            String calendarUrl = calendarOccurrence.calendarUrl;
            // A color is looked up only when there is more than one calendar. With one or zero
            // calendars the color stays null.
            Iterable candidates = calendars.size() > 1 ? calendars : null;
            CalendarColor calendarColor = null;
            if (candidates != null) {
                CalendarInfo match = null;
                Iterator candidateIterator = candidates.iterator();
                while (candidateIterator.hasNext()) {
                    CalendarInfo next = (CalendarInfo) candidateIterator.next();
                    // The first calendar whose calendarId equals the occurrence's calendarUrl
                    // wins. No match leaves the color null.
                    if (ObjectEquality.areEqual(next.calendarId, calendarOccurrence.calendarUrl)) {
                        match = next;
                        break;
                    }
                }
                if (match != null) {
                    calendarColor = match.tint;
                }
            }
            events.add(new CalendarEvent(eventId, summary, date, start, end, location, organizer, description, descriptionIsHtml, attachmentItems, category, reminders, editId, repeating, calendarUrl, calendarColor));
        }
        today.getClass();
        // The navigable range runs from 400 days before today to 800 days after it.
        LocalDate minusDays = today.minusDays(400);
        minusDays.getClass();
        LocalDate plusDays = today.plusDays(800);
        plusDays.getClass();
        DateRange range = new DateRange(minusDays, plusDays);
        List calendars = calendarData.calendars;
        // The event list is editable exactly when readOnly is false.
        return new CalendarEventsList(events, today, !readOnly, range, calendarHref, calendars);
    }
}
