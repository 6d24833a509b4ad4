/*
 * Stores the arguments for one of two icon composables so that the call can be replayed later as a
 * two-argument function that takes a composer and an int. Every field is set once in the
 * constructor and passed on unchanged on each invoke, except changed, which is adjusted first. The
 * incoming int is only unboxed to check that it is non-null and is otherwise ignored.
 */
package app.lansalin.ui;

/**
 * Both branches pass identical arguments, and index only selects IconAction or IconItem.
 */
public final class RenderDelegate implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    /**
     * Holds the caller's flags. Each invoke ORs in 1, so a stored 6 becomes 7 before
     * updateChangedFlags, and a stored 7 stays 7.
     */
    public final int changed;
    public final int defaults;

    public RenderDelegate(androidx.compose.ui.graphics.vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, float size, int changed, int defaults, int index) {
        this.index = index;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every index except 0 selects IconItem, not just 1.
        switch (this.index) {
            case 0:
                {
                    // A non-Composer argument throws ClassCastException here.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Adds bit 1 to the stored changed value before passing it on. defaults is
                    // passed through unchanged.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ActionComponents.IconAction(this.icon, this.label, this.onClick, this.modifier, this.size, composer, updatedChanged, this.defaults);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SettingsComponents.IconItem(this.icon, this.label, this.onClick, this.modifier, this.size, composer, updatedChanged, this.defaults);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
