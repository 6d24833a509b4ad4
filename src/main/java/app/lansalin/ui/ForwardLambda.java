/*
 * A Compose restart lambda that redraws LoaderIcons.loaderIndicator with the style, width, height,
 * flags and key captured at construction, using the Composer passed to invoke.
 */
package app.lansalin.ui;

public final class ForwardLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier style;
    public final float width;
    public final float height;
    public final int flags;
    public final int key;

    public ForwardLambda(androidx.compose.ui.Modifier style, float width, float height, int flags, int key) {
        this.style = style;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Uses the stored flags with the lowest bit set, not the Integer passed in, which is only
        // type-checked above.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LoaderIcons.loaderIndicator(style, width, height, composer, changed, key);
        return kotlin.Unit.INSTANCE;
    }
}
