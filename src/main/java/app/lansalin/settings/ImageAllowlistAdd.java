package app.lansalin.settings;

/**
 * The add-sender dialog's confirm action (TripleAction kind 12 at its caller, no body in either build; written):
 * the typed sender joins the image allowlist (ImageAllowedTask, as a row's remove leaves it) and the dialog closes.
 */
public final class ImageAllowlistAdd implements kotlin.jvm.functions.Function0 {
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.State nameState;
    public final androidx.compose.runtime.MutableState dialogState;

    public ImageAllowlistAdd(SettingsViewModel viewModel, androidx.compose.runtime.State nameState, androidx.compose.runtime.MutableState dialogState) {
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageAllowedTask(viewModel, (String) nameState.getValue(), true, null, 4));
        dialogState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
