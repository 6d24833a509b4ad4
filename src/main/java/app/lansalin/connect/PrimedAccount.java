/*
 * A value that pairs a non-null account id with an optional Throwable in primeFailure. Equality
 * and hash code use both fields.
 */
package app.lansalin.connect;

public final class PrimedAccount {
    public final String id;
    public final Throwable primeFailure;

    public PrimedAccount(String str, Throwable th) {
        // A null id throws at construction, which lets hashCode call id.hashCode() directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.primeFailure = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimedAccount)) {
            return false;
        }
        PrimedAccount primedAccount = (PrimedAccount) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, primedAccount.id)) {
            return false;
        }
        // Throwable does not override equals, so two failures match only when they are the same
        // object, unless a subclass defines equality itself.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.primeFailure, primedAccount.primeFailure);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        Throwable th = this.primeFailure;
        // A null failure adds 0 to the hash.
        return iHashCode + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return "PrimedAccount(id=" + this.id + ", primeFailure=" + this.primeFailure + ")";
    }
}
