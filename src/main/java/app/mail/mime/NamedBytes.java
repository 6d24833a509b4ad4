/*
 * Pairs a name with a byte array, both kept as passed in.
 */
package app.mail.mime;

public final class NamedBytes {
    public final byte[] bytes;
    public final String name;

    public NamedBytes(String name, byte[] bytes) {
        this.bytes = bytes;
        this.name = name;
    }
}
