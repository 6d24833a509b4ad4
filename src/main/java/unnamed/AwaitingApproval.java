/*
 * Immutable ApprovalState carrying a user code and two verification URIs, compared by value.
 * equals checks all three fields through ObjectEquality.objectEquals, hashCode mixes the same
 * three fields, and toString lists them.
 */
package unnamed;

public final class AwaitingApproval implements ApprovalState {
    public final String userCode;
    public final String verificationUri;
    public final String verificationUriComplete;

    public AwaitingApproval(String userCode, String verificationUri, String verificationUriComplete) {
        this.userCode = userCode;
        this.verificationUri = verificationUri;
        this.verificationUriComplete = verificationUriComplete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwaitingApproval)) {
            return false;
        }
        AwaitingApproval approval = (AwaitingApproval) other;
        // Fields are compared in declaration order, and the first one that differs returns false.
        if (!ObjectEquality.objectEquals(userCode, approval.userCode)) {
            return false;
        }
        if (!ObjectEquality.objectEquals(verificationUri, approval.verificationUri)) {
            return false;
        }
        if (!ObjectEquality.objectEquals(verificationUriComplete, approval.verificationUriComplete)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal values hash alike. A null
        // verificationUriComplete adds 0.
        int hash = userCode.hashCode() * 31;
        hash = app.hash.HashUtil.combine(hash, 31, verificationUri);
        String complete = verificationUriComplete;
        return hash + (complete == null ? 0 : complete.hashCode());
    }

    @Override
    public final String toString() {
        // Produces AwaitingApproval(userCode=..., verificationUri=...,
        // verificationUriComplete=...). appendSuffix adds the last value and the closing
        // parenthesis.
        StringBuilder builder = app.util.Strings.buildLabeled("AwaitingApproval(userCode=", userCode, ", verificationUri=", verificationUri, ", verificationUriComplete=");
        return app.util.OidHelper.appendSuffix(builder, verificationUriComplete, ")");
    }
}
