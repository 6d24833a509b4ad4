/*
 * Immutable value holding one parsed calendar event: identity, text, local start and end with a
 * zone, all-day and cancelled flags, recurrence data, organizer, description, attachments,
 * category, reminders and href. The mask constructor and copy let a caller build or derive an
 * event while giving only some fields. In both, bit n of the mask stands for the nth field in
 * declaration order, from uid at bit 0 to href at bit 17. equals, hashCode and toString walk all
 * eighteen fields in that same order, so two events are equal only when every field matches.
 */
package app.calendar.parse;

import app.sync.HtmlFormat;

import hashing.BoolHashCombiner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

public final class ParsedCalendarEvent {
    public final String uid;
    public final String summary;
    public final String location;
    /**
     * hashCode calls start.hashCode() without a null guard and copy rejects a null start, so a
     * non-null start is expected even though the primary constructor does not check it.
     */
    public final LocalDateTime start;
    /**
     * end may be null; equals and hashCode treat null as an ordinary value, and hashCode adds 0
     * for it.
     */
    public final LocalDateTime end;
    /**
     * start and end are LocalDateTime and carry no zone, so this is the only zone information the
     * event holds; it is checked non-null.
     */
    public final ZoneId zone;
    public final boolean allDay;
    public final boolean cancelled;
    public final String rrule;
    public final List exDates;
    public final LocalDate recurrenceId;
    public final String organizerEmail;
    public final String description;
    public final boolean descriptionIsHtml;
    public final List attachments;
    public final String category;
    public final List reminders;
    public final String href;

    // Set bits in mask replace the trailing optional fields with their defaults.
    public ParsedCalendarEvent(String uid, String summary, String location, LocalDateTime start, LocalDateTime end, ZoneId zone, boolean allDay, boolean cancelled, String rrule, List exDates, LocalDate recurrenceId, String organizerEmail, String description, boolean descriptionIsHtml, List attachments, String category, List reminders, int mask) {
        // Bits 4096, 8192, 16384, 32768 and 65536 map to description, descriptionIsHtml,
        // attachments, category and reminders, and href is always null here. For mask 12288 (4096
        // + 8192) the event gets a null description and false descriptionIsHtml, while
        // attachments, category and reminders pass through as given.
        this(uid, summary, location, start, end, zone, allDay, cancelled, rrule, exDates, recurrenceId, organizerEmail, (mask & 4096) != 0 ? null : description, (mask & 8192) != 0 ? false : descriptionIsHtml, (mask & 16384) != 0 ? kotlin.collections.EmptyList.INSTANCE : attachments, (mask & 32768) != 0 ? null : category, (mask & 65536) != 0 ? kotlin.collections.EmptyList.INSTANCE : reminders, null);
    }

