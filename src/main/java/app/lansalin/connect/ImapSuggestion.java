package app.lansalin.connect;

import discovery.ServerEndpoints;

/**
 * Pairs a domain with its discovered endpoints. Equality and hash use both fields, and hashCode
 * dereferences both, so neither may be null.
 */
public final class ImapSuggestion {
    public final String domain;
    public final ServerEndpoints endpoints;

    public ImapSuggestion(String domain, ServerEndpoints endpoints) {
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
        return kotlin.jvm.internal.Intrinsics.a(this.domain, imapSuggestion.domain) && kotlin.jvm.internal.Intrinsics.a(this.endpoints, imapSuggestion.endpoints);
    }

    public final int hashCode() {
        return this.endpoints.hashCode() + (this.domain.hashCode() * 31);
    }

    public final String toString() {
        return "ImapSuggestion(domain=" + this.domain + ", endpoints=" + this.endpoints + ')';
    }
}
