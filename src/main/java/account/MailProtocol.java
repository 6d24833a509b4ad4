/*
 * Serializable two-constant enum, JMAP and IMAP, with a companion and a lazily built enum
 * serializer.
 */
package account;

import app.lansalin.core.data.account.MailProtocol$Companion;

@kotlinx.serialization.Serializable
public enum MailProtocol {
    JMAP, IMAP;

    public static final MailProtocol$Companion Companion = new MailProtocol$Companion();
    /** Created lazily on first use. */
    public static final kotlin.Lazy cachedSerializer;

    static {
        // PUBLICATION mode lets racing threads each build a serializer, but only one value is
        // kept.
        cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION,
                () -> kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.account.MailProtocol", values()));
    }
}
