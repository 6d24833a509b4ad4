/*
 * Loaded variant of VacationLoadState that wraps one VacationResponse, compared by that response
 * and hashed from it.
 */
package app.mail.sync;

import app.lansalin.core.jmap.model.VacationResponse;

public final class VacationLoaded implements VacationLoadState {
    public final VacationResponse response;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VacationLoaded)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.a(this.response, ((VacationLoaded) obj).response)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        // The text uses the short name Loaded rather than the class name.
        return "Loaded(response=" + this.response + ")";
    }

    public VacationLoaded(VacationResponse response) {
        this.response = response;
    }
}
