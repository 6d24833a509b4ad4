/*
 * Wraps one ProviderInfo as a ProviderSpec with value semantics: two instances are equal when
 * ObjectEquality.areEqual accepts their providers, and the hash is the provider's own hash, so
 * provider must be non-null before hashing.
 */
package unnamed;

public final class KnownProvider implements ProviderSpec {
    public final ProviderInfo provider;

    public KnownProvider(ProviderInfo provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final String toString() {
        return "Known(provider=" + this.provider + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.provider.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KnownProvider)) {
            return false;
        } else {
            KnownProvider that = (KnownProvider) other;
            if (!ObjectEquality.areEqual(this.provider, that.provider)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
