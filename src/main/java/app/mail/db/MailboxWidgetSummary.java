/*
 * Immutable pair of a mailbox name and its unread email count, compared and hashed on both fields.
 */
package app.mail.db;

public final class MailboxWidgetSummary {
    public final String name;
    public final int unreadEmails;

    public MailboxWidgetSummary(String name, int unreadEmails) {
        // Only name is checked; unreadEmails is stored as given, with no bound on its sign.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.unreadEmails = unreadEmails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailboxWidgetSummary)) {
            return false;
        }
        MailboxWidgetSummary mailboxWidgetSummary = (MailboxWidgetSummary) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, mailboxWidgetSummary.name) && this.unreadEmails == mailboxWidgetSummary.unreadEmails;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a name hash h with 5 unread gives 31h + 5.
        return Integer.hashCode(this.unreadEmails) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "MailboxWidgetSummary(name=" + this.name + ", unreadEmails=" + this.unreadEmails + ")";
    }
}
