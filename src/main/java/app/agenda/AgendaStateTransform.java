/*
 * Turns one emission of four inputs (an Occurrence list, a Boolean, today's date and a domain
 * string) into a LansalinCalendarContent with one LansalinEvent per occurrence, in list order.
 * invoke builds a fresh instance per emission, stores the inputs in its fields and runs
 * invokeSuspend at once, which reads them back. Blank texts become null or a fallback, attachments
 * get a name, a size label and a "dav:" id, and reminders are deduplicated and sorted.
 */
package app.agenda;

import app.calendar.parse.Occurrence;
import app.calendar.parse.ParsedAttachment;
import app.lansalin.ui.LansalinAttachment;
import app.lansalin.ui.LansalinCalendarContent;
import app.lansalin.ui.LansalinEvent;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * SyncViewModel's calendar state (SyncLambda variant 0, moved here under the name SyncViewModel calls it by):
 * combine(the account's occurrences, the calendar-synced flag, today, the account's own domain) -> the
 * LansalinCalendarContent (one LansalinEvent per occurrence).
 */
public final class AgendaStateTransform extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public final int variant;
    /**
     * One emission's inputs, set by invoke: ownDomain is the fallback organizer text, payload
     * holds today, items the occurrences and multiple the Boolean the content stores negated.
     */
    public String ownDomain;
    public Object payload;
    public List items;
    public boolean multiple;

    public AgendaStateTransform(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object serializable) {
                // Arity 5 matches invoke's five parameters; the fifth is the caller's
                // continuation.
                AgendaStateTransform calendarLambda = new AgendaStateTransform(5, (Continuation) serializable, 0);
                calendarLambda.items = (List) obj;
                calendarLambda.multiple = ((Boolean) obj2).booleanValue();
                calendarLambda.payload = (LocalDate) obj3;
                calendarLambda.ownDomain = (String) obj4;
                // Runs the body at once with Unit; the body never suspends, so the content is
                // returned directly.
                return calendarLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
                List list = this.items;
                boolean multipleAccounts = this.multiple;
                LocalDate today = (LocalDate) this.payload;
                String domain = this.ownDomain;
                ResultKt.throwOnFailure(obj);
                List<Occurrence> occurrences = list;
                ArrayList events = new ArrayList<>(
                        kotlin.collections.CollectionsKt.collectionSizeOrDefault(occurrences, 10));
                for (Occurrence occurrence : occurrences) {
                    // A null occurrence throws; the ownDomain check throws only when there is an
                    // occurrence, so an empty list with a null domain still gives content.
                    Intrinsics.checkNotNullParameter(occurrence, "occurrence");
                    LocalDate date = occurrence.date;
                    Intrinsics.checkNotNullParameter(domain, "ownDomain");
                    String id = occurrence.uid;
                    LocalTime startTime = occurrence.startTime;
                    // Example: uid u1 starting at 09:30 gives "dav:u1@", the ISO date and
                    // "T09:30"; with no start time (all day) the id ends at the date.
                    String startStamp = startTime != null ? "T" + startTime : "";
                    String eventId = "dav:" + id + "@" + date + startStamp;

                    String title = occurrence.title;
                    // Null or blank titles become "Untitled event"; others are kept untrimmed.
                    if (title != null) {
                        title = kotlin.text.StringsKt.isBlank(title) ? null : title;
                        if (title == null) {
                            title = "Untitled event";
                        }
                    } else {
                        title = "Untitled event";
                    }

                    LocalTime endTime = occurrence.endTime;
                    String rawLocation = occurrence.location;
                    String location = rawLocation;
                    // Blank locations become null; notes and category below follow the same rule.
                    if (location == null || kotlin.text.StringsKt.isBlank(location)) {
                        location = null;
                    }

                    String organizerDomain = occurrence.organizerEmail;
                    String organizer;
                    if (organizerDomain != null) {
                        // The text after the first '@' of the organizer email; with no '@',
                        // nothing after it, or no organizer email, ownDomain is used instead.
                        organizer = kotlin.text.StringsKt.substringAfter(organizerDomain, '@', "");
                        if (kotlin.text.StringsKt.isBlank(organizer)) {
                            organizer = null;
                        }
                        organizer = organizer != null ? organizer : domain;
                    } else {
                        organizer = domain;
                    }
                    String organizerName = organizer;

                    String rawNotes = occurrence.notes;
                    String notes = rawNotes;
                    if (notes == null || kotlin.text.StringsKt.isBlank(notes)) {
                        notes = null;
                    }

                    boolean htmlNotes = occurrence.htmlNotes;

                    List<ParsedAttachment> attachments = occurrence.attachments;
                    ArrayList lansalinAttachments = new ArrayList<>(
                            kotlin.collections.CollectionsKt.collectionSizeOrDefault(attachments, 10));
                    for (ParsedAttachment parsedAttachment : attachments) {
                        String rawName = parsedAttachment.name;
                        String filename = null;
                        if (rawName != null) {
                            // A name that trims to empty counts as missing; a usable one is kept
                            // trimmed.
                            String trimmed = kotlin.text.StringsKt.trim((CharSequence) rawName).toString();
                            if (trimmed.length() > 0) {
                                filename = trimmed;
                            }
                        }
                        if (filename == null) {
                            // Fall back to the last path segment of the attachment URI
                            String uri = parsedAttachment.uri;
                            // URI fallback: cut at the first '?', then the first '#', then keep
                            // what follows the last '/': "docs/report%20v2.pdf?dl=1#top" gives
                            // "report%20v2.pdf".
                            String afterQuery = kotlin.text.StringsKt.substringBefore(uri, '?', uri);
                            String afterFragment = kotlin.text.StringsKt.substringBefore(afterQuery, '#', afterQuery);
                            String lastSegment = kotlin.text.StringsKt.substringAfterLast(afterFragment, '/', afterFragment);
                            if (lastSegment.length() > 0) {
                                if (kotlin.text.StringsKt.contains(lastSegment, '%', false)) {
                                    // Percent-decode the segment; invalid escapes are kept as they are
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream(lastSegment.length());
                                    // Ordinary characters are copied as their UTF-8 bytes, one
                                    // step each; a valid escape writes one byte and steps over all
                                    // three characters.
                                    int index = 0;
                                    while (index < lastSegment.length()) {
                                        char ch = lastSegment.charAt(index);
                                        String hex = null;
                                        if (ch == '%') {
                                            // hex is at most two characters; near the end it can
                                            // be shorter, as "4" in "a%4", and then the '%' is
                                            // copied as itself. "%20" gives byte 32; "%zz" fails
                                            // to parse and is copied unchanged.
                                            int hexEnd = index + 3;
                                            if (hexEnd > lastSegment.length()) {
                                                hexEnd = lastSegment.length();
                                            }
                                            hex = lastSegment.substring(index + 1, hexEnd);
                                            Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
                                        }
                                        Integer value = hex != null && hex.length() == 2 ? kotlin.text.StringsKt.toIntOrNull(hex, 16) : null;
                                        if (value == null) {
                                            byte[] charBytes = String.valueOf(ch).getBytes(Charsets.UTF_8);
                                            Intrinsics.checkNotNullExpressionValue(charBytes, "getBytes(...)");
                                            stream.write(charBytes, 0, charBytes.length);
                                            index++;
                                        } else {
                                            stream.write(value.intValue());
                                            index += 3;
                                        }
                                    }
                                    byte[] decoded = stream.toByteArray();
                                    Intrinsics.checkNotNullExpressionValue(decoded, "toByteArray(...)");
                                    // Escapes forming a multi-byte UTF-8 sequence join into one
                                    // character; bytes forming no valid sequence become the
                                    // replacement character.
                                    lastSegment = new String(decoded, Charsets.UTF_8);
                                }
                                // Decoded spaces at the ends are trimmed; an empty result, as for
                                // a URI ending in '/', leaves the name "Attachment".
                                String trimmed = kotlin.text.StringsKt.trim((CharSequence) lastSegment).toString();
                                if (trimmed.length() > 0) {
                                    filename = trimmed;
                                }
                            }
                            if (filename == null) {
                                filename = "Attachment";
                            }
                        }

                        Number sizeNum = parsedAttachment.size;
                        String size;
                        if (sizeNum != null) {
                            long bytes = sizeNum.longValue();
                            // Examples: 0 or less gives "", 512 gives "512 B", 1536 gives "1 KB"
                            // (whole kilobytes, rounded down), 1572864 gives "1.5 MB" with the
                            // default locale's decimal mark; a missing size also gives "".
                            size = bytes <= 0 ? "" :
                                    bytes < 1024 ? bytes + " B" :
                                    bytes < 1048576 ? (bytes / 1024) + " KB" :
                                    String.format("%.1f MB", (double) (bytes / 1024.0 / 1024.0));
                        } else {
                            size = null;
                        }
                        if (size == null) {
                            size = "";
                        }

                        String jmapId = parsedAttachment.messageId;
                        // Message id m1 and blob id b1 give "dav:mid|m1|>blob|b1"; without a
                        // message id "dav:blob|b1"; without a blob id the URI stands in its place.
                        String idPart = jmapId != null ? "mid|" + jmapId + "|>" : "";
                        String blob = parsedAttachment.blobId;
                        String blobId = blob != null ? "blob|" + blob : parsedAttachment.uri;
                        String attachmentId = "dav:" + idPart + blobId;

                        // The last argument is true only when the attachment has a message id.
                        lansalinAttachments.add(new LansalinAttachment(
                                filename, size, attachmentId, jmapId != null));
                    }

                    String rawCategory = occurrence.category;
                    String category = rawCategory;
                    if (category == null || kotlin.text.StringsKt.isBlank(category)) {
                        category = null;
                    }

                    // Duplicates go before a natural-order sort: ["b", "a", "b"] becomes ["a",
                    // "b"].
                    List<String> reminders = kotlin.collections.CollectionsKt.sorted(
                            kotlin.collections.CollectionsKt.distinct(occurrence.reminders));

                    String rawHandle = occurrence.handle;
                    String nextOccurrenceHandle;
                    // Handle h with an anchor date gives "dav:h|@" plus the ISO date, without one
                    // "dav:h"; no handle gives "", never null.
                    if (rawHandle != null) {
                        LocalDate anchor = occurrence.anchorDate;
                        String anchorStr = anchor != null ? "|@" + anchor : "";
                        nextOccurrenceHandle = "dav:" + rawHandle + anchorStr;
                    } else {
                        nextOccurrenceHandle = null;
                    }
                    if (nextOccurrenceHandle == null) {
                        nextOccurrenceHandle = "";
                    }

                    boolean isRepeating = occurrence.recurring;

                    events.add(new LansalinEvent(
                            eventId, title, date, startTime, endTime, location, organizerName,
                            notes, htmlNotes, lansalinAttachments, category, reminders,
                            nextOccurrenceHandle, isRepeating));
                }

                // A null today throws here, after all events are built.
                Intrinsics.checkNotNull(today);
                // The span runs from 400 days before today to 800 days after, both ends included.
                LocalDate start = today.minusDays(400L);
                Intrinsics.checkNotNullExpressionValue(start, "minusDays(...)");
                LocalDate end = today.plusDays(800L);
                Intrinsics.checkNotNullExpressionValue(end, "plusDays(...)");
                kotlin.ranges.ClosedRange visibleSpan = kotlin.ranges.RangesKt.rangeTo(start, end);
                // Events keep the occurrence list's order; nothing is sorted here.
                return new LansalinCalendarContent(events, today, !multipleAccounts, visibleSpan);

    }
}
