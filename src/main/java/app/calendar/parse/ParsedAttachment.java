/*
 * Carries one event attachment's url, name, type, size and blob reference, with value equality
 * over all six fields. The nested Companion derives a stable id from a url.
 */
package app.calendar.parse;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

/**
 * An event attachment: an ATTACH url (uri) with its FILENAME, FMTTYPE and SIZE, or a JMAP blob.
 * messageId is the attachment's own id (MANAGED-ID), never null.
 */
public final class ParsedAttachment {
    /**
     * Single shared instance, so callers reach the helper as
     * ParsedAttachment.Companion.generateId.
     */
    public static final Companion Companion = new Companion();

    public final String uri;
    public final String name;
    public final String mimeType;
    /**
     * Boxed so that an unknown size can be null.
     */
    public final Long size;
    public final String blobId;
    public final String messageId;

    public ParsedAttachment(String uri, String name, String mimeType, Long size, String blobId, String messageId) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.blobId = blobId;
        this.messageId = messageId;
    }

    public static final class Companion {
        /** The same url always gives the same id. */
        public String generateId(String url) {
            // nameUUIDFromBytes builds a name-based UUID from the url's UTF-8 bytes, so equal urls
            // give equal ids. A null url throws.
            return UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParsedAttachment)) {
            return false;
        }
        ParsedAttachment that = (ParsedAttachment) other;
        // uri and messageId are dereferenced directly and must be non-null. name, mimeType, size
        // and blobId may be null on either side.
        return uri.equals(that.uri) && Objects.equals(name, that.name) && Objects.equals(mimeType, that.mimeType)
                && Objects.equals(size, that.size) && Objects.equals(blobId, that.blobId) && messageId.equals(that.messageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, name, mimeType, size, blobId, messageId);
    }

    @Override
    public String toString() {
        return "ParsedAttachment(uri=" + uri + ", name=" + name + ", mimeType=" + mimeType + ", size=" + size + ", blobId=" + blobId + ", messageId=" + messageId + ')';
    }
}
