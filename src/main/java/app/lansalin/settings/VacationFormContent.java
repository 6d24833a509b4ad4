package app.lansalin.settings;

import app.lansalin.R;

import q0.v3_2;

/**
 * Three variants. 0 shows the enabled switch, subject field and message field. 1 shows the from
 * and to date rows. Any other value shows the whole VacationSettings screen.
 */
public final class VacationFormContent implements e8.e_2 {
    public final int switching_field;
    public final VacationUiState vacationForm;
    public final AccountFormViewModel vacationEditor;

    // This constructor always selects the full vacation settings variant.
    public VacationFormContent(VacationUiState vacationUiState, AccountFormViewModel accountFormViewModel, int i) {
        switching_field = 2;
        this.vacationForm = vacationUiState;
        this.vacationEditor = accountFormViewModel;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        switch (this.switching_field) {
            case 0:
                {
                    u0.m_2 composer = (u0.m_2) arg0;
                    u0.p_2 skipping;
                    if ((((Integer) arg1).intValue() & 3) == 2 && (skipping = (u0.p_2) composer).C()) {
                        skipping.P();
                    } else {
                        String enabledTitle = a.a_2.B0(R.string.settings_vacation_enabled_title, composer);
                        String enabledSubtitle = a.a_2.B0(R.string.settings_vacation_enabled_subtitle, composer);
                        VacationUiState form = this.vacationForm;
                        boolean enabled = form.enabled;
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        AccountFormViewModel editor = this.vacationEditor;
                        // Each setter reference is remembered in the composition. It is rebuilt
                        // only when the editor instance changes or nothing was stored yet, so
                        // recompositions pass the same callback.
                        boolean enabledChanged = composerImpl.h(editor);
                        Object onEnabledChange = composerImpl.L();
                        u0.o0_2 empty = u0.l_2.a;
                        if (enabledChanged || onEnabledChange == empty) {
                            // The name and descriptor strings identify
                            // AccountFormViewModel.setEnabled, which takes a boolean and returns
                            // void.
                            SettingsFunctionReference reference = new SettingsFunctionReference(1, editor,
                                    AccountFormViewModel.class, "setEnabled", "setEnabled(Z)V", 0, 0, 16);
                            composerImpl.f0(reference);
                            onEnabledChange = reference;
                        }
                        SettingsScreensKt.SwitchSettingItem(enabledTitle, enabledSubtitle, enabled,
                                (e8.c_2) (f8.n_2) onEnabledChange, false, composerImpl, 0, 16);
                        String subjectLabel = a.a_2.B0(R.string.settings_vacation_subject_label, composerImpl);
                        String subject = form.subject;
                        // Each remembered setter makes its own change check on the editor, pairing
                        // one h call with the L read and optional f0 that follow it.
                        boolean subjectChanged = composerImpl.h(editor);
                        Object onSubjectChange = composerImpl.L();
                        if (subjectChanged || onSubjectChange == empty) {
                            SettingsFunctionReference reference = new SettingsFunctionReference(1, editor,
                                    AccountFormViewModel.class, "setSubject", "setSubject(Ljava/lang/String;)V", 0, 0,
                                    17);
                            composerImpl.f0(reference);
                            onSubjectChange = reference;
                        }
                        SettingsScreensKt.TextFieldSetting(subjectLabel, subject, (e8.c_2) (f8.n_2) onSubjectChange, 0,
                                false, composerImpl, 0, 24);
                        String message = form.message;
                        boolean messageChanged = composerImpl.h(editor);
                        Object onMessageChange = composerImpl.L();
                        if (messageChanged || onMessageChange == empty) {
                            SettingsFunctionReference reference = new SettingsFunctionReference(1, editor,
                                    AccountFormViewModel.class, "setMessage", "setMessage(Ljava/lang/String;)V", 0, 0,
                                    18);
                            composerImpl.f0(reference);
                            onMessageChange = reference;
                        }
                        f8.n_2 messageSetter = (f8.n_2) onMessageChange;
                        g1.o_2 fieldModifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.d_2.d(g1.l_2.a, 1.0F), 16, 4);
                        v3_2.a(message, (e8.c_2) messageSetter, fieldModifier, false, false, null,
                                SettingsScreensKt.messageFieldLabel, null, null, null, false, null, null, null, false,
                                0, 4, null, null, composerImpl, 1573248, 805306368, 7864248);
                    }
                    return q7.c0_2.a;
                }
            case 1:
                {
                    u0.m_2 composer = (u0.m_2) arg0;
                    u0.p_2 skipping;
                    if ((((Integer) arg1).intValue() & 3) == 2 && (skipping = (u0.p_2) composer).C()) {
                        skipping.P();
                    } else {
                        String fromLabel = a.a_2.B0(R.string.settings_vacation_from_label, composer);
                        VacationUiState form = this.vacationForm;
                        // fromDate and toDate are boxed Longs and may be null. The setters take
                        // Long, so null passes through DateRow unchanged.
                        Long fromDate = form.fromDate;
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        AccountFormViewModel editor = this.vacationEditor;
                        boolean fromChanged = composerImpl.h(editor);
                        Object onFromDateChange = composerImpl.L();
                        u0.o0_2 empty = u0.l_2.a;
                        if (fromChanged || onFromDateChange == empty) {
                            SettingsFunctionReference reference = new SettingsFunctionReference(1, editor,
                                    AccountFormViewModel.class, "setFromDate", "setFromDate(Ljava/lang/Long;)V", 0, 0,
                                    19);
                            composerImpl.f0(reference);
                            onFromDateChange = reference;
                        }
                        SettingsScreens.DateRow(fromLabel, fromDate, (e8.c_2) (f8.n_2) onFromDateChange, composerImpl, 0);
                        String toLabel = a.a_2.B0(R.string.settings_vacation_to_label, composerImpl);
                        Long toDate = form.toDate;
                        boolean toChanged = composerImpl.h(editor);
                        Object onToDateChange = composerImpl.L();
                        if (toChanged || onToDateChange == empty) {
                            onToDateChange = new SettingsFunctionReference(1, editor, AccountFormViewModel.class,
                                    "setToDate", "setToDate(Ljava/lang/Long;)V", 0, 0, 20);
                            composerImpl.f0(onToDateChange);
                        }
                        SettingsScreens.DateRow(toLabel, toDate, (e8.c_2) (f8.n_2) onToDateChange, composerImpl, 0);
                    }
                    return q7.c0_2.a;
                }
            default:
                {
                    u0.m_2 composer = (u0.m_2) arg0;
                    // The flags come from the constant 65, independent of the incoming argument.
                    int changedFlags = u0.d_2.a0(65);
                    SettingsScreens.VacationSettings(this.vacationForm, this.vacationEditor, composer, changedFlags);
                    return q7.c0_2.a;
                }
        }
    }

    /**
     * This constructor uses the given variant. The trailing byte only distinguishes its signature
     * from the other constructor.
     */
    public VacationFormContent(VacationUiState vacationUiState, AccountFormViewModel accountFormViewModel, int i,
            byte b) {
        switching_field = i;
        vacationForm = vacationUiState;
        vacationEditor = accountFormViewModel;
    }
}
