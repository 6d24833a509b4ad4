/*
 * Value object for an email to open: emailId plus optional account and mailbox ids. Equals,
 * hashCode and toString all cover the three fields.
 */
package app.lansalin.launch;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pending request to open a specific email, optionally scoped to an account and mailbox.
 */
public final class EmailOpenTarget {
    public final String emailId;
    public final String accountId;
    public final String mailboxId;

    public EmailOpenTarget(String emailId, String accountId, String mailboxId) {
        this.emailId = emailId;
        this.accountId = accountId;
        this.mailboxId = mailboxId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailOpenTarget)) {
            return false;
        }
        EmailOpenTarget other = (EmailOpenTarget) o;
        // Intrinsics.areEqual is null-safe, so two targets that both have a null accountId or
        // mailboxId compare equal on that field.
        return Intrinsics.areEqual(emailId, other.emailId)
                && Intrinsics.areEqual(accountId, other.accountId)
                && Intrinsics.areEqual(mailboxId, other.mailboxId);
    }

    @Override
    public final int hashCode() {
        // emailId is dereferenced, so it must be non-null here, while a null accountId or
        // mailboxId contributes 0. With both null the result is emailId.hashCode() * 961.
        int result = emailId.hashCode() * 31;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        return result + (mailboxId == null ? 0 : mailboxId.hashCode());
    }

    @Override
    public final String toString() {
        return "EmailOpenTarget(emailId=" + emailId + ", accountId=" + accountId + ", mailboxId=" + mailboxId + ")";
    }
}
