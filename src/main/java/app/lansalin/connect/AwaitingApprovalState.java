/*
 * Immutable holder for the device-code approval step, with value equality and hashing over all
 * three fields.
 */
package app.lansalin.connect;

/**
 * userCode and verificationUri are checked at construction. verificationUriComplete may be null
 * and counts as 0 in hashCode.
 */
public final class AwaitingApprovalState implements UiState {
    public final String userCode;
    public final String verificationUri;
    public final String verificationUriComplete;

    public AwaitingApprovalState(String str, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "userCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "verificationUri");
        this.userCode = str;
        this.verificationUri = str2;
        this.verificationUriComplete = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits before any field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitingApprovalState)) {
            return false;
        }
        AwaitingApprovalState state = (AwaitingApprovalState) obj;
        // areEqual treats two nulls as equal, so two states that both lack verificationUriComplete
        // compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userCode, state.userCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.verificationUri, state.verificationUri)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.verificationUriComplete, state.verificationUriComplete);
    }

    @Override
    public final int hashCode() {
        // hashStep adds verificationUri's hash to 31 times userCode's hash, then multiplies the
        // sum by 31. If the two hashes are 1 and 2 and verificationUriComplete is null, the result
        // is (31 + 2) * 31 + 0 = 1023.
        int iB = app.lansalin.AppOutlines.hashStep(this.userCode.hashCode() * 31, 31, this.verificationUri);
        String str = this.verificationUriComplete;
        return iB + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled AwaitingApproval, not AwaitingApprovalState, so log lines do not
        // name this class exactly.
        return app.lansalin.AppOutlines.finish(app.util.StringOutlines.startBuilder("AwaitingApproval(userCode=", this.userCode,
                ", verificationUri=", this.verificationUri, ", verificationUriComplete="), this.verificationUriComplete, ")");
    }
}
