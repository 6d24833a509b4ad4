/*
 * A value type that wraps a non-null MailProvider as one kind of AccountType. Equality, hash code
 * and text all come from the provider alone, so two instances with equal providers behave the same
 * as map keys and in comparisons.
 */
package app.lansalin.connect;

public final class KnownProvider implements AccountType {
    public final MailProvider provider;

    public KnownProvider(MailProvider mailProvider) {
        // Rejects null at construction, which lets hashCode call provider.hashCode() without a
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailProvider, "provider");
        this.provider = mailProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownProvider)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.provider, ((KnownProvider) obj).provider);
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "Known(provider=" + this.provider + ")";
    }
}
