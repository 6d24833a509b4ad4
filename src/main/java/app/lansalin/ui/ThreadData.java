/*
 * Wraps one LansalinMessage as a PaneSelection, compares and hashes by that message, and prints it
 * as Thread(message=...).
 */
package app.lansalin.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Value wrapper around one LansalinMessage. equals and hashCode follow the message alone, so wrappers
 * of equal messages compare equal.
 */
public final class ThreadData implements PaneSelection {
    public final LansalinMessage message;

    static {
        Regex pattern = LansalinMessage.NON_ALNUM_PATTERN;
    }

    public ThreadData(LansalinMessage message) {
        // The message is stored without a null check, so a null message makes hashCode throw while
        // equals still matches two such wrappers.
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ThreadData)) {
            return false;
        }
        ThreadData thread = (ThreadData) obj;
        if (!Intrinsics.areEqual(this.message, thread.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread(message=" + this.message + ")";
    }
}
