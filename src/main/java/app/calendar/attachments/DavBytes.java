/*
 * Pairs a name with a byte array; the array is stored as given, not copied.
 */
package app.calendar.attachments;

public final class DavBytes {
    public final byte[] bytes;
    public final String name;

    public DavBytes(String str, byte[] bArr) {
        this.bytes = bArr;
        this.name = str;
    }
}
