/*
 * Runs as a three-argument composable lambda: it reads one FiltersUiState, picks one outcome by
 * checking its flags in a fixed order, and hands the stored callbacks to the settings composables.
 * Row edits and the add action both go through the one editingIndex state it was given.
 */
package app.lansalin.ui;

import app.lansalin.settings.CacheOperation;
import app.lansalin.settings.FiltersUiState;
import app.lansalin.settings.SettingsScreensKt;

/**
 * The filters screen's body (SettingsScreensKt.FiltersContent, in the sub-screen scaffold): a
 * spinner while loading; a message without an account, without server filters, or after a failed
 * load (with retry); else the rule list, whose rows open the editor and whose add opens the new
 * rule. ui/SettingsComposeLambda branch 2 (excluded) is the same body.
 */
public final class FiltersScreenBody implements kotlin.jvm.functions.Function3 {
    public final FiltersUiState state;
    public final kotlin.jvm.functions.Function0 onLoad;
    public final kotlin.jvm.functions.Function2 onSetEnabled;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onAdd;
    /**
     * Shared with the add action below; holding a row index here is how a row's edit is recorded.
     */
    public final androidx.compose.runtime.MutableState editingIndex;

    public FiltersScreenBody(FiltersUiState state, kotlin.jvm.functions.Function0 onLoad, kotlin.jvm.functions.Function2 onSetEnabled, kotlin.jvm.functions.Function0 onSave,
            kotlin.jvm.functions.Function0 onAdd, androidx.compose.runtime.MutableState editingIndex) {
        this.state = state;
        this.onLoad = onLoad;
        this.onSetEnabled = onSetEnabled;
        this.onSave = onSave;
        this.onAdd = onAdd;
        this.editingIndex = editingIndex;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // Skips only when n under mask 17 reads 16 and the composer allows it: n = 18 gives 16 and
        // may skip, while n = 17 gives 17 and always runs the body.
        if ((((Integer) n).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        FiltersUiState state = this.state;
        // The order decides which outcome wins: loading hides every other flag, and a missing
        // account is shown even when supported is false or a load error is set.
        if (state.loading) {
            app.lansalin.settings.SettingsLambdaContentKt.centeredSpinner(composer, 0);
        } else if (state.noAccount) {
            SettingsScreensKt.CenteredMessage(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_vacation_no_account, composer, 0), null, composer, 6, 2);
        } else if (!state.supported) {
            SettingsScreensKt.CenteredMessage(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filters_unsupported, composer, 0), null, composer, 6, 2);
        } else if (state.errorKind == CacheOperation.LOAD) {
            String error = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_vacation_load_error, new Object[]{state.errorDetail}, composer, 0);
            // Only this message passes onLoad, so retrying reruns the load; the two messages above
            // pass null.
            SettingsScreensKt.CenteredMessage(error, this.onLoad, composer, 6, 0);
        } else {
            androidx.compose.runtime.MutableState editingIndex = this.editingIndex;
            kotlin.jvm.functions.Function1 onEdit = index -> {
                editingIndex.setValue(index);
                return kotlin.Unit.INSTANCE;
            };
            SettingsScreensKt.FilterRulesContent(state, this.onSetEnabled, this.onSave, onEdit, new app.lansalin.settings.ListCountTask(this.onAdd, state, editingIndex), composer, 1024);
        }
        return kotlin.Unit.INSTANCE;
    }
}
