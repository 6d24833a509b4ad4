/*
 * An AccountsState value pairing a list of pending entries with an optional selected SignInTarget.
 * withSelected derives a new Listing rather than changing an existing one.
 */
package app.lansalin.connect;

import java.util.ArrayList;
import java.util.List;

public final class Listing implements AccountsState {
    public final List pending;
    public final SignInTarget selected;

    /**
     * Starts with nothing selected.
     */
    public Listing(ArrayList arrayList) {
        this.pending = arrayList;
        this.selected = null;
    }

    /**
     * Hands the same pending list reference to the new Listing and swaps only the target, so
     * passing null clears the selection.
     */
    public static Listing withSelected(Listing listing, SignInTarget signInTarget) {
        List pending = listing.pending;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pending, "pending");
        return new Listing(pending, signInTarget);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Listing)) {
            return false;
        }
        Listing listing = (Listing) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pending, listing.pending) && kotlin.jvm.internal.Intrinsics.areEqual(this.selected, listing.selected);
    }

    public final int hashCode() {
        int hashCode = this.pending.hashCode() * 31;
        SignInTarget signInTarget = this.selected;
        // A null selection contributes 0 to the hash.
        return hashCode + (signInTarget == null ? 0 : signInTarget.hashCode());
    }

    public final String toString() {
        return "Listing(pending=" + this.pending + ", selected=" + this.selected + ")";
    }

    public Listing(List list, SignInTarget signInTarget) {
        this.pending = list;
        this.selected = signInTarget;
    }
}
