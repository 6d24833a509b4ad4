/*
 * Immutable value for one calendar occurrence, holding times, text fields, attachments, reminders
 * and recurrence data. The constructor assigns fields in an order that differs from the
 * declaration order. equals, hashCode and toString all walk the same sequence, from uid to
 * calendarUrl. Any reference except uid, attachments and reminders may be null. date is still used
 * without a null guard.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

public final class CalendarOccurrence {
    public final String editHref;
    public final LocalDate date;
    public final LocalTime start;
    public final LocalTime end;
    public final String uid;
    public final String summary;
    public final String description;
    public final boolean descriptionIsHtml;
    public final String location;
    public final LocalDate recurrenceDay;
    public final boolean repeating;
    public final String calendarUrl;
    public final List reminders;
    public final String organizerEmail;
    public final List attachments;
    public final String category;

    /**
     * Argument order is uid, date, start, end, summary, location, organizerEmail, description,
     * descriptionIsHtml, attachments, category, reminders, editHref, recurrenceDay, repeating,
     * calendarUrl; the field declarations list these in another order, so match callers by
     * position carefully.
     */
    public CalendarOccurrence(String str, LocalDate localDate, LocalTime localTime, LocalTime localTime2, String str2, String str3, String str4, String str5, boolean z, List list, String str6, List list2, String str7, LocalDate localDate2, boolean z2, String str8) {
        // Only uid and the two lists are null-checked here; a null date is accepted but makes
        // equals and hashCode throw later.
        str.getClass();
        list.getClass();
        list2.getClass();
        this.uid = str;
        this.date = localDate;
        this.start = localTime;
        this.end = localTime2;
        this.summary = str2;
        this.location = str3;
        this.organizerEmail = str4;
        this.description = str5;
        this.descriptionIsHtml = z;
        this.attachments = list;
        this.category = str6;
        this.reminders = list2;
        this.editHref = str7;
        this.recurrenceDay = localDate2;
        this.repeating = z2;
        this.calendarUrl = str8;
    }

    /**
     * Identity returns true at once. Otherwise all sixteen fields must match, with nullable ones
     * compared through ObjectEquality.k and the two booleans compared with ==.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CalendarOccurrence) {
                CalendarOccurrence calendarOccurrence = (CalendarOccurrence) obj;
                // date is compared with a direct equals call, so a null date on this side throws
                // rather than comparing.
                if (ObjectEquality.k(this.uid, calendarOccurrence.uid) && this.date.equals(calendarOccurrence.date) && ObjectEquality.k(this.start, calendarOccurrence.start) && ObjectEquality.k(this.end, calendarOccurrence.end) && ObjectEquality.k(this.summary, calendarOccurrence.summary) && ObjectEquality.k(this.location, calendarOccurrence.location) && ObjectEquality.k(this.organizerEmail, calendarOccurrence.organizerEmail) && ObjectEquality.k(this.description, calendarOccurrence.description) && this.descriptionIsHtml == calendarOccurrence.descriptionIsHtml && ObjectEquality.k(this.attachments, calendarOccurrence.attachments) && ObjectEquality.k(this.category, calendarOccurrence.category) && ObjectEquality.k(this.reminders, calendarOccurrence.reminders) && ObjectEquality.k(this.editHref, calendarOccurrence.editHref) && ObjectEquality.k(this.recurrenceDay, calendarOccurrence.recurrenceDay) && this.repeating == calendarOccurrence.repeating && ObjectEquality.k(this.calendarUrl, calendarOccurrence.calendarUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with a multiplier of 31 in the same order that equals checks them, and each
     * null field adds 0. For example, uid hash 1 and date hash 2 give (1*31 + 2)*31 = 1023 before
     * start is added.
     */
    public final int hashCode() {
        int iHashCode = this.uid.hashCode() * 31;
        int iHashCode2 = (this.date.hashCode() + iHashCode) * 31;
        LocalTime localTime = this.start;
        int iHashCode3 = (iHashCode2 + (localTime == null ? 0 : localTime.hashCode())) * 31;
        LocalTime localTime2 = this.end;
        int iHashCode4 = (iHashCode3 + (localTime2 == null ? 0 : localTime2.hashCode())) * 31;
        String str2 = this.summary;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.location;
        int iHashCode6 = (iHashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.organizerEmail;
        int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.description;
        // The boolean is folded in by HashUtil.c, which receives the running hash already
        // multiplied by 31.
        int iC = app.hash.HashUtil.c((iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.descriptionIsHtml);
        // The attachments and reminders lists are folded in by HashUtil.e, which gets the list,
        // the running hash and 31.
        int iE = app.hash.HashUtil.e(this.attachments, iC, 31);
        String str7 = this.category;
        int iHashCode9 = (iE + (str7 == null ? 0 : str7.hashCode())) * 31;
        int iE2 = app.hash.HashUtil.e(this.reminders, iHashCode9, 31);
        String str8 = this.editHref;
        int iHashCode10 = (iE2 + (str8 == null ? 0 : str8.hashCode())) * 31;
        LocalDate localDate = this.recurrenceDay;
        int iC3 = app.hash.HashUtil.c((iHashCode10 + (localDate == null ? 0 : localDate.hashCode())) * 31, 31, this.repeating);
        String str9 = this.calendarUrl;
        // The last field is added without a further multiplication, which closes the chain.
        return iC3 + (str9 != null ? str9.hashCode() : 0);
    }

    /**
     * Prints fields in constructor order as name=value pairs inside CalendarOccurrence(...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarOccurrence(uid=");
        sb.append(this.uid);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", summary=");
        // Strings.v is given two values, each with the label that follows it, so the name=value
        // layout continues across these calls.
        app.util.Strings.v(sb, this.summary, ", location=", this.location, ", organizerEmail=");
        app.util.Strings.v(sb, this.organizerEmail, ", description=", this.description, ", descriptionIsHtml=");
        sb.append(this.descriptionIsHtml);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", reminders=");
        sb.append(this.reminders);
        sb.append(", editHref=");
        sb.append(this.editHref);
        sb.append(", recurrenceDay=");
        sb.append(this.recurrenceDay);
        sb.append(", repeating=");
        sb.append(this.repeating);
        sb.append(", calendarUrl=");
        sb.append(this.calendarUrl);
        sb.append(")");
        return sb.toString();
    }
}
