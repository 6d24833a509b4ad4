/*
 * Compose content callback that draws the loader by passing the captured function, modifier and
 * float, with the composer it receives, to LoaderAnimation.showSeconds.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LansalinFloatRenderLambda implements Function2 {
    public final Function0 $renderer;
    public final Modifier $theme;
    public final float $progress;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public LansalinFloatRenderLambda(Function0 action, Modifier modifier, float f, int i) {
        this.$renderer = action;
        this.$theme = modifier;
        this.$progress = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags are built from a fixed value, not from the incoming int, which is read and then
        // discarded.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        LoaderAnimation.showSeconds(this.$renderer, this.$theme, this.$progress, composer, flags);
        return Unit.INSTANCE;
    }
}
