package app.mail.mime;

import java.util.Objects;

/**
 * One attachment or inline part found while walking a received message. size is the encoded
 * body's length in characters; cid is the Content-ID of inline images, else null.
 */
public final class AttachmentPart {
    public final int size;
    public final String partId;
    public final String name;
    public final String mimeType;
    public final String encoding;
    public final String cid;

    public AttachmentPart(int size, String partId, String name, String mimeType, String encoding, String cid) {
        this.size = size;
        this.partId = partId;
        this.name = name;
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.cid = cid;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AttachmentPart)) {
            return false;
        }
        AttachmentPart that = (AttachmentPart) other;
        return size == that.size && partId.equals(that.partId) && name.equals(that.name) && mimeType.equals(that.mimeType)
                && encoding.equals(that.encoding) && Objects.equals(cid, that.cid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, partId, name, mimeType, encoding, cid);
    }

    @Override
    public String toString() {
        return "AttachmentPart(size=" + size + ", partId=" + partId + ", name=" + name + ", mimeType=" + mimeType + ", encoding=" + encoding + ", cid=" + cid + ')';
    }
}
