/*
 * Wraps one PendingIntent as an InteractionResult. Equality, hash code and the
 * NeedsInteraction(pendingIntent=...) string all come from that intent, so results holding equal
 * intents match as keys.
 */
package unnamed;

import android.app.PendingIntent;

public final class NeedsInteractionResult implements InteractionResult {

    public final PendingIntent pendingIntent;

    public NeedsInteractionResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // The class is final, so instanceof here is an exact type check.
        return other instanceof NeedsInteractionResult && this.pendingIntent.equals(((NeedsInteractionResult)other).pendingIntent);
    }

    @Override
    public final int hashCode() {
        return this.pendingIntent.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NeedsInteraction(pendingIntent=");
        builder.append(this.pendingIntent);
        builder.append(")");
        return builder.toString();
    }
}
