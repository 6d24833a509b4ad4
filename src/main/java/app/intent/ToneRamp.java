/*
 * Pairs a container colour with the colour for content drawn on it, both as packed longs, and
 * gives the pair value-based equality, hashing and printing.
 */
package app.intent;

import app.theme.ComposeColors;

public final class ToneRamp {
    public final long container;
    public final long onContainer;

    public ToneRamp(long container, long onContainer) {
        this.container = container;
        this.onContainer = onContainer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToneRamp)) {
            return false;
        }
        ToneRamp toneRamp = (ToneRamp) obj;
        // Colours are compared as Colors rather than by raw equality.
        if (!ComposeColors.equal(this.container, toneRamp.container) || !ComposeColors.equal(this.onContainer, toneRamp.onContainer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw longs as container times 31 plus onContainer.
        return Long.hashCode(this.onContainer) + (Long.hashCode(this.container) * 31);
    }

    @Override
    public final String toString() {
        // Prints both colours through ComposeColors.string instead of as raw longs.
        return app.util.SharedOutlines.concat("ToneRamp(container=", ComposeColors.string(this.container), ", onContainer=", ComposeColors.string(this.onContainer), ")");
    }
}
