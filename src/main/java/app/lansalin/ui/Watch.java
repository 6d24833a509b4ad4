/*
 * Holds a required id and a watched flag as a Marker, compared and hashed by both fields.
 */
package app.lansalin.ui;

public final class Watch implements Marker {

    public final String id;

    public final boolean watched;

    public Watch(String id, boolean watched) {
        // A null id throws here, so equals and hashCode can call id's methods without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.watched = watched;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Watch)) {
                return false;
            }
            Watch watch = (Watch) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, watch.id) || this.watched != watch.watched) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Gives id hash times 31 plus the flag's hash, so two Watch objects that are equal always
        // hash alike.
        return (Boolean.hashCode(this.watched) + (this.id.hashCode() * 31));
    }

    public final String toString() {
        return "Watch(id=" + this.id + ", watched=" + this.watched + ")";
    }
}
