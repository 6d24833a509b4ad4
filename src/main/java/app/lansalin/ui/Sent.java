/*
 * Value marker carrying one partstat string, from which equality, the hash and the text form all
 * derive.
 */
package app.lansalin.ui;

public final class Sent implements FormMarker {
    public final String partStat;

    public Sent(String partstat) {
        // A null partstat throws here, so hashCode never meets null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partstat, "partstat");
        this.partStat = partstat;
    }

    @Override
    public final boolean equals(Object $this$equals) {
        if (this == $this$equals) {
            return true;
        }
        if (!($this$equals instanceof Sent)) {
            return false;
        }
        Sent other = (Sent) $this$equals;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.partStat, other.partStat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the string's own hash, so equal statuses always hash equal.
        return this.partStat.hashCode();
    }

    @Override
    public final String toString() {
        return app.util.StringOutlines.concat("Sent(partstat=", this.partStat, ")");
    }
}
