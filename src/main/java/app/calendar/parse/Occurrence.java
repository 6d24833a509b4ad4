/*
 * Holds one agenda occurrence as public final fields set once by the constructor, with value
 * equality over every field. Two occurrences built from the same data therefore compare and hash
 * alike. equals and hashCode both cover all fifteen fields, so they stay consistent. toString
 * prints only the identity and timing fields.
 */
package app.calendar.parse;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Objects;

/**
 * One dated instance of a calendar event, as the agenda shows it. startTime and endTime are null
 * for all-day events; anchorDate is the recurrence date of a repeating event's instance.
 */
public final class Occurrence {
    public final String uid;
    public final LocalDate date;
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final String title;
    public final String location;
    public final String organizerEmail;
    public final String notes;
    public final boolean htmlNotes;
    public final List<ParsedAttachment> attachments;
    public final String category;
    /**
     * Raw List, so equality of two occurrences rests on the reminder elements' own equals.
     */
    public final List reminders;
    public final String handle;
    public final LocalDate anchorDate;
    public final boolean recurring;

    public Occurrence(String uid, LocalDate date, LocalTime startTime, LocalTime endTime, String title, String location, String organizerEmail, String notes, boolean htmlNotes, List<ParsedAttachment> attachments, String category, List reminders, String handle, LocalDate anchorDate, boolean recurring) {
        this.uid = uid;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.location = location;
        this.organizerEmail = organizerEmail;
        this.notes = notes;
        this.htmlNotes = htmlNotes;
        this.attachments = attachments;
        this.category = category;
        this.reminders = reminders;
        this.handle = handle;
        this.anchorDate = anchorDate;
        this.recurring = recurring;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) returns false without touching any field.
        if (!(other instanceof Occurrence)) {
            return false;
        }
        Occurrence that = (Occurrence) other;
        // uid, attachments and reminders are compared by calling equals on this object's own
        // values, so those three must be non-null here. The other reference fields go through
        // Objects.equals and may be null on either side.
        return uid.equals(that.uid) && Objects.equals(date, that.date) && Objects.equals(startTime, that.startTime)
                && Objects.equals(endTime, that.endTime) && Objects.equals(title, that.title) && Objects.equals(location, that.location)
                && Objects.equals(organizerEmail, that.organizerEmail) && Objects.equals(notes, that.notes) && htmlNotes == that.htmlNotes
                && attachments.equals(that.attachments) && Objects.equals(category, that.category) && reminders.equals(that.reminders)
                && Objects.equals(handle, that.handle) && Objects.equals(anchorDate, that.anchorDate) && recurring == that.recurring;
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same fields as equals, boxing the two booleans, so equal
        // occurrences share a hash.
        return Objects.hash(uid, date, startTime, endTime, title, location, organizerEmail, notes, htmlNotes, attachments, category, reminders, handle, anchorDate, recurring);
    }

    @Override
    public String toString() {
        // location, organizer, notes, attachments, category, reminders and handle are left out of
        // the text.
        return "Occurrence(uid=" + uid + ", date=" + date + ", startTime=" + startTime + ", endTime=" + endTime + ", title=" + title + ", anchorDate=" + anchorDate + ", recurring=" + recurring + ')';
    }
}
