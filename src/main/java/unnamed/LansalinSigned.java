/*
 * Immutable value of a signature state, signer, issuer and expiry flag, with equality, hash and
 * text built from all four fields.
 */
package unnamed;

public final class LansalinSigned {
    public final boolean expired;
    public final String issuer;
    public final String signer;
    public final SignatureState state;

    public LansalinSigned(SignatureState state, String signer, String issuer, boolean expired) {
        this.state = state;
        this.signer = signer;
        this.issuer = issuer;
        this.expired = expired;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LansalinSigned) {
                LansalinSigned o = (LansalinSigned)other;
                // state is compared with ==, the strings through ObjectEquality.areEqual and
                // expired by value; all four must agree.
                if ( this.state == o.state && ObjectEquality.areEqual(signer,  o.signer ) && ObjectEquality.areEqual(issuer,  o.issuer ) && this.expired == o.expired ) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31 in the order state, signer, issuer, expired;
        // a null string adds 0, but a null state throws NullPointerException here.
        int hash = state.hashCode() * 31;
        int signerHash = this.signer == null ? 0 : this.signer.hashCode();
        int issuerHash = this.issuer == null ? 0 : this.issuer.hashCode();
        return ((hash + signerHash) * 31 + issuerHash) * 31 + Boolean.hashCode(this.expired);
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null state into "null", so toString does not fail where hashCode
        // would; null strings also print as "null".
        String stateStr = String.valueOf(state);
        String signerVal = this.signer;
        String issuerVal = this.issuer;
        String boolStr = Boolean.toString(this.expired);
        return "LansalinSigned(state=" + stateStr + ", signer=" + signerVal + ", issuer=" + issuerVal + ", expired=" + boolStr + ")";
    }
}
