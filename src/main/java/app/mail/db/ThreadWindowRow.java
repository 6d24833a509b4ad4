/*
 * Immutable pairing of one EmailEntity with its thread's count and unread flag, with value
 * equality, hashing and printing over the three fields.
 */
package app.mail.db;

import androidx.annotation.NonNull;
import java.util.Objects;

/** An email together with the size and unread state of its thread. */
public final class ThreadWindowRow {
    @NonNull public final EmailEntity email;
    /** Number of emails in the thread. */
    public final int threadCount;
    /** True when the thread has unseen emails. */
    public final boolean threadUnread;

    public ThreadWindowRow(@NonNull EmailEntity email, int threadCount, boolean threadUnread) {
        this.email = email;
        this.threadCount = threadCount;
        this.threadUnread = threadUnread;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadWindowRow)) {
            return false;
        }
        ThreadWindowRow other = (ThreadWindowRow) o;
        // The email part uses EmailEntity's own equals, so row equality is only as fine as that
        // method.
        return Objects.equals(email, other.email)
                && threadCount == other.threadCount
                && threadUnread == other.threadUnread;
    }

    @Override
    public final int hashCode() {
        // Starts from EmailEntity's hashCode, so email must be non-null here; Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        int result = email.hashCode();
        result = result * 31 + threadCount;
        return result * 31 + Boolean.hashCode(threadUnread);
    }

    @Override
    public final String toString() {
        // The email is printed through its own toString.
        return "ThreadWindowRow(email=" + email + ", threadCount=" + threadCount
                + ", threadUnread=" + threadUnread + ")";
    }
}
