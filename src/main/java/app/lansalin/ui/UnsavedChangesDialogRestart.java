/*
 * Redraws SettingsScreensKt.UnsavedChangesDialog when Compose restarts it, using the captured
 * message, save flag and three callbacks. The values are held as Object and cast back on each
 * call.
 */
package app.lansalin.ui;

/** SettingsScreensKt's restart lambdas (UnsavedChangesDialog): one call back with updateChangedFlags(changed | 1). */
public final class UnsavedChangesDialogRestart implements kotlin.jvm.functions.Function2 {
    public final Object message;
    public final Object canSave;
    public final Object onCancel;
    public final Object onDiscard;
    public final Object onSave;
    public final int changed;

    public UnsavedChangesDialogRestart(Object message, Object canSave, Object onCancel, Object onDiscard, Object onSave, int changed) {
        this.message = message;
        this.canSave = canSave;
        this.onCancel = onCancel;
        this.onDiscard = onDiscard;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // The incoming flags n are ignored. A non-Boolean canSave throws ClassCastException, and a
        // null one throws NullPointerException on unboxing. changed | 1 forces the dialog to
        // recompose instead of skipping.
        app.lansalin.settings.SettingsScreensKt.UnsavedChangesDialog((String) message, ((Boolean) canSave).booleanValue(), (kotlin.jvm.functions.Function0) onCancel, (kotlin.jvm.functions.Function0) onDiscard, (kotlin.jvm.functions.Function0) onSave, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
