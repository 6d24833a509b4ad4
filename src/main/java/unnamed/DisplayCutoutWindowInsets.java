/*
 * Window-insets implementation that adds display-cutout support over WindowInsetsImplApi28 by
 * delegating to the platform WindowInsets it wraps.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends WindowInsetsImplApi28 {
    public DisplayCutoutWindowInsets(Insets2 insets2, WindowInsets windowInsets) {
        super(insets2, windowInsets);
    }

    @Override
    public Insets2 consumeDisplayCutout() {
        // Wraps the platform's cutout-consumed insets, passing null as the second argument.
        return Insets2.toWindowInsetsCompat(this.windowInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        DisplayCutoutWindowInsets displayCutoutWindowInsets = (DisplayCutoutWindowInsets) obj;
        // Equal only when the wrapped insets, consumedInsets and sourceInsets all match.
        return Objects.equals(this.windowInsets, displayCutoutWindowInsets.windowInsets) && Objects.equals(this.consumedInsets, displayCutoutWindowInsets.consumedInsets) && WindowInsetsImpl.sameInsets(this.sourceInsets, displayCutoutWindowInsets.sourceInsets);
    }

    @Override
    public cv0 getDisplayCutout() {
        // Null when the window has no cutout; otherwise the platform cutout is wrapped in cv0.
        DisplayCutout displayCutout = this.windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new cv0(displayCutout);
    }

    @Override
    public int hashCode() {
        // Uses only windowInsets, which equals also requires to match, so equal objects share a
        // hash.
        return this.windowInsets.hashCode();
    }

    public DisplayCutoutWindowInsets(Insets2 insets2, DisplayCutoutWindowInsets displayCutoutWindowInsets) {
        super(insets2, displayCutoutWindowInsets);
    }
}
