/*
 * Immutable value for one event read from calendar data. It holds typed fields (title, millisecond
 * start and end, flags, attendee count, recurrence rule, method, status, uid, sequence, organizer
 * details) next to the strings rawUid, rawDtStart, rawDtEnd and rawSequence and a list of Attendee
 * entries. isCancelled derives cancellation from method and status alone. equals, hashCode and
 * toString cover all 21 fields in declaration order, so any difference, raw strings included,
 * makes two events unequal.
 */
package app.calendar.parse;

import app.lansalin.AppOutlines;

import hashing.BoolHashCombiner;

import hashmath.IntHashCombiner;

import java.util.ArrayList;

public final class ParsedEvent {
    public final String title;
    public final long startMillis;
    /**
     * Unlike startMillis this is a nullable Long, so an event can exist with no end. equals uses
     * areEqual and hashCode adds 0 for null.
     */
    public final Long endMillis;
    public final boolean allDay;
    public final String location;
    public final String organizer;
    /**
     * Stored separately from attendees, and nothing in this class keeps it equal to
     * attendees.size().
     */
    public final int attendeeCount;
    public final boolean recurs;
    public final String rrule;
    public final String description;
    public final String method;
    public final String status;
    public final String uid;
    public final int sequence;
    public final String organizerEmail;
    public final String organizerCn;
    public final String rawUid;
    public final String rawDtStart;
    public final String rawDtEnd;
    public final String rawSequence;
    /**
     * equals and hashCode call methods on this list without a null guard, so it must be non-null.
     */
    public final ArrayList<Attendee> attendees;

    /**
     * Stores every argument as given, with no null checks and no copying. The attendees list is
     * shared with the caller, so later changes to it also change this event's equals and hashCode
     * results.
     */
    public ParsedEvent(String title, long startMillis, Long endMillis, boolean allDay, String location, String organizer, int attendeeCount, boolean recurs, String rrule, String description, String method, String status, String uid, int sequence, String organizerEmail, String organizerCn, String rawUid, String rawDtStart, String rawDtEnd, String rawSequence, ArrayList<Attendee> attendees) {
        this.title = title;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.allDay = allDay;
        this.location = location;
        this.organizer = organizer;
        this.attendeeCount = attendeeCount;
        this.recurs = recurs;
        this.rrule = rrule;
        this.description = description;
        this.method = method;
        this.status = status;
        this.uid = uid;
        this.sequence = sequence;
        this.organizerEmail = organizerEmail;
        this.organizerCn = organizerCn;
        this.rawUid = rawUid;
        this.rawDtStart = rawDtStart;
        this.rawDtEnd = rawDtEnd;
        this.rawSequence = rawSequence;
        this.attendees = attendees;
    }

