/*
 * Immutable pair of body text and a plain-text flag with value equality: two instances are equal
 * only when both content and plainText match, and hashCode mixes the same two fields.
 */
package app.agenda;

public final class LansalinBody {

    public final String  content;
    public final boolean plainText;

    public LansalinBody(String content, boolean plainText) {
        this.content   = content;
        this.plainText = plainText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LansalinBody)) return false;
        LansalinBody lansalinBody = (LansalinBody) o;
        return this.content.equals(lansalinBody.content)
                && this.plainText == lansalinBody.plainText;
    }

    @Override
    public final int hashCode() {
        // content must be non-null, since both equals and hashCode call methods on it. Example: a
        // content hash of 2 with plainText true gives 1231 + 2 * 31 = 1293.
        return Boolean.hashCode(this.plainText)
                + (this.content.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LansalinBody(content=" + this.content + ", plainText=" + this.plainText + ")";
    }
}
