/*
 * Immutable server address made of host, port and ConnectionSecurity, compared on all three
 * fields.
 */
package account;

public final class MailEndpoint {

    public final String host;
    public final int port;
    public final ConnectionSecurity security;

    public MailEndpoint(String host, int port, ConnectionSecurity security) {
        this.host = host;
        this.port = port;
        this.security = security;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MailEndpoint)) return false;
        MailEndpoint that = (MailEndpoint) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.host, that.host)) return false;
        // Ports compare as plain ints, so the same host and security on two ports give unequal
        // endpoints.
        if (this.port != that.port) return false;
        // security is an enum, so identity comparison suffices.
        return this.security == that.security;
    }

    @Override
    public final int hashCode() {
        // host and security must be non-null, as hashCode dereferences both without a null check.
        int result = this.host.hashCode();
        return this.security.hashCode() + support.IntHashCombiner.combine(this.port, result * 31, 31);
    }

    @Override
    public final String toString() {
        return "MailEndpoint(host=" + this.host + ", port=" + this.port + ", security=" + this.security + ")";
    }
}
