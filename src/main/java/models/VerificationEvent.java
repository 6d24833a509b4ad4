/*
 * Push event carrying a push subscription id and its verification code, compared field by field
 * and hashed from both strings. equals tolerates nulls through Intrinsics.areEqual, but hashCode
 * calls methods on both fields, so both must be non-null for hashing.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Verification
 */
public final class VerificationEvent implements JsonListWriter {
    public final String pushSubscriptionId;
    public final String verificationCode;

    public VerificationEvent(final String pushSubscriptionId, final String verificationCode) {
        this.pushSubscriptionId = pushSubscriptionId;
        this.verificationCode = verificationCode;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VerificationEvent == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.pushSubscriptionId, ((VerificationEvent) other).pushSubscriptionId) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.verificationCode, ((VerificationEvent) other).verificationCode) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as the other models. For example, the ids "a" (97) and "b"
        // (98) give 97*31 + 98 = 3105.
        return this.pushSubscriptionId.hashCode() * 31 + this.verificationCode.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is Verification, and the verification code appears in full in the
        // output.
        return "Verification(pushSubscriptionId=" + this.pushSubscriptionId + ", verificationCode=" + this.verificationCode + ")";
    }
}
