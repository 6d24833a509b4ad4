/*
 * Immutable holder for the codes of a device authorization shown to the user. It is compared by
 * value on all three fields and printed by toString as Approval(userCode=…, verificationUri=…,
 * verificationUriComplete=…).
 */
package app.lansalin.connect;

public final class Approval {
    public final String userCode;
    public final String verificationUri;
    public final String verificationUriComplete;

    /**
     * userCode and verificationUri must be non-null or the intrinsic check throws;
     * verificationUriComplete is optional and may stay null.
     */
    public Approval(String userCode, String verificationUri, String verificationUriComplete) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userCode, "userCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verificationUri, "verificationUri");
        this.userCode = userCode;
        this.verificationUri = verificationUri;
        this.verificationUriComplete = verificationUriComplete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Approval)) {
            return false;
        }
        Approval approval = (Approval) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userCode, approval.userCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.verificationUri, approval.verificationUri) && kotlin.jvm.internal.Intrinsics.areEqual(this.verificationUriComplete, approval.verificationUriComplete);
    }

    public final int hashCode() {
        int partial = app.lansalin.AppOutlines.hashStep(this.userCode.hashCode() * 31, 31, this.verificationUri);
        String str = this.verificationUriComplete;
        // A null complete URI adds 0 to the hash instead of being dereferenced. This matches
        // equals, which treats two nulls as equal.
        return partial + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return app.lansalin.AppOutlines.finish(app.util.StringOutlines.startBuilder("Approval(userCode=", this.userCode, ", verificationUri=", this.verificationUri, ", verificationUriComplete="), this.verificationUriComplete, ")");
    }
}
