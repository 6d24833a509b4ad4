/*
 * Holds the state of one sign-in attempt: the pending account, whether it is being verified, an
 * optional error and approval, and two password-related flags. copy derives a new instance in
 * which only verifying always changes. equals and hashCode cover all six fields.
 */
package app.lansalin.connect;

public final class SignInTarget {
    /**
     * Dereferenced directly in copy, equals and hashCode, so it must not be null.
     */
    public final PendingAccount account;
    public final Approval approval;
    public final String error;
    public final boolean forcePassword;
    public final boolean offerAppPasswordFallback;
    public final boolean verifying;

    public SignInTarget(PendingAccount pendingAccount, boolean verifying, String error, Approval approval, boolean offerAppPasswordFallback, boolean forcePassword) {
        this.account = pendingAccount;
        this.verifying = verifying;
        this.error = error;
        this.approval = approval;
        this.offerAppPasswordFallback = offerAppPasswordFallback;
        this.forcePassword = forcePassword;
    }

    /**
     * Bits in mask keep the old value instead of the argument: 4 keeps error, 8 keeps approval, 16
     * keeps offerAppPasswordFallback. account and forcePassword are always carried over, and
     * verifying always comes from the argument. Example: a mask of 28 (4, 8 and 16) returns a copy
     * that differs only in verifying.
     */
    public static SignInTarget copy(SignInTarget signInTarget, boolean verifying, String error, Approval approval, boolean offerAppPasswordFallback, int mask) {
        PendingAccount pendingAccount = signInTarget.account;
        if ((mask & 4) != 0) {
            error = signInTarget.error;
        }
        String newError = error;
        if ((mask & 8) != 0) {
            approval = signInTarget.approval;
        }
        boolean newOfferAppPasswordFallback = (mask & 16) != 0 ? signInTarget.offerAppPasswordFallback : offerAppPasswordFallback;
        boolean forcePassword = signInTarget.forcePassword;
        signInTarget.getClass();
        return new SignInTarget(pendingAccount, verifying, newError, approval, newOfferAppPasswordFallback, forcePassword);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInTarget)) {
            return false;
        }
        SignInTarget signInTarget = (SignInTarget) obj;
        // error and approval are compared in a way that lets either be null, matching hashCode,
        // where a null counts as 0.
        return this.account.equals(signInTarget.account) && this.verifying == signInTarget.verifying && kotlin.jvm.internal.Intrinsics.areEqual(this.error, signInTarget.error) && kotlin.jvm.internal.Intrinsics.areEqual(this.approval, signInTarget.approval) && this.offerAppPasswordFallback == signInTarget.offerAppPasswordFallback && this.forcePassword == signInTarget.forcePassword;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multipliers of 31, so any two instances that
        // are equal hash the same.
        int combined = app.util.SharedOutlines.combineBoolean(this.account.hashCode() * 31, 31, this.verifying);
        String str = this.error;
        int hashCode = (combined + (str == null ? 0 : str.hashCode())) * 31;
        Approval approval = this.approval;
        return Boolean.hashCode(this.forcePassword) + app.util.SharedOutlines.combineBoolean((hashCode + (approval != null ? approval.hashCode() : 0)) * 31, 31, this.offerAppPasswordFallback);
    }

    @Override
    public final String toString() {
        return "SignInTarget(account=" + this.account + ", verifying=" + this.verifying + ", error=" + this.error + ", approval=" + this.approval + ", offerAppPasswordFallback=" + this.offerAppPasswordFallback + ", forcePassword=" + this.forcePassword + ")";
    }
}
