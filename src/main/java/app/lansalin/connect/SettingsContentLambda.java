/*
 * Composes one of two settings bodies, chosen by kind: a text field that focuses itself once, or
 * pickers and a switch whose changes are written back through view model coroutines. The two
 * constructors fill different fields, so each kind reads only the fields its constructor set.
 * Shown values come from State objects the caller owns, and nothing here writes them directly; new
 * values travel through store and the view model.
 */
package app.lansalin.connect;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.settings.AppearanceLabels;
import app.lansalin.settings.ScreenScaffold;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.sync.ListDensity;
import app.lansalin.sync.PreviewLines;

/**
 * The appearance page's message list section (kind 9; in neither build, written): list density and preview lines
 * pickers (LabelFormatter ids 14/15's labels), then the bundle automated mail switch; each pick is stored through
 * the view model's scope (SettingsWriteCoroutines kinds 27/28/29). Kind 14 (written too) is the allowed senders page's add dialog
 * text: the sender field (label = the hint), focused once when the dialog opens (focused = that it was).
 */
public final class SettingsContentLambda implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.State density;
    public final androidx.compose.runtime.State previewLines;
    public final androidx.compose.runtime.State bundled;
    public final int kind;
    public androidx.compose.ui.focus.FocusRequester focusRequester;
    public androidx.compose.runtime.MutableState text;
    public androidx.compose.runtime.MutableState focused;
    public androidx.compose.runtime.MutableState dialog;

    public SettingsContentLambda(Context context, SettingsViewModel viewModel, androidx.compose.runtime.State density, androidx.compose.runtime.State previewLines, androidx.compose.runtime.State bundled, int kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.density = density;
        this.previewLines = previewLines;
        this.bundled = bundled;
        this.kind = kind;
    }

    /**
     * Context and the three appearance states stay null here, and only the kind 14 branch avoids
     * reading them.
     */
    public SettingsContentLambda(SettingsViewModel viewModel, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableState focused, androidx.compose.runtime.MutableState dialog, int kind) {
        this(null, viewModel, null, null, null, kind);
        this.focusRequester = focusRequester;
        this.text = text;
        this.focused = focused;
        this.dialog = dialog;
    }

    /**
     * Builds the change callback for one setting: each picked value launches a
     * SettingsWriteCoroutines in the view model scope, tagged with storeKind, so the write is tied
     * to the view model rather than to this composable.
     */
    private kotlin.jvm.functions.Function1 store(int storeKind) {
        return value -> {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.lansalin.settings.SettingsWriteCoroutines(viewModel, value, null, storeKind));
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) c;
        // Follows the Compose skip check: when the changed bits report nothing new and the
        // composer allows skipping, the previous output is kept.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 14) {
            // Full width, with the requester attached so the side effect below can move focus into
            // this field.
            androidx.compose.ui.Modifier field = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), focusRequester);
            // Each edit writes straight into the text state, which the field reads back on the
            // next composition.
            app.theme.ComposeMaterial.outlinedTextField((String) text.getValue(), value -> { text.setValue(value); return kotlin.Unit.INSTANCE; }, field, false, false, null,
                    SettingsScreensKt.cachedLambda25, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 8257464);
            androidx.compose.runtime.EffectsKt.SideEffect(() -> {
                // The flag is raised before focus is requested, so later compositions of the same
                // dialog leave focus alone; nothing here clears it again.
                if (!(Boolean) focused.getValue()) {
                    focused.setValue(Boolean.TRUE);
                    focusRequester.requestFocus();
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        // Each picker shows the current entry from its state, labels entries through
        // AppearanceLabels and stores picks with its own write kind: 27 for density, 28 for
        // preview lines.
        SettingsScreensKt.DropdownPicker(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_density_title, composer, 0), ListDensity.getEntries(), density.getValue(), new AppearanceLabels(context, 14), store(27), null, composer, 48, 32);
        SettingsScreensKt.DropdownPicker(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_preview_title, composer, 0), PreviewLines.getEntries(), previewLines.getValue(), new AppearanceLabels(context, 15), store(28), null, composer, 48, 32);
        // The switch value is unboxed from bundled, so that state must hold a non-null Boolean;
        // changes go out with write kind 29.
        ScreenScaffold.SwitchSettingItem(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_bundle_automated_title, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_bundle_automated_subtitle, composer, 0), (Boolean) bundled.getValue(), store(29), false, composer, 0, 16);
        return kotlin.Unit.INSTANCE;
    }
}
