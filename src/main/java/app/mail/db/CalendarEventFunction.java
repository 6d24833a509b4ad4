/*
 * Packs three unrelated jobs into one Function1, chosen by type at invoke. Type 0 reads the
 * calendar_events rows of an account from the connection it is given and returns a list of
 * CalendarEventEntity. Type 1 paints a brush built from two colors and an optional progress over a
 * draw scope. Any other type returns whether a CalendarOccurrence overlaps a millisecond range.
 * All parameters are fixed at construction, so one instance can be invoked repeatedly.
 */
package app.mail.db;

import app.calendar.parse.CalendarOccurrence;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEventFunction implements Function1 {
    public final int type;
    /**
     * Holds a String account id for type 0, a Compose State of a nullable Float (or null) for type
     * 1, and a ZoneId otherwise; each branch casts it without a check.
     */
    public final Object argument;
    /**
     * Used as maxStartDay for type 0, as the base color for type 1, and as the range start in
     * epoch milliseconds otherwise.
     */
    public final long first;
    /**
     * Used as minEndDay for type 0, as the middle-stop color for type 1, and as the range end
     * otherwise.
     */
    public final long second;

    /**
     * type comes last here, although it is the first field.
     */
    public CalendarEventFunction(Object argument, long first, long second, int type) {
        this.type = type;
        this.argument = argument;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Events of the account that recur or touch the given day range.
                String accountId = (String) this.argument;
                long maxStartDay = this.first;
                long minEndDay = this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Cancelled rows never come back. Rows with an rrule come back whatever their
                // dates; the rest need a startDay no later than the first day parameter and an end
                // no earlier than the second, with a missing endDay counted as startDay. Example:
                // startDay 10, endDay NULL and parameters 12 and 8 give 10 <= 12 and 10 >= 8, so
                // the row is kept.
                androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT * FROM calendar_events WHERE accountId = ? AND cancelled = 0 AND (rrule IS NOT NULL OR (startDay <= ? AND COALESCE(endDay, startDay) >= ?))");
                try {
                    statement.J(1, accountId);
                    statement.c(maxStartDay, 2);
                    statement.c(minEndDay, 3);
                    // Column positions are found once by name, and each row is then read by index.
                    int accountIdIndex = z4.i_2.i(statement, "accountId");
                    int hrefIndex = z4.i_2.i(statement, "href");
                    int collectionUrlIndex = z4.i_2.i(statement, "collectionUrl");
                    int etagIndex = z4.i_2.i(statement, "etag");
                    int uidIndex = z4.i_2.i(statement, "uid");
                    int summaryIndex = z4.i_2.i(statement, "summary");
                    int locationIndex = z4.i_2.i(statement, "location");
                    int organizerEmailIndex = z4.i_2.i(statement, "organizerEmail");
                    int startLocalIndex = z4.i_2.i(statement, "startLocal");
                    int endLocalIndex = z4.i_2.i(statement, "endLocal");
                    int zoneIdIndex = z4.i_2.i(statement, "zoneId");
                    int allDayIndex = z4.i_2.i(statement, "allDay");
                    int cancelledIndex = z4.i_2.i(statement, "cancelled");
                    int rruleIndex = z4.i_2.i(statement, "rrule");
                    int exDatesIndex = z4.i_2.i(statement, "exDates");
                    int recurrenceIdIndex = z4.i_2.i(statement, "recurrenceId");
                    int startDayIndex = z4.i_2.i(statement, "startDay");
                    int endDayIndex = z4.i_2.i(statement, "endDay");
                    int rawIndex = z4.i_2.i(statement, "raw");
                    int payloadFormatIndex = z4.i_2.i(statement, "payloadFormat");
                    int remoteIdIndex = z4.i_2.i(statement, "remoteId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.W()) {
                        String eventAccountId = statement.o(accountIdIndex);
                        String href = statement.o(hrefIndex);
                        String collectionUrl = statement.o(collectionUrlIndex);
                        // Only columns read behind an isNull check can yield null; accountId,
                        // href, collectionUrl, uid, startLocal, zoneId, exDates, raw and
                        // payloadFormat are read without one.
                        String etag = statement.isNull(etagIndex) ? null : statement.o(etagIndex);
                        String uid = statement.o(uidIndex);
                        String summary = statement.isNull(summaryIndex) ? null : statement.o(summaryIndex);
                        String location = statement.isNull(locationIndex) ? null : statement.o(locationIndex);
                        String organizerEmail = statement.isNull(organizerEmailIndex) ? null : statement.o(organizerEmailIndex);
                        String startLocal = statement.o(startLocalIndex);
                        String endLocal = statement.isNull(endLocalIndex) ? null : statement.o(endLocalIndex);
                        String eventZoneId = statement.o(zoneIdIndex);
                        // Any nonzero allDay or cancelled value becomes true.
                        boolean allDay = ((int) statement.getLong(allDayIndex)) != 0;
                        arrayList.add(new CalendarEventEntity(eventAccountId, href, collectionUrl, etag, uid, summary, location, organizerEmail, startLocal, endLocal, eventZoneId, allDay, ((int) statement.getLong(cancelledIndex)) != 0, statement.isNull(rruleIndex) ? null : statement.o(rruleIndex), statement.o(exDatesIndex), statement.isNull(recurrenceIdIndex) ? null : statement.o(recurrenceIdIndex), statement.getLong(startDayIndex), statement.isNull(endDayIndex) ? null : Long.valueOf(statement.getLong(endDayIndex)), statement.o(rawIndex), statement.o(payloadFormatIndex), statement.isNull(remoteIdIndex) ? null : statement.o(remoteIdIndex)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            case 1:
                // Draws the content, then a solid or moving three-stop gradient brush over it.
                androidx.compose.runtime.State progressState = (androidx.compose.runtime.State) this.argument;
                androidx.compose.ui.node.LayoutNodeDrawScope drawScope = (androidx.compose.ui.node.LayoutNodeDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                drawScope.b();
                // A null State, or a null value inside it, gives a SolidColor of the base color.
                Float progress = progressState != null ? (Float) progressState.getValue() : null;
                long baseColor = this.first;
                androidx.compose.ui.graphics.Brush brush;
                if (progress == null) {
                    brush = new androidx.compose.ui.graphics.SolidColor(baseColor);
                } else {
                    float width = androidx.compose.ui.geometry.Size.d(drawScope.g.f());
                    float halfWidth = width * 0.5F;
                    // Equals 2 × width × progress − halfWidth, so the two end points, one width
                    // apart, run from −width and 0 at progress 0 to width and 2 × width at
                    // progress 1. Example: width 200 and progress 0.5 give halfWidth 100, center
                    // 100, and end points 0 and 200.
                    float center = (2.0F * halfWidth + width) * progress + -halfWidth;
                    brush = androidx.compose.ui.graphics.Brush.Companion.j(new Pair[]{new Pair(0.0F, new androidx.compose.ui.graphics.Color(baseColor)), new Pair(0.5F, new androidx.compose.ui.graphics.Color(this.second)), new Pair(1.0F, new androidx.compose.ui.graphics.Color(baseColor))}, x1.c_2.a(center - halfWidth, 0.0F), x1.c_2.a(center + halfWidth, 0.0F));
                }
                androidx.compose.ui.graphics.drawscope.DrawScope.v0(drawScope, brush, 0L, 0L, 0.0F, null, 5, 62);
                return Unit.INSTANCE;
            default:
                // Whether the occurrence overlaps the millisecond range from first to second.
                ZoneId zone = (ZoneId) this.argument;
                CalendarOccurrence occurrence = (CalendarOccurrence) obj;
                Intrinsics.checkNotNullParameter(occurrence, "occurrence");
                long startMillis = occurrence.date.atTime(occurrence.startTime).atZone(zone).toInstant().toEpochMilli();
                LocalTime endTime = occurrence.endTime;
                // An occurrence with no end time becomes a zero-length occurrence at its start.
                long endMillis = endTime == null ? startMillis : occurrence.date.atTime(endTime).atZone(zone).toInstant().toEpochMilli();
                // Both ends use the occurrence's date, so an end time before the start time, such
                // as 22:00 to 01:00, collapses to zero length at the start.
                if (endMillis < startMillis) {
                    endMillis = startMillis;
                }
                long rangeFrom = this.first;
                long rangeTo = this.second;
                // A single-instant range or a zero-length occurrence is tested inclusively, so
                // touching edges count; otherwise the test is strict. Example: range 100 to 200
                // with an event from 200 to 300 fails because 200 < 200 is false, while a
                // zero-length event at 200 passes since max 200 <= min 200.
                return rangeFrom == rangeTo ? Math.max(rangeFrom, startMillis) <= Math.min(rangeTo, endMillis) : startMillis != endMillis ? rangeFrom < endMillis && startMillis < rangeTo : Math.max(rangeFrom, startMillis) <= Math.min(rangeTo, endMillis);
        }
    }
}
