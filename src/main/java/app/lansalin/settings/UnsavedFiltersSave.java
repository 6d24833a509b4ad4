package app.lansalin.settings;

/**
 * The unsaved-filters dialog's save (SettingsScreensKt.FiltersContent, kind 0): the dialog closes,
 * leaveAfterSave is set (the screen's effect leaves once the save is done) and the save starts.
 */
public final class UnsavedFiltersSave implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onSave;
    public final androidx.compose.runtime.MutableState showDialog;
    public final androidx.compose.runtime.MutableState leaveAfterSave;

    public UnsavedFiltersSave(kotlin.jvm.functions.Function0 onSave, androidx.compose.runtime.MutableState showDialog, androidx.compose.runtime.MutableState leaveAfterSave, int kind) {
        this.kind = kind;
        this.onSave = onSave;
        this.showDialog = showDialog;
        this.leaveAfterSave = leaveAfterSave;
    }

    @Override
    public final Object invoke() {
        this.showDialog.setValue(Boolean.FALSE);
        this.leaveAfterSave.setValue(Boolean.TRUE);
        this.onSave.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
