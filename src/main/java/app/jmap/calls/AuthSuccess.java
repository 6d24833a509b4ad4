/*
 * Holds the OAuth tokens from a login that succeeded, as one LoginResult variant whose equality,
 * hash and text all come from the tokens alone.
 */
package app.jmap.calls;

import app.lansalin.core.jmap.OAuthTokens;
import kotlin.jvm.internal.Intrinsics;

public final class AuthSuccess implements LoginResult {
    public final OAuthTokens tokens;

    public AuthSuccess(OAuthTokens tokens) {
        // Rejecting null here is what lets hashCode call tokens.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        this.tokens = tokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.tokens, ((AuthSuccess) obj).tokens);
    }

    @Override
    public final int hashCode() {
        return this.tokens.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as "Success(tokens=…)", not under the class name.
        return "Success(tokens=" + this.tokens + ')';
    }
}
