/*
 * Immutable pairing of an account id with a message count that compares by value: equals requires
 * both fields to match, hashCode mixes them, and toString prints both. The constructor rejects a
 * null accountId through Intrinsics, so the id is never null once an instance exists.
 */
package app.mail.db;

import kotlin.jvm.internal.Intrinsics;

public final class AccountMessageCount {
    public final String accountId;
    public final int messageCount;

    public AccountMessageCount(String accountId, int messageCount) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.messageCount = messageCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountMessageCount)) {
            return false;
        }
        AccountMessageCount accountMessageCount = (AccountMessageCount) other;
        if (!Intrinsics.areEqual(this.accountId, accountMessageCount.accountId)) {
            return false;
        }
        return this.messageCount == accountMessageCount.messageCount;
    }

    @Override
    public int hashCode() {
        // The hash is the accountId hash times 31 plus the count; for example, an id hashing to 10
        // with a count of 3 gives 313.
        return Integer.hashCode(this.messageCount) + (this.accountId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AccountMessageCount(accountId=" + this.accountId + ", messageCount=" + this.messageCount + ")";
    }
}
