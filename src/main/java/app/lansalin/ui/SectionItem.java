/*
 * Wraps one destination as a marker whose equality, hash and text all come from that destination.
 */
package app.lansalin.ui;

public final class SectionItem implements LansalinMarker {
    public final Destination destination;

    public SectionItem(Destination destination) {
        this.destination = destination;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionItem)) {
            return false;
        }
        // Destinations are compared by reference, so two distinct Destination objects never make
        // equal items.
        return this.destination == ((SectionItem) obj).destination;
    }

    public final int hashCode() {
        // The destination must be non-null here, because the constructor does not check it.
        return this.destination.hashCode();
    }

    public final String toString() {
        return "Section(destination=" + this.destination + ")";
    }
}
