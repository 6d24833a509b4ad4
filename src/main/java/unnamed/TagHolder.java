/*
 * Immutable visitable value pairing a byte tag with a SourceRef.
 */
package unnamed;

public final class TagHolder implements Visitable {
    public final byte tag;
    public final SourceRef owner;

    /**
     * The constructor takes the SourceRef first and the byte second.
     */
    public TagHolder(SourceRef sourceRef, byte b) {
        this.tag = b;
        this.owner = sourceRef;
    }
}
