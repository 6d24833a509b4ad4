/*
 * Immutable record of one mailbox's sync counters keyed by account, mailbox and UIDVALIDITY, with
 * value equality, hashing and printing over all six fields. The three counters are boxed, so a
 * missing value stays null instead of defaulting to 0.
 */
package app.mail.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Objects;

public final class MailboxUidValidityEntity {
    @NonNull public final String accountId;
    @NonNull public final String mailboxId;
    public final long uidValidity;
    @Nullable public final Long highestModSeq;
    @Nullable public final Long uidNext;
    @Nullable public final Integer messageCount;

    /**
     * Argument order differs from field order: uidValidity and the counters come first, the two
     * ids last.
     */
    public MailboxUidValidityEntity(long uidValidity,
                                    @Nullable Integer messageCount,
                                    @Nullable Long highestModSeq,
                                    @Nullable Long uidNext,
                                    @NonNull String accountId,
                                    @NonNull String mailboxId) {
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.uidValidity = uidValidity;
        this.highestModSeq = highestModSeq;
        this.uidNext = uidNext;
        this.messageCount = messageCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailboxUidValidityEntity)) {
            return false;
        }
        MailboxUidValidityEntity other = (MailboxUidValidityEntity) o;
        // Objects.equals compares the boxed counters by value, so two separately boxed 300L are
        // equal where == could compare references; null equals only null.
        return Objects.equals(accountId, other.accountId)
                && Objects.equals(mailboxId, other.mailboxId)
                && uidValidity == other.uidValidity
                && Objects.equals(highestModSeq, other.highestModSeq)
                && Objects.equals(uidNext, other.uidNext)
                && Objects.equals(messageCount, other.messageCount);
    }

    @Override
    public final int hashCode() {
        // accountId and mailboxId are dereferenced here, so a null id makes hashCode throw; null
        // counters add 0.
        int result = accountId.hashCode();
        result = result * 31 + mailboxId.hashCode();
        // Long.hashCode folds the high 32 bits into the low ones, so 5 hashes to 5.
        result = result * 31 + Long.hashCode(uidValidity);
        result = result * 31 + (highestModSeq == null ? 0 : highestModSeq.hashCode());
        result = result * 31 + (uidNext == null ? 0 : uidNext.hashCode());
        return result * 31 + (messageCount == null ? 0 : messageCount.hashCode());
    }

    @Override
    public final String toString() {
        return "MailboxUidValidityEntity(accountId=" + accountId
                + ", mailboxId=" + mailboxId
                + ", uidValidity=" + uidValidity
                + ", highestModSeq=" + highestModSeq
                + ", uidNext=" + uidNext
                + ", messageCount=" + messageCount + ")";
    }
}
