/*
 * Holds one attachment's mode, raw bytes and name as public final fields set once by the
 * constructor.
 */
package app.mail.mime;

public final class Attachment {
    public final AttachmentMode mode;
    public final byte[] bytes;
    public final String name;

    public Attachment(AttachmentMode mode, byte[] bytes, String name) {
        this.mode = mode;
        this.bytes = bytes;
        this.name = name;
    }
}
