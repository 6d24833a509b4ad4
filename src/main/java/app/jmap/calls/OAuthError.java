/*
 * Immutable value for an OAuth error response: the error code, its description, and an optional
 * AADSTS code taken from the description. equals, hashCode and toString cover all three fields, so
 * two errors parsed from the same body compare equal.
 */
package app.jmap.calls;

import app.lansalin.AppOutlines;
import app.sync.HtmlFormat;
import kotlin.jvm.internal.Intrinsics;

public final class OAuthError {
    public final String error;
    public final String description;
    public final String aadstsCode;

    public OAuthError(String str, String str2, String str3) {
        this.error = str;
        this.description = str2;
        this.aadstsCode = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthError)) {
            return false;
        }
        OAuthError oAuthError = (OAuthError) obj;
        if (!Intrinsics.areEqual(this.error, oAuthError.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, oAuthError.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aadstsCode, oAuthError.aadstsCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // error is hashed directly, so it must not be null; description goes through hashStep, and
        // a null aadstsCode adds 0.
        int hash = AppOutlines.hashStep(this.error.hashCode() * 31, 31,
                this.description);
        String str = this.aadstsCode;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // For example: OAuthError(error=invalid_grant, description=..., aadstsCode=null).
        StringBuilder builder = HtmlFormat.builderOf("OAuthError(error=", this.error, ", description=",
                this.description, ", aadstsCode=");
        return AppOutlines.finish(builder, this.aadstsCode, ")");
    }
}
