/*
 * Holds the recipient a message was sent to, an optional name, a domain and a count of others, as
 * an immutable value with value-based equals, hashCode and toString. The mask constructor swaps in
 * defaults and then delegates to the three-argument one.
 */
package app.lansalin.ui;

import app.lansalin.AppOutlines;

/**
 * equals and hashCode use name, domain and others. hashCode calls name.hashCode(), so it needs a
 * non-null name, while equals and toString accept null.
 */
public final class LansalinRecipient {
    public static final kotlin.text.Regex NON_ALNUM_PATTERN = new kotlin.text.Regex("[^a-z0-9]+");
    private static final RecipientCompanion Companion = new RecipientCompanion();

    public final String name, domain;
    public final int others;

    /**
     * name is stored without a check, unlike domain; argument order is others, name, domain.
     */
    public LansalinRecipient(int others, String name, String domain) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domain, "domain");
        this.name = name;
        this.domain = domain;
        this.others = others;
    }

    /**
     * Mask bit 2 replaces domain with an empty string, mask bit 4 replaces others with 0.
     */
    public LansalinRecipient(int mask, int others, String name, String domain) {
        // Bit 1 is never read. Example: mask 6 with others 3 gives others 0 and domain "", keeping
        // name as passed.
        this((mask & 4) != 0 ? 0 : others, name, (mask & 2) != 0 ? "" : domain);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinRecipient)) {
            return false;
        }
        LansalinRecipient lansalinRecipient = (LansalinRecipient) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, lansalinRecipient.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.domain, lansalinRecipient.domain)) {
            return false;
        }
        return this.others == lansalinRecipient.others;
    }

    public final int hashCode() {
        // name then domain go into the chain first, and others is added last with no multiply
        // after it.
        return Integer.hashCode(this.others) + AppOutlines.hashStep(this.name.hashCode() * 31, 31, this.domain);
    }

    public final String toString() {
        return app.util.StringOutlines.startBuilder("LansalinRecipient(name=", this.name, ", domain=", this.domain, ", others=")
                .append(this.others).append(")").toString();
    }
}
