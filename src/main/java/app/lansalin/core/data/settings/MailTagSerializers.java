/*
 * Holds two static values built when the class initializes: one from FlowCollectKt.lazyOf over a
 * MailboxFunction, and a CollectionSerializer wrapping MailTag's generated serializer with a byte
 * argument of 0.
 */
package app.lansalin.core.data.settings;

import kotlinx.serialization.KSerializer;

import unnamed.FlowCollectKt;
import unnamed.MailboxFunction;
import unnamed.PageLoadingView;
import unnamed.CollectionSerializer;

public abstract class MailTagSerializers {
    public static final PageLoadingView lazyValue = FlowCollectKt.lazyOf(new MailboxFunction((byte) 22));
    public static final CollectionSerializer mailTagSerializer;

    static {
        KSerializer serializer = MailTag.Companion.serializer();
        mailTagSerializer = new CollectionSerializer(serializer, (byte) 0);
    }
}