    // A set bit in mask keeps the source event's value for that field.
    public static ParsedCalendarEvent copy(ParsedCalendarEvent event, String summary, LocalDateTime start, LocalDateTime end, boolean cancelled, LocalDate recurrenceId, String description, boolean descriptionIsHtml, String href, int mask) {
        // uid, location, zone, allDay, organizerEmail, attachments, category and reminders always
        // come from event; only summary, start, end, cancelled, rrule, exDates, recurrenceId,
        // description, descriptionIsHtml and href follow mask.
        String uid = event.uid;
        if ((mask & 2) != 0) {
            summary = event.summary;
        }
        String newSummary = summary;
        String location = event.location;
        LocalDateTime newStart = (mask & 8) != 0 ? event.start : start;
        LocalDateTime newEnd = (mask & 16) != 0 ? event.end : end;
        ZoneId zone = event.zone;
        boolean allDay = event.allDay;
        if ((mask & 128) != 0) {
            cancelled = event.cancelled;
        }
        // rrule and exDates have no parameter, so a clear bit 256 or 512 sets them to null or an
        // empty list; only both bits set carry the recurrence over. Mask 26 (2 + 8 + 16) keeps
        // event's summary, start and end, takes cancelled, recurrenceId, description,
        // descriptionIsHtml and href from the arguments, and drops rrule and exDates.
        String rrule = (mask & 256) != 0 ? event.rrule : null;
        List exDates = (mask & 512) != 0 ? event.exDates : kotlin.collections.EmptyList.INSTANCE;
        LocalDate newRecurrenceId = (mask & 1024) != 0 ? event.recurrenceId : recurrenceId;
        String organizerEmail = event.organizerEmail;
        String newDescription = (mask & 4096) != 0 ? event.description : description;
        boolean newDescriptionIsHtml = (mask & 8192) != 0 ? event.descriptionIsHtml : descriptionIsHtml;
        List attachments = event.attachments;
        String category = event.category;
        List reminders = event.reminders;
        if ((mask & 131072) != 0) {
            href = event.href;
        }
        // The checks run after the merge, so a null start argument passes when bit 8 keeps the
        // source start, and throws when it does not.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uid, "uid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newStart, "start");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zone, "zone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exDates, "exDates");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments, "attachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminders, "reminders");
        return new ParsedCalendarEvent(uid, newSummary, location, newStart, newEnd, zone, allDay, cancelled, rrule, exDates, newRecurrenceId, organizerEmail, newDescription, newDescriptionIsHtml, attachments, category, reminders, href);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order with null-safe Intrinsics.areEqual. The lists
        // compare by their List equals, so equal elements in the same order match whatever the
        // list class.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedCalendarEvent)) {
            return false;
        }
        ParsedCalendarEvent parsedCalendarEvent = (ParsedCalendarEvent) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uid, parsedCalendarEvent.uid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summary, parsedCalendarEvent.summary)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, parsedCalendarEvent.location)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.start, parsedCalendarEvent.start)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.end, parsedCalendarEvent.end)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.zone, parsedCalendarEvent.zone)) {
            return false;
        }
        if (this.allDay != parsedCalendarEvent.allDay) {
            return false;
        }
        if (this.cancelled != parsedCalendarEvent.cancelled) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rrule, parsedCalendarEvent.rrule)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exDates, parsedCalendarEvent.exDates)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recurrenceId, parsedCalendarEvent.recurrenceId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.organizerEmail, parsedCalendarEvent.organizerEmail)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, parsedCalendarEvent.description)) {
            return false;
        }
        if (this.descriptionIsHtml != parsedCalendarEvent.descriptionIsHtml) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachments, parsedCalendarEvent.attachments)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.category, parsedCalendarEvent.category)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reminders, parsedCalendarEvent.reminders)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.href, parsedCalendarEvent.href)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in the order equals uses, which keeps it consistent
        // with equals. Each nullable field adds 0 when null, while uid, start and zone are hashed
        // with no guard.
        int uidPart = this.uid.hashCode() * 31;
        int descriptionHash = 0;
        String summary = this.summary;
        int withSummary = (uidPart + (summary == null ? 0 : summary.hashCode())) * 31;
        String location = this.location;
        int withLocation = (withSummary + (location == null ? 0 : location.hashCode())) * 31;
        int withStart = (this.start.hashCode() + withLocation) * 31;
        LocalDateTime end = this.end;
        int withZone = (this.zone.hashCode() + ((withStart + (end == null ? 0 : end.hashCode())) * 31)) * 31;
        // The flags, descriptionIsHtml and the three lists go through BoolHashCombiner helpers,
        // with the running value and 31 passed in, instead of inline arithmetic.
        int withFlags = BoolHashCombiner.addBoolean(BoolHashCombiner.addBoolean(withZone, 31, this.allDay), 31, this.cancelled);
        String rrule = this.rrule;
        int withRrule = (withFlags + (rrule == null ? 0 : rrule.hashCode())) * 31;
        List exDates = this.exDates;
        int withExDates = BoolHashCombiner.addObject(exDates, withRrule, 31);
        LocalDate recurrenceId = this.recurrenceId;
        int withRecurrenceId = (withExDates + (recurrenceId == null ? 0 : recurrenceId.hashCode())) * 31;
        String organizerEmail = this.organizerEmail;
        int withOrganizerEmail = (withRecurrenceId + (organizerEmail == null ? 0 : organizerEmail.hashCode())) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        List attachments = this.attachments;
        int withDescription = BoolHashCombiner.addBoolean((withOrganizerEmail + descriptionHash) * 31, 31, this.descriptionIsHtml);
        int withAttachments = BoolHashCombiner.addObject(attachments, withDescription, 31);
        String category = this.category;
        int withCategory = (withAttachments + (category != null ? category.hashCode() : 0)) * 31;
        List reminders = this.reminders;
        int withReminders = BoolHashCombiner.addObject(reminders, withCategory, 31);
        String href = this.href;
        // href is added last with no further multiply.
        return withReminders + (href != null ? href.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The format mirrors the constructor: builderOf gets the first five pieces, covering uid
        // and summary, and the remaining fields are appended in declaration order.
        StringBuilder builder = HtmlFormat.builderOf("ParsedCalendarEvent(uid=", this.uid, ", summary=", this.summary, ", location=");
        builder.append(this.location);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", zone=");
        builder.append(this.zone);
        builder.append(", allDay=");
        builder.append(this.allDay);
        builder.append(", cancelled=");
        builder.append(this.cancelled);
        builder.append(", rrule=");
        builder.append(this.rrule);
        builder.append(", exDates=");
        builder.append(this.exDates);
        builder.append(", recurrenceId=");
        builder.append(this.recurrenceId);
        builder.append(", organizerEmail=");
        builder.append(this.organizerEmail);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", descriptionIsHtml=");
        builder.append(this.descriptionIsHtml);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", reminders=");
        builder.append(this.reminders);
        builder.append(", href=");
        builder.append(this.href);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Primary constructor. Only uid, zone, attachments and reminders are null-checked here, and
     * every other argument is stored exactly as given.
     */
    public ParsedCalendarEvent(String uid, String summary, String location, LocalDateTime start, LocalDateTime end, ZoneId zone, boolean allDay, boolean cancelled, String rrule, List exDates, LocalDate recurrenceId, String organizerEmail, String description, boolean descriptionIsHtml, List attachments, String category, List reminders, String href) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uid, "uid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zone, "zone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments, "attachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminders, "reminders");
        this.uid = uid;
        this.summary = summary;
        this.location = location;
        this.start = start;
        this.end = end;
        this.zone = zone;
        this.allDay = allDay;
        this.cancelled = cancelled;
        this.rrule = rrule;
        this.exDates = exDates;
        this.recurrenceId = recurrenceId;
        this.organizerEmail = organizerEmail;
        this.description = description;
        this.descriptionIsHtml = descriptionIsHtml;
        this.attachments = attachments;
        this.category = category;
        this.reminders = reminders;
        this.href = href;
    }
}
