package app.lansalin.connect;

import app.lansalin.settings.SettingsViewModel;

/**
 * The privacy page's system sync switch (kind 9; no body in either build, written from
 * settings/SystemSyncSettings): switching on asks first when another installed app also syncs contacts and
 * calendars (label = its name: the dialog, whose confirm runs enable), else runs enable at once; switching off
 * stops the mirror.
 */
public final class ToggleHandler implements kotlin.jvm.functions.Function1 {
    public final SettingsViewModel viewModel;
    public final String label;
    public final kotlin.jvm.functions.Function0 enable;
    public final androidx.compose.runtime.MutableState dialogState;
    public final int kind;

    public ToggleHandler(SettingsViewModel viewModel, String label, kotlin.jvm.functions.Function0 enable, androidx.compose.runtime.MutableState dialogState, int kind) {
        this.viewModel = viewModel;
        this.label = label;
        this.enable = enable;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if ((Boolean) value) {
            if (label != null) {
                dialogState.setValue(Boolean.TRUE);
            } else {
                enable.invoke();
            }
        } else {
            viewModel.updateFlag(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
