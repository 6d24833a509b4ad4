/*
 * Keeps every argument of one AnimatedSwipeRow call, including its changed and defaults bitmasks,
 * so Compose can run that call again when its scope recomposes. invoke takes the composer from its
 * first argument. It ignores its second argument and calls AnimatedSwipeRow again with the stored
 * values.
 */
package app.lansalin.ui;

/**
 * AnimatedSwipeRow's restart lambda (no file in either build): replays the call with the same arguments.
 */
public final class AnimatedSwipeRowRecompose implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final kotlin.jvm.functions.Function1 onAction;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final float threshold;
    public final SwipeActions swipeActions;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.runtime.internal.ComposableLambda extraContent;
    /**
     * Change bits of the first call; invoke sets its low bit before passing them on.
     */
    public final int changed;
    /**
     * Bitmask of parameters that used their default values, passed back unchanged.
     */
    public final int defaults;

    public AnimatedSwipeRowRecompose(boolean visible, kotlin.jvm.functions.Function1 onAction, androidx.compose.ui.Modifier modifier, boolean enabled, float threshold,
            SwipeActions swipeActions, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.internal.ComposableLambda extraContent, int changed, int defaults) {
        this.visible = visible;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.threshold = threshold;
        this.swipeActions = swipeActions;
        this.content = content;
        this.extraContent = extraContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Changed has bit 1 forced on and is passed through updateChangedFlags. The composer comes
        // in untyped and is cast to Composer.
        SwipeRowKt.AnimatedSwipeRow(visible, onAction, modifier, enabled, threshold, swipeActions, content, extraContent, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
