/*
 * Holds a user code and its verification URIs as an immutable ConnectEvent value. userCode and
 * verificationUri must be non-null, while verificationUriComplete may be null. Equality, hashing
 * and toString all cover the three fields together.
 */
package app.lansalin.connect;

import app.lansalin.AppOutlines;

public final class AwaitingApproval implements ConnectEvent {
    public final String userCode;
    public final String verificationUri;
    public final String verificationUriComplete;

    public AwaitingApproval(String userCode, String verificationUri, String verificationUriComplete) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userCode, "userCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verificationUri, "verificationUri");
        this.userCode = userCode;
        this.verificationUri = verificationUri;
        // Not null-checked, unlike the other two; areEqual in equals treats two null values as
        // matching.
        this.verificationUriComplete = verificationUriComplete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitingApproval)) {
            return false;
        }
        AwaitingApproval awaitingApproval = (AwaitingApproval) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userCode, awaitingApproval.userCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.verificationUri, awaitingApproval.verificationUri) && kotlin.jvm.internal.Intrinsics.areEqual(this.verificationUriComplete, awaitingApproval.verificationUriComplete);
    }

    public final int hashCode() {
        // Folds the two required strings through hashStep, then adds the third field's hash, so a
        // null verificationUriComplete contributes 0.
        int d = AppOutlines.hashStep(this.userCode.hashCode() * 31, 31, this.verificationUri);
        String str = this.verificationUriComplete;
        return d + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        String code = this.userCode;
        String uri = this.verificationUri;
        return AppOutlines.finish(app.util.StringOutlines.startBuilder("AwaitingApproval(userCode=", code, ", verificationUri=", uri, ", verificationUriComplete="), this.verificationUriComplete, ")");
    }
}
