/*
 * LoadResult variant for a not-found outcome, carrying an ErrorTag and a list of steps. Equality
 * uses both fields, and reason is compared with ==.
 */
package app.mail.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotFoundResult implements LoadResult {
    public final ErrorTag reason;
    public final List steps;

    public NotFoundResult(ErrorTag failure, List steps) {
        this.reason = failure;
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotFoundResult)) return false;
        NotFoundResult o = (NotFoundResult) other;
        return this.reason == o.reason &&
               Intrinsics.areEqual(this.steps, o.steps);
    }

    public final int hashCode() {
        // The hash is reason.hashCode() * 31 plus steps.hashCode(). Neither constructor argument
        // is null-checked.
        return this.steps.hashCode() + this.reason.hashCode() * 31;
    }

    public final String toString() {
        return "NotFound(failure=" + this.reason + ", steps=" + this.steps + ")";
    }
}
