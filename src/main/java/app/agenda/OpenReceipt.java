/*
 * Value holder for a receipt request made of an owner id, a requester, an original message id and
 * a subject. The four fields are compared, hashed and printed one by one in that order.
 */
package app.agenda;

import kotlin.jvm.internal.Intrinsics;

public final class OpenReceipt {

    public final String ownerId;
    public final String requester;
    public final String originalMessageId;
    public final String subject;

    public OpenReceipt(String ownerId, String requester, String originalMessageId, String subject) {
        // Only ownerId is checked for null; the other three fields may be null when the object is
        // built.
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.ownerId           = ownerId;
        this.requester         = requester;
        this.originalMessageId = originalMessageId;
        this.subject           = subject;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenReceipt)) return false;
        OpenReceipt openReceipt = (OpenReceipt) o;
        if (!Intrinsics.areEqual(this.ownerId, openReceipt.ownerId)) return false;
        if (!Intrinsics.areEqual(this.requester, openReceipt.requester)) return false;
        if (!Intrinsics.areEqual(this.originalMessageId, openReceipt.originalMessageId)) return false;
        if (!Intrinsics.areEqual(this.subject, openReceipt.subject)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = app.lansalin.AppOutlines.hashStep(
                this.ownerId.hashCode() * 31, 31, this.requester);
        String str = this.originalMessageId;
        // A null originalMessageId counts as 0. subject.hashCode() is called directly, though, so
        // hashing needs a non-null subject; the running value is multiplied by 31 before subject's
        // hash is added.
        return this.subject.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenReceipt(ownerId=");
        sb.append(this.ownerId);
        sb.append(", requester=");
        sb.append(this.requester);
        sb.append(", originalMessageId=");
        // The message id, the subject label, the subject and the closing parenthesis are handed to
        // AppOutlines.finish together with the builder.
        return app.lansalin.AppOutlines.finish(sb, this.originalMessageId, ", subject=", this.subject, ")");
    }
}
