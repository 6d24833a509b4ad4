/*
 * Lists the two modes an Attachment can carry: DETACHED and OPAQUE.
 */
package app.mail.mime;

public enum AttachmentMode {
    DETACHED,
    OPAQUE;

    AttachmentMode() {
    }
}
