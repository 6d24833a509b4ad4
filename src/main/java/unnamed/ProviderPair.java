/*
 * Immutable pairing of one PairSource with one PairTarget.
 */
package unnamed;

public final class ProviderPair {
    public final PairSource source;
    public final PairTarget target;

    public ProviderPair(PairSource source, PairTarget target) {
        this.source = source;
        this.target = target;
    }
}
