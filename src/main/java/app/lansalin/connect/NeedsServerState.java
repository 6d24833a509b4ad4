/*
 * Represents a UI state that holds only a details list, with equality, hashing and text form all
 * based on that list.
 */
package app.lansalin.connect;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NeedsServerState implements UiState {
    public final List details;

    public NeedsServerState(List list) {
        this.details = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NeedsServerState)) return false;
        return Intrinsics.areEqual(this.details, ((NeedsServerState) obj).details);
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, which matches equals above.
        return this.details.hashCode();
    }

    @Override
    public final String toString() {
        return "NeedsServer(details=" + this.details + ")";
    }
}
