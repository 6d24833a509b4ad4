/*
 * Supplies the composable pieces of the vacation form, chosen by switching_field; all of them read
 * one VacationUiState and write through one AccountFormViewModel. Variant 0 draws the enabled
 * switch, the subject field and the message field, and variant 1 draws the from and to date rows.
 * Any other value renders SettingsScreens.VacationSettings with the whole state and editor. Each
 * input's change handler is a DispatchingCallback bound to a named editor setter, so edits go to
 * the editor while the shown values come from the VacationUiState held at construction.
 */
package app.lansalin.settings;

import app.lansalin.R;


public final class VacationFormContent implements kotlin.jvm.functions.Function2 {
    public final int switching_field;
    /**
     * Read for display only: enabled, subject, message, fromDate and toDate are taken from it in
     * invoke and never written here.
     */
    public final VacationUiState vacationForm;
    /**
     * Receiver of every setter callback; changedInstance on it decides whether each remembered
     * callback is rebuilt.
     */
    public final AccountFormViewModel vacationEditor;

    // This constructor always selects the full vacation settings variant.
    public VacationFormContent(VacationUiState vacationUiState, AccountFormViewModel accountFormViewModel, int i) {
        switching_field = 2;
        this.vacationForm = vacationUiState;
        this.vacationEditor = accountFormViewModel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.switching_field) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    androidx.compose.runtime.ComposerImpl skipping;
                    // Low flag bits equal to 2 mean the arguments are unchanged, and while the
                    // composer is skipping, skipToGroupEnd keeps the earlier output instead of
                    // rebuilding the three controls.
                    if ((((Integer) arg1).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        String enabledTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_enabled_title, composer, 0);
                        String enabledSubtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_enabled_subtitle, composer, 0);
                        VacationUiState form = this.vacationForm;
                        boolean enabled = form.enabled;
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        AccountFormViewModel editor = this.vacationEditor;
                        // Compose matches remembered values by call position, so the three
                        // remember steps here must run in the same order on every pass; reordering
                        // them or making one conditional would give a callback to the wrong
                        // control.
                        boolean enabledChanged = composerImpl.changedInstance(editor);
                        Object onEnabledChange = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // A new callback is built only when the editor instance changed or nothing
                        // has been stored yet; otherwise the stored reference is reused, so
                        // SwitchSettingItem receives the same function object across passes.
                        if (enabledChanged || onEnabledChange == empty) {
                            // The arguments name the editor method and its JVM descriptor, where
                            // (Z)V is a method that takes a boolean, matching the switch; the last
                            // integer differs for each setter, from 16 to 20.
                            DispatchingCallback reference = new DispatchingCallback(1, editor,
                                    AccountFormViewModel.class, "setEnabled", "setEnabled(Z)V", 0, 0, 16);
                            composerImpl.updateRememberedValue(reference);
                            onEnabledChange = reference;
                        }
                        ScreenScaffold.SwitchSettingItem(enabledTitle, enabledSubtitle, enabled,
                                (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) onEnabledChange, false, composerImpl, 0, 16);
                        String subjectLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_subject_label, composerImpl, 0);
                        String subject = form.subject;
                        boolean subjectChanged = composerImpl.changedInstance(editor);
                        Object onSubjectChange = composerImpl.rememberedValue();
                        if (subjectChanged || onSubjectChange == empty) {
                            DispatchingCallback reference = new DispatchingCallback(1, editor,
                                    AccountFormViewModel.class, "setSubject", "setSubject(Ljava/lang/String;)V", 0, 0,
                                    17);
                            composerImpl.updateRememberedValue(reference);
                            onSubjectChange = reference;
                        }
                        // The subject goes through SettingsTextField, while the message below uses
                        // ComposeMaterial.outlinedTextField with its own label and modifier, so
                        // the two text inputs are drawn by different helpers.
                        SettingsScreensKt.SettingsTextField(subjectLabel, subject, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) onSubjectChange, 0,
                                false, composerImpl, 0, 24);
                        String message = form.message;
                        boolean messageChanged = composerImpl.changedInstance(editor);
                        Object onMessageChange = composerImpl.rememberedValue();
                        if (messageChanged || onMessageChange == empty) {
                            DispatchingCallback reference = new DispatchingCallback(1, editor,
                                    AccountFormViewModel.class, "setMessage", "setMessage(Ljava/lang/String;)V", 0, 0,
                                    18);
                            composerImpl.updateRememberedValue(reference);
                            onMessageChange = reference;
                        }
                        kotlin.jvm.internal.FunctionReferenceImpl messageSetter = (kotlin.jvm.internal.FunctionReferenceImpl) onMessageChange;
                        // The message field gets a full-width modifier, which is then passed
                        // through ComposeLayout.padding with 16 and 4.
                        androidx.compose.ui.Modifier fieldModifier = app.theme.ComposeLayout.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16, 4);
                        app.theme.ComposeMaterial.outlinedTextField(message, (kotlin.jvm.functions.Function1) messageSetter, fieldModifier, false, false, null,
                                SettingsScreensKt.messageFieldLabel, null, null, null, false, null, null, null, false,
                                0, 4, null, null, composerImpl, 1573248, 805306368, 7864248);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    androidx.compose.runtime.ComposerImpl skipping;
                    if ((((Integer) arg1).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        String fromLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_from_label, composer, 0);
                        VacationUiState form = this.vacationForm;
                        // Dates are nullable Long values that go to DateRow as they are, and the
                        // setter descriptors take Ljava/lang/Long;, the boxed type, which can
                        // carry null back to the editor.
                        Long fromDate = form.fromDate;
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        AccountFormViewModel editor = this.vacationEditor;
                        boolean fromChanged = composerImpl.changedInstance(editor);
                        Object onFromDateChange = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (fromChanged || onFromDateChange == empty) {
                            DispatchingCallback reference = new DispatchingCallback(1, editor,
                                    AccountFormViewModel.class, "setFromDate", "setFromDate(Ljava/lang/Long;)V", 0, 0,
                                    19);
                            composerImpl.updateRememberedValue(reference);
                            onFromDateChange = reference;
                        }
                        SettingsScreens.DateRow(fromLabel, fromDate, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) onFromDateChange, composerImpl, 0);
                        String toLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_to_label, composerImpl, 0);
                        Long toDate = form.toDate;
                        boolean toChanged = composerImpl.changedInstance(editor);
                        Object onToDateChange = composerImpl.rememberedValue();
                        if (toChanged || onToDateChange == empty) {
                            // Same rebuild rule as the from date, except that the new callback is
                            // assigned straight to onToDateChange before it is stored.
                            onToDateChange = new DispatchingCallback(1, editor, AccountFormViewModel.class,
                                    "setToDate", "setToDate(Ljava/lang/Long;)V", 0, 0, 20);
                            composerImpl.updateRememberedValue(onToDateChange);
                        }
                        SettingsScreens.DateRow(toLabel, toDate, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) onToDateChange, composerImpl, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                    // Full-form variant: forwards the state and the editor to VacationSettings
                    // with changed flags from updateChangedFlags(65), and arg1 is not read.
                    SettingsScreens.VacationSettings(this.vacationForm, this.vacationEditor, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Told apart by its extra byte parameter, this constructor is the one that lets a caller pick
     * variant 0 or 1.
     */
    public VacationFormContent(VacationUiState vacationUiState, AccountFormViewModel accountFormViewModel, int i,
            byte b) {
        switching_field = i;
        vacationForm = vacationUiState;
        vacationEditor = accountFormViewModel;
    }
}
