/*
 * Immutable value made of an id, a timestamp, a ContentCaptureType and an optional Config2.
 * Equality and hashing cover all four fields.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;

    public final long timestamp;

    public final ContentCaptureType eventType;

    public final Config2 structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureType eventType, Config2 structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.structureCompat = structureCompat;
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.eventType + ", structureCompat=" + this.structureCompat + ")";
    }

    @Override
    public final int hashCode() {
        // Folds id, then timestamp, then eventType with factor 31. A null structureCompat adds 0.
        int hash = app.util.Strings.mixLong(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        int result = (this.eventType.hashCode() + hash) * 31;
        Config2 structure = this.structureCompat;
        return result + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentCaptureEvent)) {
            return false;
        } else {
            boolean same = true;
            same = same && this.id == ((ContentCaptureEvent) other).id;
            same = same && this.timestamp == ((ContentCaptureEvent) other).timestamp;
            // eventType is compared by reference, so only the same instance matches.
            same = same && this.eventType == ((ContentCaptureEvent) other).eventType;
            // areEqual treats two null structureCompat values as equal.
            return same && ObjectEquality.areEqual(this.structureCompat, ((ContentCaptureEvent) other).structureCompat);
        }
    }
}
