/*
 * Holds one calendar event row as an immutable value. The constructor stores twenty-one fields
 * after rejecting null for nine required ones. equals, hashCode and toString each walk those
 * fields in one shared order. Two instances match only when every field is equal, including the
 * raw payload text and both day values, and equal instances hash alike because hashCode mixes the
 * same fields in the same order.
 */
package app.mail.db;

import app.lansalin.AppOutlines;
import hashing.BoolHashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEventEntity {
    public static final EditedText Companion = new EditedText();

    /** Companion of the entity; it has no members. */
    public static final class EditedText {
    }

    /**
     * Fields are final and public, so an instance never changes after construction; the
     * constructor assigns them in its parameter order, which differs from this alphabetical
     * declaration order.
     */
    public final String accountId;
    public final boolean allDay;
    public final boolean cancelled;
    public final String collectionUrl;
    public final String endLocal;
    /**
     * Nullable, unlike the primitive startDay; a null endDay still compares as equal to another
     * null and adds 0 to the hash.
     */
    public final Long endDay;
    public final String etag;
    public final String exDates;
    public final String href;
    public final String location;
    public final String organizerEmail;
    public final String payloadFormat;
    public final String raw;
    public final String recurrenceId;
    public final String remoteId;
    public final String rrule;
    public final long startDay;
    public final String startLocal;
    public final String summary;
    public final String uid;
    public final String zoneId;

    /**
     * etag, summary, location, organizerEmail, endLocal, rrule, recurrenceId, endDay and remoteId
     * may be null. The other nine object parameters are checked first, and a null among them
     * throws before any field is set, so a half-filled entity is never produced.
     */
    public CalendarEventEntity(String accountId, String href, String collectionUrl, String etag, String uid, String summary, String location, String organizerEmail, String startLocal, String endLocal, String zoneId, boolean allDay, boolean cancelled, String rrule, String exDates, String recurrenceId, long startDay, Long endDay, String raw, String payloadFormat, String remoteId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(href, "href");
        Intrinsics.checkNotNullParameter(collectionUrl, "collectionUrl");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(startLocal, "startLocal");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(exDates, "exDates");
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(payloadFormat, "payloadFormat");
        this.accountId = accountId;
        this.href = href;
        this.collectionUrl = collectionUrl;
        this.etag = etag;
        this.uid = uid;
        this.summary = summary;
        this.location = location;
        this.organizerEmail = organizerEmail;
        this.startLocal = startLocal;
        this.endLocal = endLocal;
        this.zoneId = zoneId;
        this.allDay = allDay;
        this.cancelled = cancelled;
        this.rrule = rrule;
        this.exDates = exDates;
        this.recurrenceId = recurrenceId;
        this.startDay = startDay;
        this.endDay = endDay;
        this.raw = raw;
        this.payloadFormat = payloadFormat;
        this.remoteId = remoteId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity skips the comparison of all twenty-one fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarEventEntity)) {
            return false;
        }
        CalendarEventEntity calendarEventEntity = (CalendarEventEntity) obj;
        // Object fields use a null-tolerant comparison, so two null etags count as equal; booleans
        // and startDay compare by value. The order matches hashCode, and a new field needs adding
        // to equals, hashCode and toString together so equal entities keep equal hashes.
        return Intrinsics.areEqual(this.accountId, calendarEventEntity.accountId) && Intrinsics.areEqual(this.href, calendarEventEntity.href) && Intrinsics.areEqual(this.collectionUrl, calendarEventEntity.collectionUrl) && Intrinsics.areEqual(this.etag, calendarEventEntity.etag) && Intrinsics.areEqual(this.uid, calendarEventEntity.uid) && Intrinsics.areEqual(this.summary, calendarEventEntity.summary) && Intrinsics.areEqual(this.location, calendarEventEntity.location) && Intrinsics.areEqual(this.organizerEmail, calendarEventEntity.organizerEmail) && Intrinsics.areEqual(this.startLocal, calendarEventEntity.startLocal) && Intrinsics.areEqual(this.endLocal, calendarEventEntity.endLocal) && Intrinsics.areEqual(this.zoneId, calendarEventEntity.zoneId) && this.allDay == calendarEventEntity.allDay && this.cancelled == calendarEventEntity.cancelled && Intrinsics.areEqual(this.rrule, calendarEventEntity.rrule) && Intrinsics.areEqual(this.exDates, calendarEventEntity.exDates) && Intrinsics.areEqual(this.recurrenceId, calendarEventEntity.recurrenceId) && this.startDay == calendarEventEntity.startDay && Intrinsics.areEqual(this.endDay, calendarEventEntity.endDay) && Intrinsics.areEqual(this.raw, calendarEventEntity.raw) && Intrinsics.areEqual(this.payloadFormat, calendarEventEntity.payloadFormat) && Intrinsics.areEqual(this.remoteId, calendarEventEntity.remoteId);
    }

    @Override
    public final int hashCode() {
        // The hash is a running total multiplied by 31 before each next field, in the same field
        // order as equals. Fields the constructor guarantees non-null go through hashStep, while
        // nullable ones are added inline with null mapped to 0.
        int hash = AppOutlines.hashStep(AppOutlines.hashStep(this.accountId.hashCode() * 31, 31, this.href), 31, this.collectionUrl);
        String etag = this.etag;
        int withUid = AppOutlines.hashStep((hash + (etag == null ? 0 : etag.hashCode())) * 31, 31, this.uid);
        String summary = this.summary;
        int withSummary = (withUid + (summary == null ? 0 : summary.hashCode())) * 31;
        String location = this.location;
        int withLocation = (withSummary + (location == null ? 0 : location.hashCode())) * 31;
        String organizerEmail = this.organizerEmail;
        int withStartLocal = AppOutlines.hashStep((withLocation + (organizerEmail == null ? 0 : organizerEmail.hashCode())) * 31, 31, this.startLocal);
        String endLocal = this.endLocal;
        // The two flags are folded in right after zoneId through combineBoolean, keeping their
        // place in the order used by equals.
        int withFlags = BoolHashCombiner.combineBoolean(BoolHashCombiner.combineBoolean(AppOutlines.hashStep((withStartLocal + (endLocal == null ? 0 : endLocal.hashCode())) * 31, 31, this.zoneId), 31, this.allDay), 31, this.cancelled);
        String rrule = this.rrule;
        int withExDates = AppOutlines.hashStep((withFlags + (rrule == null ? 0 : rrule.hashCode())) * 31, 31, this.exDates);
        String recurrenceId = this.recurrenceId;
        // startDay, a primitive long, goes through combineLong; the nullable endDay is then added
        // inline like the other nullable fields.
        int withStartDay = BoolHashCombiner.combineLong((withExDates + (recurrenceId == null ? 0 : recurrenceId.hashCode())) * 31, 31, this.startDay);
        Long endDay = this.endDay;
        int withPayload = AppOutlines.hashStep(AppOutlines.hashStep((withStartDay + (endDay == null ? 0 : endDay.hashCode())) * 31, 31, this.raw), 31, this.payloadFormat);
        String remoteId = this.remoteId;
        // The last field is added without a trailing multiply, which closes the running total.
        return withPayload + (remoteId != null ? remoteId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces the form CalendarEventEntity(accountId=…, href=…, …, remoteId=…) with every
        // field in constructor order; the full raw payload text is included, so the result can be
        // long.
        StringBuilder builder = app.util.StringOutlines.startBuilder("CalendarEventEntity(accountId=", this.accountId, ", href=", this.href, ", collectionUrl=");
        app.util.StringOutlines.appendAll(builder, this.collectionUrl, ", etag=", this.etag, ", uid=");
        app.util.StringOutlines.appendAll(builder, this.uid, ", summary=", this.summary, ", location=");
        app.util.StringOutlines.appendAll(builder, this.location, ", organizerEmail=", this.organizerEmail, ", startLocal=");
        app.util.StringOutlines.appendAll(builder, this.startLocal, ", endLocal=", this.endLocal, ", zoneId=");
        builder.append(this.zoneId);
        builder.append(", allDay=");
        builder.append(this.allDay);
        builder.append(", cancelled=");
        builder.append(this.cancelled);
        builder.append(", rrule=");
        builder.append(this.rrule);
        builder.append(", exDates=");
        app.util.StringOutlines.appendAll(builder, this.exDates, ", recurrenceId=", this.recurrenceId, ", startDay=");
        builder.append(this.startDay);
        builder.append(", endDay=");
        builder.append(this.endDay);
        // Here the arguments start with a label, unlike the calls above, which start with the
        // value whose label the previous call appended.
        app.util.StringOutlines.appendAll(builder, ", raw=", this.raw, ", payloadFormat=", this.payloadFormat);
        return builder.append(", remoteId=").append(this.remoteId).append(")").toString();
    }
}
