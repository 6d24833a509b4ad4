/*
 * Groups the messages found in one mailbox with a flag that marks the list as incomplete. The
 * mailbox name is checked for null on construction. The message list is stored as given with no
 * copy made here, so later changes to that list show through equals, hashCode and toString.
 */
package app.mail.mime;

import java.util.List;

public final class ImapFolderHits {
    public final String mailbox;
    public final List messages;
    public final boolean incomplete;

    public ImapFolderHits(String mailbox, List messages, boolean incomplete) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailbox, "mailbox");
        this.mailbox = mailbox;
        this.messages = messages;
        this.incomplete = incomplete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImapFolderHits other)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mailbox, other.mailbox) || !kotlin.jvm.internal.Intrinsics.areEqual(this.messages, other.messages) || this.incomplete != other.incomplete) {
            return false;
        }
        return true;
    }

    /**
     * Takes the mailbox hash times 31, folds in the message list through
     * SharedOutlines.combineList, then adds the incomplete flag's hash last.
     */
    public final int hashCode() {
        int result = this.mailbox.hashCode() * 31;
        int result2 = app.util.SharedOutlines.combineList(this.messages, result, 31);
        return Boolean.hashCode(this.incomplete) + result2;
    }

    public final String toString() {
        String mailbox = this.mailbox;
        List messages = this.messages;
        boolean incomplete = this.incomplete;
        StringBuilder sb = new StringBuilder("ImapFolderHits(mailbox=");
        sb.append(mailbox);
        sb.append(", messages=");
        sb.append(messages);
        sb.append(", incomplete=");
        sb.append(incomplete);
        sb.append(")");
        return sb.toString();
    }
}
