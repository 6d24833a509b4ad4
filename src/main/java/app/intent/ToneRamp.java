package app.intent;

import androidx.compose.ui.graphics.Color;

/**
 * Holds two packed colour values.
 */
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
        // Colours are compared through v_2.c rather than by raw equality.
        if (!Color.c(this.container, toneRamp.container) || !Color.c(this.onContainer, toneRamp.onContainer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unused = Color.h;
        // Combines both values as container × 31 + onContainer, matching the fields equals
        // compares.
        return Long.hashCode(this.onContainer) + (Long.hashCode(this.container) * 31);
    }

    @Override
    public final String toString() {
        return m0.a_2.j("ToneRamp(container=", Color.i(this.container), ", onContainer=", Color.i(this.onContainer), ")");
    }
}
