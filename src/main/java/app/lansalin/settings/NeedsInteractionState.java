/*
 * An AccountSetupState that carries the PendingIntent the user has to act on. Two instances are
 * equal when their intents are equal.
 */
package app.lansalin.settings;

import android.app.PendingIntent;

public final class NeedsInteractionState implements AccountSetupState {
    public final PendingIntent pendingIntent;

    public NeedsInteractionState(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NeedsInteractionState) ? false : kotlin.jvm.internal.Intrinsics.areEqual(this.pendingIntent, ((NeedsInteractionState) obj).pendingIntent);
    }

    @Override
    public int hashCode() {
        // Construction accepts a null intent, but hashing such an instance throws.
        return this.pendingIntent.hashCode();
    }

    @Override
    public String toString() {
        return "NeedsInteraction(pendingIntent=" + this.pendingIntent + ")";
    }
}
