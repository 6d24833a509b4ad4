/*
 * Draws FormComponents.PrimaryButton again when Compose restarts its scope. It reuses the icon,
 * label, click callback, modifier and size saved at construction, together with the saved changed
 * and defaults bits.
 */
package app.lansalin.ui;

/**
 * FormComponents.PrimaryButton's restart (the kind RenderDelegate's default branch draws under another name).
 */
public final class PrimaryButtonRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, unlike changed, which gets bit 0 set first.
     */
    public final int defaults;

    public PrimaryButtonRestart(androidx.compose.ui.graphics.vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, float size, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 forces the restart to redraw; for example, a saved changed of 0 goes to
        // updateChangedFlags as 1, and the incoming changed value is ignored after its null check.
        FormComponents.PrimaryButton(this.icon, this.label, this.onClick, this.modifier, this.size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
