/*
 * Immutable pair of a domain and its IMAP endpoints, compared and hashed by value on both fields.
 */
package app.lansalin.connect;

public final class ImapSuggestion {
    public final String domain;
    public final ImapEndpoints endpoints;

    public ImapSuggestion(String domain, ImapEndpoints endpoints) {
        this.domain = domain;
        this.endpoints = endpoints;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImapSuggestion)) {
            return false;
        }
        ImapSuggestion imapSuggestion = (ImapSuggestion) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.domain, imapSuggestion.domain) && kotlin.jvm.internal.Intrinsics.areEqual(this.endpoints, imapSuggestion.endpoints);
    }

    public final int hashCode() {
        // Dereferences both fields, so hashing expects both to be non-null; the constructor does
        // not check them.
        return this.endpoints.hashCode() + (this.domain.hashCode() * 31);
    }

    public final String toString() {
        return "ImapSuggestion(domain=" + this.domain + ", endpoints=" + this.endpoints + ')';
    }
}
