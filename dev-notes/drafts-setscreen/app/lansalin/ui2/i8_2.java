package app.lansalin.ui2;

import app.lansalin.settings.SettingsScreensKt;

/** Restart lambda of SettingsScreensKt.UnsavedChangesDialog: composes it again with the captured arguments. */
public final class i8_2 implements kotlin.jvm.functions.Function2 {
    private final String message;
    private final boolean canSave;
    private final kotlin.jvm.functions.Function0 onCancel;
    private final kotlin.jvm.functions.Function0 onDiscard;
    private final kotlin.jvm.functions.Function0 onSave;
    private final int changed;

    public i8_2(String message, boolean canSave, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDiscard, kotlin.jvm.functions.Function0 onSave, int changed) {
        this.message = message;
        this.canSave = canSave;
        this.onCancel = onCancel;
        this.onDiscard = onDiscard;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreensKt.UnsavedChangesDialog(message, canSave, onCancel, onDiscard, onSave, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
