/*
 * Builds a FlingBehavior inside a composition, with its two spacing values derived from the
 * current Density, and remembers it. The object is recreated only when the density changes.
 */
package app.lansalin.ui;

public abstract class LayoutSpec {
    public static final float LargeSpacingPx = 3600;
    public static final float SmallSpacingPx = 80;

    public static final FlingBehavior rememberLayout(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.k(androidx.compose.ui.platform.CompositionLocalsKt.f);
        boolean changed = composerImpl.changed(density);
        Object rememberedValue = composerImpl.rememberedValue();
        // changed() is evaluated before rememberedValue() on every call. The Empty sentinel marks
        // the first composition at this position, so a new object is built exactly then or after a
        // density change.
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new FlingBehavior(t.d_2.m(2), density.D(LargeSpacingPx), density.D(SmallSpacingPx));
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (FlingBehavior) rememberedValue;
    }
}
