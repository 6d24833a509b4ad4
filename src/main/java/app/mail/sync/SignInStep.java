/*
 * Immutable pair of two non-null strings, what and outcome. Equality, hashing and the string form
 * all use both fields, so two instances with equal text act as the same key in maps and sets.
 */
package app.mail.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SignInStep {
    public final String outcome;
    public final String what;

    public SignInStep(String what, String outcome) {
        // A null argument throws here at construction, so both fields are never null and hashCode
        // can call them directly.
        Intrinsics.checkNotNullParameter(what, "what");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        this.what = what;
        this.outcome = outcome;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInStep)) {
            return false;
        }
        SignInStep signInStep = (SignInStep) other;
        if (!Intrinsics.areEqual(this.what, signInStep.what)) {
            return false;
        }
        return Intrinsics.areEqual(this.outcome, signInStep.outcome);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes 31 * hash(what) + hash(outcome), keeping the field order that equals compares.
        return this.outcome.hashCode() + (this.what.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return app.util.SharedOutlines.concat("SignInStep(what=", this.what, ", outcome=", this.outcome, ")");
    }
}
