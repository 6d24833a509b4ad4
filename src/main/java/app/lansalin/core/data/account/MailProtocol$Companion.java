/*
 * Returns the kotlinx.serialization serializer for MailProtocol by reading its lazily built cached
 * serializer.
 */
package app.lansalin.core.data.account;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import account.MailProtocol;

public final class MailProtocol$Companion {
    public final KSerializer serializer() {
        return (KSerializer) MailProtocol.cachedSerializer.getValue();
    }
}
