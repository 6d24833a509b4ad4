/*
 * Returns the kotlinx.serialization serializer for ConnectionSecurity, read from its lazily built
 * cached delegate and cast to KSerializer.
 */
package app.lansalin.core.data.account;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import account.ConnectionSecurity;

public final class ConnectionSecurity$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ConnectionSecurity.$cachedSerializer$delegate.getValue();
    }
}
