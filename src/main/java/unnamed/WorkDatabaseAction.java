/*
 * One function type whose variant selects among three actions: two single-row updates of the
 * workspec table keyed by id, and drawing a circular progress indicator. The long field and the
 * argument carry each variant's input: a timestamp and an id string, or a color and a progress
 * task.
 */
package unnamed;

public final class WorkDatabaseAction implements UnaryFunction {
    public final byte variant;
    public final long value;
    public final Object argument;

    public WorkDatabaseAction(byte b, long j, Object obj) {
        this.variant = b;
        this.value = j;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) this.argument;
                long enqueueTime = this.value;
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                SqlStatement statement = sqlDatabase.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                // finally closes the statement whether or not execution throws.
                try {
                    statement.bindLong(1, enqueueTime);
                    statement.bindText(2, str);
                    statement.execute();
                    UnitValue unit = UnitValue.INSTANCE;
                    return unit;
                } finally {
                    statement.close();
                }
            case 1:
                String str2 = (String) this.argument;
                long requestedAt = this.value;
                SqlDatabase sqlDatabase2 = (SqlDatabase) obj;
                SqlStatement statement2 = sqlDatabase2.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    statement2.bindLong(1, requestedAt);
                    statement2.bindText(2, str2);
                    statement2.execute();
                    // The change count is read before the statement is closed, so the caller
                    // learns whether a row with that id was updated; the statement is closed on
                    // both the normal and the throwing path.
                    int changes = SharedUtils.getChangeCount(sqlDatabase2);
                    statement2.close();
                    return Integer.valueOf(changes);
                } catch (Throwable th) {
                    statement2.close();
                    throw th;
                }
            default:
                Task task = (Task) this.argument;
                CircularIndicatorDrawingCacheModifier circularIndicatorDrawingCacheModifier = (CircularIndicatorDrawingCacheModifier) obj;
                float strokeWidth = circularIndicatorDrawingCacheModifier.toPx(3.0f);
                float halfStroke = strokeWidth / 2.0f;
                // Two floats are packed into one long, the first in the high 32 bits and the
                // second in the low 32 bits. Both halves hold half the stroke width, which insets
                // the arc so the stroke stays inside the bounds.
                long topLeft = (((long) Float.floatToRawIntBits(halfStroke)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(halfStroke)));
                // Width and height are reduced by a full stroke width; a 100 by 100 area with a 6
                // px stroke gives a 94 by 94 arc at offset 3,3.
                float width = Float.intBitsToFloat((int) (circularIndicatorDrawingCacheModifier.getSize() >> 32)) - strokeWidth;
                float height = Float.intBitsToFloat((int) (circularIndicatorDrawingCacheModifier.getSize() & 4294967295L)) - strokeWidth;
                long arcSize = (((long) Float.floatToRawIntBits(width)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(height)));
                long color = this.value;
                // The full-circle track is drawn first in the same color at 0.2 alpha, so the
                // progress arc drawn afterwards lies on top of it.
                long trackColor = AnimationUtils.withAlpha(0.2f, color);
                StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30);
                circularIndicatorDrawingCacheModifier.drawArc(trackColor, 0.0f, 360.0f, topLeft, arcSize, stroke);
                // Progress is clamped to 0..1 and scaled to degrees; 0.25 sweeps 90 degrees, and
                // any value above 1 sweeps a full circle.
                float progress = MathUtil.clamp(((Number) task.run()).floatValue(), 0.0f, 1.0f);
                circularIndicatorDrawingCacheModifier.drawArc(color, -90.0f, progress * 360.0f, topLeft, arcSize, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30));
                return UnitValue.INSTANCE;
        }
    }
}
