package app.lansalin.ui;

/**
 * The mail screen's "open this message" request (homeHost builds it from a message link): the
 * message id, and the folder to open it in, or null to open it over the current list.
 */
public final class MessageRef implements LansalinMarker {
    public final String messageId;
    public final String folderId;

    public MessageRef(String messageId, String folderId) {
        this.messageId = messageId;
        this.folderId = folderId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageRef)) {
            return false;
        }
        MessageRef other = (MessageRef) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.messageId, other.messageId) && kotlin.jvm.internal.Intrinsics.areEqual(this.folderId, other.folderId);
    }

    public final int hashCode() {
        return this.messageId.hashCode() * 31 + (this.folderId == null ? 0 : this.folderId.hashCode());
    }

    public final String toString() {
        return "OpenMessage(messageId=" + this.messageId + ", folderId=" + this.folderId + ")";
    }
}
