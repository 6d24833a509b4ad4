/*
 * A value holder for a signature check: a ValidationResult state, optional signer and issuer
 * strings and an expired flag, with equals, hashCode and toString over all four.
 */
package app.lansalin.ui;

public final class LansalinSigned {
    public final ValidationResult state;
    public final String signer;
    public final String issuer;
    public final boolean expired;

    /**
     * No argument is null-checked; signer and issuer may be null, and equals and hashCode both
     * handle that.
     */
    public LansalinSigned(ValidationResult state, String signer, String str, boolean z) {
        this.state = state;
        this.signer = signer;
        this.issuer = str;
        this.expired = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinSigned)) {
            return false;
        }
        LansalinSigned lansalinSigned = (LansalinSigned) obj;
        return this.state == lansalinSigned.state && kotlin.jvm.internal.Intrinsics.areEqual(this.signer, lansalinSigned.signer) && kotlin.jvm.internal.Intrinsics.areEqual(this.issuer, lansalinSigned.issuer) && this.expired == lansalinSigned.expired;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((state * 31 + signer) * 31 + issuer) * 31 + expired, with a null
        // signer or issuer counting as 0.
        int hashCode = this.state.hashCode() * 31;
        String str = this.signer;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.issuer;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.expired) + hashCode3;
    }

    @Override
    public final String toString() {
        return "LansalinSigned(state=" + this.state + ", signer=" + this.signer + ", issuer=" + this.issuer + ", expired=" + this.expired + ")";
    }
}
