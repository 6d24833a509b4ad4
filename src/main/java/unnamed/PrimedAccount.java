/*
 * Value pairing an account id with the failure recorded while priming that account. id is
 * required, while primeFailure may be null. Equality, hashing and the text form cover both fields.
 */
package unnamed;

public final class PrimedAccount {

    public final String id;
    public final Throwable primeFailure;

    public PrimedAccount(String id, Throwable primeFailure) {
        // getClass throws NullPointerException on a null id, so the object is never built without
        // one.
        id.getClass();
        this.id = id;
        this.primeFailure = primeFailure;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof PrimedAccount))
            return false;

        PrimedAccount o = (PrimedAccount)other;

        if (!ObjectEquality.areEqual(id, o.id))
            return false;

        // Failures use the null-aware comparison, so two entries with the same id and null
        // failures are equal.
        if (!ObjectEquality.areEqual(primeFailure, o.primeFailure))
            return false;

        return true;
    }


    @Override
    public final int hashCode() {
        int result = id.hashCode();
        return result * 31 + (primeFailure == null ? 0 : primeFailure.hashCode());
    }


    @Override
    public final String toString() {
        return "PrimedAccount(id=" + id + ", primeFailure=" + primeFailure + ")";
    }
}
