/*
 * Re-enters TagEditDialog when its restart scope runs again: the constructor keeps the dialog's
 * seven arguments and its two flag words, and invoke passes them all back to TagEditDialog with
 * the composer it is given and with the lowest changed bit set.
 */
package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (TagEditDialog): one call back with updateChangedFlags(changed | 1). */
public final class TagEditDialogRestart implements kotlin.jvm.functions.Function2 {
    public final Object title;
    public final Object initialName;
    public final Object initialColor;
    public final Object onDismiss;
    public final Object onConfirm;
    public final Object serverName;
    public final Object onDelete;
    /**
     * These are the changed flags of the call being restarted; invoke ORs in 1 before
     * updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changed;
    /**
     * This is passed back exactly as it was given.
     */
    public final int defaults;

    public TagEditDialogRestart(Object title, Object initialName, Object initialColor, Object onDismiss, Object onConfirm, Object serverName, Object onDelete, int changed, int defaults) {
        this.title = title;
        this.initialName = initialName;
        this.initialColor = initialColor;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.serverName = serverName;
        this.onDelete = onDelete;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // Each Object field is cast back to the type TagEditDialog takes for that parameter, so a
        // field of another type fails here with a ClassCastException.
        app.lansalin.settings.SettingsScreensKt.TagEditDialog((String) title, (String) initialName, (app.lansalin.sync.TagColor) initialColor, (kotlin.jvm.functions.Function0) onDismiss, (kotlin.jvm.functions.Function2) onConfirm, (String) serverName, (kotlin.jvm.functions.Function0) onDelete, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
