/*
 * Immutable value holding one pointer's input sample: identity, timestamps, packed positions,
 * press state, pressure, type, hover, history, scroll, scale and pan values. equals compares every
 * field, using PointerIds for the id, jj3.b for the packed long positions and Float.compare for
 * floats. hashCode folds the same fields with multiplier 31, and toString renders the packed
 * values through jj3.g and PointerTypes.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * Stored as a byte; the constructor narrows its int argument, so a type of 300 is kept as 44.
     */
    public final byte type;
    public final boolean activeHover;
    /**
     * Compared and hashed element by element through ArrayList.equals and hashCode, so it must not
     * be null for equals or hashCode to work.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = (byte) type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean allEqual;
        boolean z = true;
        // Identity returns true at once, and a non-PointerInputEventData argument returns false.
        if (this != obj) {
            if (obj instanceof PointerInputEventData) {
                PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
                boolean areEqual = PointerIds.equals(this.id, pointerInputEventData.id);
                // All thirteen fields must match. Float.compare treats NaN as equal to NaN and
                // 0.0F as different from -0.0F, unlike ==.
                if (areEqual && this.uptime == pointerInputEventData.uptime && jj3.b(this.positionOnScreen, pointerInputEventData.positionOnScreen) && jj3.b(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && jj3.b(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && jj3.b(this.panGestureOffset, pointerInputEventData.panGestureOffset) && jj3.b(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                    allEqual = true;
                }
                else {
                    allEqual = false;
                }

                if (!allEqual) {
                    z = false;
                }

            } else {
                return false;
            }

        }

        return z;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order, from id through activeHover, each time multiplying
        // the running value by 0x1F (31) before adding the next. historical is added and the total
        // multiplied again, scrollDelta, scaleGestureFactor and panGestureOffset follow, and
        // Long.hashCode of originalEventPosition is added last.
        return Long.hashCode(this.originalEventPosition) + JmapRequestFactory.combine(JmapRequestFactory.combineFloat(this.scaleGestureFactor, JmapRequestFactory.combine((app.hash.HashCombiner.combine(app.hash.HashCombiner.combineByte(this.type, JmapRequestFactory.combineFloat(this.pressure, app.hash.HashCombiner.combine(JmapRequestFactory.combine(JmapRequestFactory.combine(JmapRequestFactory.combine(Long.hashCode(this.id) * 0x1F, 0x1F, this.uptime), 0x1F, this.positionOnScreen), 0x1F, this.position), 0x1F, this.down), 0x1F), 0x1F), 0x1F, this.activeHover) + this.historical.hashCode()) * 0x1F, 0x1F, this.scrollDelta), 0x1F), 0x1F, this.panGestureOffset);
    }

    @Override
    public final String toString() {
        // id, type and the packed long positions are converted through their own formatters before
        // appending, while uptime, down, pressure, activeHover, scaleGestureFactor and historical
        // are appended directly.
        String idText = PointerIds.toString(this.id);
        String positionOnScreenText = jj3.g(this.positionOnScreen);
        String positionText = jj3.g(this.position);
        String typeText = PointerTypes.name(this.type);
        String scrollDeltaText = jj3.g(this.scrollDelta);
        String panGestureOffsetText = jj3.g(this.panGestureOffset);
        String originalEventPositionText = jj3.g(this.originalEventPosition);
        StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
        builder.append(idText);
        builder.append(", uptime=");
        builder.append(this.uptime);
        JmapRequestFactory.appendFields(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
        return builder.append(", down=").append(this.down).append(", pressure=").append(this.pressure).append(", type=").append(typeText)
                .append(", activeHover=").append(this.activeHover).append(", historical=").append(this.historical).append(", scrollDelta=")
                .append(scrollDeltaText).append(", scaleGestureFactor=").append(this.scaleGestureFactor).append(", panGestureOffset=").append(panGestureOffsetText)
                .append(", originalEventPosition=").append(originalEventPositionText).append(")").toString();
    }
}
