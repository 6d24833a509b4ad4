package app.lansalin.ui;

import java.util.List;
import java.util.Objects;

/**
 * One opened mailbox: its id, its message rows (LansalinMessage), whether it failed to load (no
 * messages and no sync state for it) and whether it is an empty drafts mailbox.
 */
public final class OpenFolder {
    public final String mailboxId;
    public final List messages;
    public final boolean failed;
    public final boolean emptyDrafts;

    public OpenFolder(String mailboxId, List messages, boolean failed, boolean emptyDrafts) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        this.mailboxId = mailboxId;
        this.messages = messages;
        this.failed = failed;
        this.emptyDrafts = emptyDrafts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenFolder)) {
            return false;
        }
        OpenFolder that = (OpenFolder) other;
        return mailboxId.equals(that.mailboxId) && messages.equals(that.messages) && failed == that.failed && emptyDrafts == that.emptyDrafts;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mailboxId, messages, failed, emptyDrafts);
    }

    @Override
    public String toString() {
        return "OpenFolder(mailboxId=" + mailboxId + ", messages=" + messages + ", failed=" + failed + ", emptyDrafts=" + emptyDrafts + ")";
    }
}
