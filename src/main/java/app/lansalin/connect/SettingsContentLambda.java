package app.lansalin.connect;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.settings.AppearanceLabels;
import app.lansalin.settings.ScreenScaffold;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.sync2.ListDensity;
import app.lansalin.sync2.PreviewLines;

/**
 * The appearance page's message list section (kind 9, the only kind the first commit builds; in neither build,
 * written): list density and preview lines pickers (LabelFormatter ids 14/15's labels), then the bundle
 * automated mail switch; each pick is stored through the view model's scope (m0_2 kinds 27/28/29).
 */
public final class SettingsContentLambda implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.State density;
    public final androidx.compose.runtime.State previewLines;
    public final androidx.compose.runtime.State bundled;
    public final int kind;

    public SettingsContentLambda(Context context, SettingsViewModel viewModel, androidx.compose.runtime.State density, androidx.compose.runtime.State previewLines, androidx.compose.runtime.State bundled, int kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.density = density;
        this.previewLines = previewLines;
        this.bundled = bundled;
        this.kind = kind;
    }

    private kotlin.jvm.functions.Function1 store(int storeKind) {
        return value -> {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.lifecycle.m0_2(viewModel, value, null, storeKind));
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) c;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        SettingsScreensKt.DropdownPicker(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_density_title, composer, 0), ListDensity.getEntries(), density.getValue(), new AppearanceLabels(context, 14), store(27), null, composer, 48, 32);
        SettingsScreensKt.DropdownPicker(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_preview_title, composer, 0), PreviewLines.getEntries(), previewLines.getValue(), new AppearanceLabels(context, 15), store(28), null, composer, 48, 32);
        ScreenScaffold.SwitchSettingItem(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_bundle_automated_title, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_bundle_automated_subtitle, composer, 0), (Boolean) bundled.getValue(), store(29), false, composer, 0, 16);
        return kotlin.Unit.INSTANCE;
    }
}
