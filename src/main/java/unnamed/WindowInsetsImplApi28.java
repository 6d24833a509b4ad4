/*
 * Wraps a platform WindowInsets for API 28 and up. The consume methods wrap the platform's
 * returned copy through Insets2.create. The stable insets are built from the four platform values
 * on first request and cached. The copying constructor carries that cache over, and
 * setStableInsets replaces it.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplApi28 extends WindowInsetsImpl {
    public df2 stableInsets = null;

    public WindowInsetsImplApi28(Insets2 compatInsets, WindowInsets platformInsets) {
        super(compatInsets, platformInsets);
    }

    public WindowInsetsImplApi28(Insets2 compatInsets, WindowInsetsImplApi28 source) {
        super(compatInsets, source);
        this.stableInsets = source.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @Override
    public Insets2 consumeSystemWindowInsets() {
        WindowInsets replacement = insets.consumeSystemWindowInsets();
        return Insets2.create(replacement, null);
    }

    @Override
    public Insets2 consumeStableInsets() {
        WindowInsets replacement = insets.consumeStableInsets();
        return Insets2.create(replacement, null);
    }

    @Override
    public final df2 getStableInsets() {
        // The value is built once from left, top, right and bottom; after a set call, the value
        // that was set is returned instead.
        if (stableInsets == null) {
            stableInsets = df2.b(insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public void setStableInsets(df2 insets) {
        this.stableInsets = insets;
    }
}
