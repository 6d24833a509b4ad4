/*
 * Stores the arguments of one SwipeRow call so that invoke() can replay SwipeRow with exactly
 * those values and return Unit. The changed value given to the constructor is not kept. The
 * changed value given to invoke() must be an Integer but is otherwise unused, so every replay
 * passes SwipeRow flags derived from 1 alone.
 */
package app.lansalin.ui;

/**
 * Holds the arguments for one SwipeRow call.
 */
public final class ActionSlotLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final float elevation;
    public final SwipeActions colors;
    public final androidx.compose.runtime.internal.ComposableLambda shape;

    /**
     * The changed argument is dropped.
     */
    public ActionSlotLambda(kotlin.jvm.functions.Function1 content, androidx.compose.ui.Modifier modifier, boolean enabled, float elevation, SwipeActions colors, androidx.compose.runtime.internal.ComposableLambda shape, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Anything other than a Composer fails here with ClassCastException, before SwipeRow runs.
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // g always passes a0(1) rather than a stored change state.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SwipeRowKt.SwipeRow(content, modifier, enabled, elevation, colors, shape, composerRef, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
