/*
 * Wrapper around a Destination whose equality, hash and text all come from that destination.
 */
package unnamed;

public final class SectionImpl implements SectionItem {
    public final Destination destination;

    public SectionImpl(Destination destination) {
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares destinations by reference, so two wrappers are equal only when they hold the
        // same Destination instance.
        return this == other || ((other instanceof SectionImpl) && this.destination == ((SectionImpl) other).destination);
    }

    @Override
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "Section(destination=" + this.destination + ')';
    }
}
