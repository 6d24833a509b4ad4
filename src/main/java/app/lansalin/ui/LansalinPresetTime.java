/*
 * Immutable value holding a preset's label, its time text and a millisecond value. Equality
 * compares all three fields, the hash combines all three, and toString shows them by name.
 */
package app.lansalin.ui;

import app.lansalin.AppOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class LansalinPresetTime {
    public final String label;
    public final long millis;
    public final String time;

    public LansalinPresetTime(long millis, String label, String time) {
        this.label = label;
        this.time = time;
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinPresetTime)) {
            return false;
        }
        LansalinPresetTime lansalinPresetTime = (LansalinPresetTime) obj;
        // Intrinsics.areEqual accepts nulls, so two instances with null text fields can still
        // compare equal, while millis is compared by primitive value.
        return Intrinsics.areEqual(this.label, lansalinPresetTime.label) && Intrinsics.areEqual(this.time, lansalinPresetTime.time) && this.millis == lansalinPresetTime.millis;
    }

    @Override
    public final int hashCode() {
        // The label hash is scaled by 31 and folded with the time through AppOutlines.hashStep,
        // then Long.hashCode(millis) is added. The hash thus uses the same three fields that
        // equals compares.
        return Long.hashCode(this.millis) + AppOutlines.hashStep(this.label.hashCode() * 31, 31, this.time);
    }

    @Override
    public final String toString() {
        return "LansalinPresetTime(label=" + this.label + ", time=" + this.time + ", millis=" + this.millis + ")";
    }
}