    public final boolean isCancelled() {
        // Either condition is enough: a method of "CANCEL" or a status of "CANCELLED", the
        // iCalendar values for a cancelling message and a cancelled event. The match is exact and
        // case-sensitive, so "cancelled" in lower case gives false, and so do a null method and a
        // null status.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.method, "CANCEL") || kotlin.jvm.internal.Intrinsics.areEqual(this.status, "CANCELLED");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedEvent)) {
            return false;
        }
        ParsedEvent parsedEvent = (ParsedEvent) obj;
        // rawDtStart and attendees are compared with their own equals, so both must be non-null on
        // this object; every other reference goes through null-safe areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, parsedEvent.title) && this.startMillis == parsedEvent.startMillis && kotlin.jvm.internal.Intrinsics.areEqual(this.endMillis, parsedEvent.endMillis) && this.allDay == parsedEvent.allDay && kotlin.jvm.internal.Intrinsics.areEqual(this.location, parsedEvent.location) && kotlin.jvm.internal.Intrinsics.areEqual(this.organizer, parsedEvent.organizer) && this.attendeeCount == parsedEvent.attendeeCount && this.recurs == parsedEvent.recurs && kotlin.jvm.internal.Intrinsics.areEqual(this.rrule, parsedEvent.rrule) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, parsedEvent.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.method, parsedEvent.method) && kotlin.jvm.internal.Intrinsics.areEqual(this.status, parsedEvent.status) && kotlin.jvm.internal.Intrinsics.areEqual(this.uid, parsedEvent.uid) && this.sequence == parsedEvent.sequence && kotlin.jvm.internal.Intrinsics.areEqual(this.organizerEmail, parsedEvent.organizerEmail) && kotlin.jvm.internal.Intrinsics.areEqual(this.organizerCn, parsedEvent.organizerCn) && kotlin.jvm.internal.Intrinsics.areEqual(this.rawUid, parsedEvent.rawUid) && this.rawDtStart.equals(parsedEvent.rawDtStart) && kotlin.jvm.internal.Intrinsics.areEqual(this.rawDtEnd, parsedEvent.rawDtEnd) && kotlin.jvm.internal.Intrinsics.areEqual(this.rawSequence, parsedEvent.rawSequence) && this.attendees.equals(parsedEvent.attendees);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Folds each field in declaration order, starting from title's hash times 31. startMillis,
        // allDay, attendeeCount, recurs, sequence and rawDtStart go through helper classes with 31
        // passed as the multiplier, and each nullable string adds 0 when null.
        int withStart = BoolHashCombiner.addLong((title == null ? 0 : title.hashCode()) * 31, 31, this.startMillis);
        Long endMillis = this.endMillis;
        int withAllDay = BoolHashCombiner.addBoolean((withStart + (endMillis == null ? 0 : endMillis.hashCode())) * 31, 31, this.allDay);
        String location = this.location;
        int withLocation = (withAllDay + (location == null ? 0 : location.hashCode())) * 31;
        String organizer = this.organizer;
        int withOrganizer = (withLocation + (organizer == null ? 0 : organizer.hashCode())) * 31;
        int withRecurs = BoolHashCombiner.addBoolean(IntHashCombiner.addInt(this.attendeeCount, withOrganizer, 31), 31, this.recurs);
        String rrule = this.rrule;
        int withRrule = (withRecurs + (rrule == null ? 0 : rrule.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withRrule + (description == null ? 0 : description.hashCode())) * 31;
        String method = this.method;
        int withMethod = (withDescription + (method == null ? 0 : method.hashCode())) * 31;
        String status = this.status;
        int withStatus = (withMethod + (status == null ? 0 : status.hashCode())) * 31;
        String uid = this.uid;
        int withUid = (withStatus + (uid == null ? 0 : uid.hashCode())) * 31;
        int withSequence = IntHashCombiner.addInt(this.sequence, withUid, 31);
        String organizerEmail = this.organizerEmail;
        int withOrganizerEmail = (withSequence + (organizerEmail == null ? 0 : organizerEmail.hashCode())) * 31;
        String organizerCn = this.organizerCn;
        int withOrganizerCn = (withOrganizerEmail + (organizerCn == null ? 0 : organizerCn.hashCode())) * 31;
        String rawUid = this.rawUid;
        // rawDtStart is handed over with no null guard, so hashCode, like equals, needs it
        // non-null.
        int withRawDtStart = AppOutlines.hashStep((withOrganizerCn + (rawUid == null ? 0 : rawUid.hashCode())) * 31, 31, this.rawDtStart);
        String rawDtEnd = this.rawDtEnd;
        int withRawDtEnd = (withRawDtStart + (rawDtEnd == null ? 0 : rawDtEnd.hashCode())) * 31;
        String rawSequence = this.rawSequence;
        int withRawSequence = (withRawDtEnd + (rawSequence != null ? rawSequence.hashCode() : 0)) * 31;
        // The attendees hash is added last with no further multiply. ArrayList hashing depends on
        // element order, so the same attendees in a different order usually give a different hash,
        // and equals also treats them as different.
        return this.attendees.hashCode() + withRawSequence;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order. attendees prints through
        // ArrayList.toString, which calls each Attendee's own toString.
        StringBuilder builder = new StringBuilder("ParsedEvent(title=");
        builder.append(this.title);
        builder.append(", startMillis=");
        builder.append(this.startMillis);
        builder.append(", endMillis=");
        builder.append(this.endMillis);
        builder.append(", allDay=");
        builder.append(this.allDay);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", organizer=");
        builder.append(this.organizer);
        builder.append(", attendeeCount=");
        builder.append(this.attendeeCount);
        builder.append(", recurs=");
        builder.append(this.recurs);
        builder.append(", rrule=");
        builder.append(this.rrule);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", method=");
        builder.append(this.method);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(", sequence=");
        builder.append(this.sequence);
        builder.append(", organizerEmail=");
        builder.append(this.organizerEmail);
        builder.append(", organizerCn=");
        builder.append(this.organizerCn);
        builder.append(", rawUid=");
        builder.append(this.rawUid);
        builder.append(", rawDtStart=");
        builder.append(this.rawDtStart);
        builder.append(", rawDtEnd=");
        builder.append(this.rawDtEnd);
        builder.append(", rawSequence=");
        builder.append(this.rawSequence);
        builder.append(", attendees=");
        builder.append(this.attendees);
        builder.append(")");
        return builder.toString();
    }
}
