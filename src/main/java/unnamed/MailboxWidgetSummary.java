/*
 * Value type pairing a mailbox name with its unread count, used for widget display.
 */
package unnamed;

public final class MailboxWidgetSummary {
    public final String name;
    public final int unreadCount;

    public MailboxWidgetSummary(String name, int i) {
        // A null name throws here, so name is never null afterwards.
        name.getClass();
        this.name = name;
        this.unreadCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MailboxWidgetSummary)) {
                return false;
            }
            MailboxWidgetSummary mailboxWidgetSummary = (MailboxWidgetSummary) obj;
            if (!ObjectEquality.areEqual(this.name, mailboxWidgetSummary.name) || this.unreadCount != mailboxWidgetSummary.unreadCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name hash 2 with 5 unread gives 2*31+5 = 67.
        return Integer.hashCode(this.unreadCount) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MailboxWidgetSummary(name=");
        sb.append(this.name);
        // The text label reads unreadEmails, although the field is unreadCount.
        sb.append(", unreadEmails=");
        sb.append(this.unreadCount);
        sb.append(')');
        return sb.toString();
    }
}
