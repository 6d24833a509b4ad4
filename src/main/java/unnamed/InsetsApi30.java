/*
 * Answers window inset queries on newer Android releases by forwarding them to the wrapped
 * platform WindowInsets. Each query first maps the compat type mask to the platform type and
 * converts the platform result back to CompatInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30 extends WindowInsetsCompatApi21 {
    /**
     * Shared wrapper around the platform's consumed insets, built with a null second argument.
     */
    public static final Insets2 CONSUMED = Insets2.fromPlatform(WindowInsets.CONSUMED, null);

    public InsetsApi30(Insets2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public InsetsApi30(Insets2 windowInsetsCompat, InsetsApi30 insets) {
        super(windowInsetsCompat, insets);
    }

    @Override
    public CompatInsets getInsets(int typeMask) {
        return CompatInsets.toCompat(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public CompatInsets getInsetsIgnoringVisibility(int typeMask) {
        return CompatInsets.toCompat(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }

    /**
     * The override has no body, so this subclass records no root view bounds.
     */
    @Override
    public void copyRootViewBounds(View rootView) {
    }
}
