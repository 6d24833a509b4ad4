/*
 * Immutable OAuth token bundle of access and refresh tokens, access expiry as a long, token
 * endpoint and client id, with value equality and a toString that hides both tokens.
 */
package account;

public final class OAuthCredentials {

    public final String accessToken;
    public final String refreshToken;
    public final long accessExpiresAtMillis;
    public final String tokenEndpoint;
    public final String clientId;

    /**
     * The expiry comes first in the parameter list, unlike the field order, so positional callers
     * must pass it before the strings.
     */
    public OAuthCredentials(long accessExpiresAtMillis, String accessToken, String refreshToken, String tokenEndpoint, String clientId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessExpiresAtMillis = accessExpiresAtMillis;
        this.tokenEndpoint = tokenEndpoint;
        this.clientId = clientId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OAuthCredentials)) return false;
        OAuthCredentials that = (OAuthCredentials) o;
        // Tokens take part in equality even though toString masks them, so two instances that
        // print identically can still be unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accessToken, that.accessToken)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.refreshToken, that.refreshToken)) return false;
        if (this.accessExpiresAtMillis != that.accessExpiresAtMillis) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tokenEndpoint, that.tokenEndpoint)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.clientId, that.clientId);
    }

    @Override
    public final int hashCode() {
        // accessToken and clientId are dereferenced directly and must be non-null; the middle
        // fields go through helper steps with multiplier 31.
        int result = this.accessToken.hashCode() * 31;
        result = app.lansalin.AppOutlines.hashStep(result, 31, this.refreshToken);
        result = hashing.BoolHashCombiner.combineLong(result, 31, this.accessExpiresAtMillis);
        result = app.lansalin.AppOutlines.hashStep(result, 31, this.tokenEndpoint);
        return result + this.clientId.hashCode();
    }

    /** The tokens are masked. */
    public final String toString() {
        return "OAuthCredentials(accessToken=***, refreshToken=***, accessExpiresAtMillis=" + this.accessExpiresAtMillis + ", tokenEndpoint=" + this.tokenEndpoint + ", clientId=" + this.clientId + ")";
    }
}
