/*
 * Stores three strings of a quote as an immutable value: an attribution that may be absent, and
 * two forms of the body, HTML and text. Instances are compared by content, and toString prints
 * them under the LansalinQuote name.
 */
package app.lansalin.ui;

import app.hash.HashCombiner;
import app.util.OidHelper;
import app.util.Strings;

/**
 * equals and hashCode use the same three fields, so equal quotes always hash alike.
 */
public final class SignatureStyle {
    public final String attribution;
    public final String html;
    public final String text;

    public SignatureStyle(String attribution, String html, String text) {
        // A null html or text throws NullPointerException here; attribution is stored without a
        // check.
        html.getClass();
        text.getClass();
        this.attribution = attribution;
        this.html = html;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignatureStyle)) {
            return false;
        }
        SignatureStyle other = (SignatureStyle) obj;
        // Intrinsics.areEqual treats two nulls as equal, which matters only for attribution.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attribution, other.attribution) || !kotlin.jvm.internal.Intrinsics.areEqual(this.html, other.html) || !kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null attribution adds 0 to the seed, so two quotes without attribution hash alike when
        // their html and text match.
        int hashCode = HashCombiner.combineString((this.attribution == null ? 0 : this.attribution.hashCode()) * 31, 31, this.html);
        return this.text.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return OidHelper.build(Strings.concat("LansalinQuote(attribution=", this.attribution, ", html=", this.html, ", text="), this.text, ")");
    }
}
