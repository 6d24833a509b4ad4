/*
 * Describes one file to attach to an outgoing mail as an immutable value: display name, MIME type,
 * raw bytes, an optional content id and an inline flag. equals compares all five fields, and
 * hashCode mixes in the byte content through Arrays.hashCode.
 */
package app.mail.mime;

import app.lansalin.AppOutlines;

import java.util.Arrays;

import app.sync.HtmlFormat;
import kotlin.jvm.internal.Intrinsics;

public final class OutgoingAttachment {

    public final String name;

    public final String mimeType;

    public final byte[] bytes;

    public final String contentId;

    public final boolean inline;

    public OutgoingAttachment(String name, String mimeType, byte[] bytes, String contentId, boolean inline) {
        this.name = name;
        this.mimeType = mimeType;
        this.bytes = bytes;
        this.contentId = contentId;
        this.inline = inline;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingAttachment)) {
            return false;
        }
        OutgoingAttachment outgoingAttachment = (OutgoingAttachment) obj;
        // areEqual on two byte arrays falls back to Object.equals, which compares identity. So two
        // attachments with equal but separate arrays compare unequal, even though their hash codes
        // match.
        return Intrinsics.areEqual(this.name, outgoingAttachment.name) && Intrinsics.areEqual(this.mimeType, outgoingAttachment.mimeType) && Intrinsics.areEqual(this.bytes, outgoingAttachment.bytes) && Intrinsics.areEqual(this.contentId, outgoingAttachment.contentId) && this.inline == outgoingAttachment.inline;
    }

    @Override
    public int hashCode() {
        int iHashCode = (Arrays.hashCode(this.bytes) + AppOutlines.hashStep(this.name.hashCode() * 31, 31, this.mimeType)) * 31;
        String id = this.contentId;
        // contentId may be null and counts as 0. name.hashCode() is called directly, so name must
        // be non-null here.
        return Boolean.hashCode(this.inline) + ((iHashCode + (id == null ? 0 : id.hashCode())) * 31);
    }

    @Override
    public String toString() {
        // Every byte value is printed, so the length of the output grows with the attachment size.
        String strArrays = Arrays.toString(this.bytes);
        StringBuilder sb = HtmlFormat.newBuilder("OutgoingAttachment(name=", this.name, ", type=", this.mimeType, ", bytes=");
        HtmlFormat.appendAll(sb, strArrays, "", this.contentId, ", inline=");
        return AppOutlines.finish(sb, this.inline, ")");
    }
}
