/*
 * Wraps one TextWithIcon call in a two-argument composable lambda: the constructor captures every
 * argument, and invoke replays them with the composer it receives. The changedFlags argument is
 * only dereferenced, so its value never affects the call.
 */
package app.lansalin.ui;

/**
 * Adapts TextWithIcon to a two-argument composable, forwarding every stored field unchanged.
 */
public final class TextIconContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final androidx.compose.ui.Modifier modifier;
    public final String contentDescription;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The changed value feeds the flag computation in invoke, while defaults passes straight
     * through to TextWithIcon.
     */
    public TextIconContent(String text, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.Modifier modifier, String contentDescription, float elevation, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).getClass();
        // Bit 1 is always set on the stored changed value before it passes through updateChangedFlags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order matches the constructor, with the composer inserted after onClick and
        // the recomputed flags in place of changed.
        ComposableHelpers.TextWithIcon(this.text, this.icon, this.modifier, this.contentDescription, this.elevation, this.onClick, c, updatedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
