/*
 * Wraps a platform ColorFilter that is built once in the constructor from a packed long color and
 * an int blend mode, and keeps both inputs beside it. On API level 29 and above the filter comes
 * from one construction path, and below it from a PorterDuffColorFilter. Equality and hashing use
 * only the color and blend mode, so two instances built from the same inputs are equal even though
 * each holds its own filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter colorFilter;
        // The branch is chosen by the device's runtime API level, so the same inputs can yield
        // different ColorFilter classes on different devices.
        if (Build.VERSION.SDK_INT >= 29) {
            a9.g();
            colorFilter = a9.c(d64.T(color), cn5.E(blendMode));
        } else {
            // The color goes through the same conversion as the newer branch, but the blend mode
            // is mapped by a different helper.
            colorFilter = new PorterDuffColorFilter(d64.T(color), cn5.F(blendMode));
        }
        this.colorFilter = colorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlendModeColorFilter)) return false;
        BlendModeColorFilter that = (BlendModeColorFilter) other;
        // Colors are compared through a helper rather than with ==, and the stored colorFilter is
        // left out of the comparison.
        return qb5.a(this.color, that.color) && this.blendMode == that.blendMode;
    }

    @Override
    public final int hashCode() {
        // For example, a blend mode of 3 and a color whose Long.hashCode is 10 give 3 + 10 * 31 =
        // 313.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        String colorText = d30.h(this.color);
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        sb.append(colorText);
        sb.append(", blendMode=");
        sb.append(vh2.L(this.blendMode));
        sb.append(")");
        return sb.toString();
    }
}
