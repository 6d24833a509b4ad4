/*
 * Immutable message content: an Email, a map of inline images and an optional LockedState. copy
 * builds a variant that keeps the email and either replaces or keeps each of the other two fields,
 * chosen by bit flags.
 */
package app.mail.sync;

import app.lansalin.core.jmap.model.Email;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBody {

    public final Email email;

    public final Map inlineImages;

    /**
     * The only field that may be null; the constructor does not check it.
     */
    public final LockedState crypto;

    public MessageBody(Email email, Map inlineImages, LockedState crypto) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(inlineImages, "inlineImages");
        this.email = email;
        this.inlineImages = inlineImages;
        this.crypto = crypto;
    }

    /**
     * Bit 2 keeps the original inlineImages and bit 4 keeps the original crypto; the email is
     * always taken from body. With i = 6 the copy equals body, and with i = 2 and a new locked the
     * images stay and crypto is replaced.
     */
    public static MessageBody copy(MessageBody body, Map map, LockedState locked, int i) {
        Email email = body.email;
        if ((i & 2) != 0) {
            map = body.inlineImages;
        }
        if ((i & 4) != 0) {
            locked = body.crypto;
        }
        // Throws NullPointerException when body is null, before any new object is built.
        body.getClass();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(map, "inlineImages");
        return new MessageBody(email, map, locked);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageBody)) return false;
        MessageBody o = (MessageBody) other;
        return Intrinsics.areEqual(this.email, o.email) &&
               Intrinsics.areEqual(this.inlineImages, o.inlineImages) &&
               Intrinsics.areEqual(this.crypto, o.crypto);
    }

    @Override
    public final int hashCode() {
        int h = app.lansalin.AppOutlines.hashStep(this.email.hashCode() * 31, 31, this.inlineImages);
        LockedState c = this.crypto;
        // A null crypto adds 0, so the hash is then just the combined email and image value.
        return h + (c == null ? 0 : c.hashCode());
    }

    @Override
    public final String toString() {
        return "MessageBody(email=" + this.email + ", inlineImages=" + this.inlineImages + ", crypto=" + this.crypto + ")";
    }
}
