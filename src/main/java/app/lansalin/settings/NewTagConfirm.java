package app.lansalin.settings;

/**
 * The new-tag dialog's confirm (SettingsScreensKt.TagsSettingsScreen, kind 2): the tag is added
 * (SettingsSaveCoroutines kind 16: its keyword derived from the name) and the dialog closes.
 */
public final class NewTagConfirm implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.MutableState showDialog;

    public NewTagConfirm(int kind, SettingsViewModel viewModel, androidx.compose.runtime.MutableState showDialog) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object name, Object color) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsSaveCoroutines(this.viewModel, name, color, null, 16));
        this.showDialog.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
