/*
 * Wraps a blob identifier string as a value object: two instances are equal exactly when their
 * strings are equal, and the hash is the string's hash.
 */
package unnamed;

public final class BlobId implements Identifier {

    public final String blobId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BlobId)) {
            return false;
        }

        BlobId that =
                (BlobId) other;

        if (!this.blobId.equals(that.blobId)) {
            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        return TextConcat.concat(
                "Blob(id=",
                this.blobId,
                ")"
        );
    }

    @Override
    public final int hashCode() {
        return this.blobId.hashCode();
    }

    /**
     * The string is stored as given, and equals and hashCode call methods on it, so a null value
     * makes both throw NullPointerException.
     */
    public BlobId(String blobId) {
        super();
        this.blobId = blobId;
    }
}
