package app.lansalin.settings;

/**
 * Restartable wrapper that calls SettingsHub again with the same twelve actions, the value
 * callback and the account id. The second argument is ignored.
 */
public final class VacationSettingsContent implements e8.e_2 {
    public final e8.a_2 onEnabledChange;
    public final e8.a_2 onSubjectChange;
    public final e8.a_2 onMessageChange;
    public final e8.a_2 onFromDateChange;
    public final e8.a_2 onToDateChange;
    public final e8.a_2 onStartDate;
    public final e8.a_2 onEndDate;
    public final e8.a_2 onFiltersClick;
    public final e8.a_2 onTimeZoneClick;
    public final e8.a_2 onSaveClick;
    public final e8.a_2 onCancelClick;
    public final e8.a_2 onDeleteClick;
    public final e8.c_2 onValueChange;
    public final String accountId;

    public VacationSettingsContent(e8.a_2 action, e8.a_2 action2, e8.a_2 action3, e8.a_2 action4, e8.a_2 action5,
            e8.a_2 action6, e8.a_2 action7, e8.a_2 action8, e8.a_2 action9, e8.a_2 action10, e8.a_2 action11,
            e8.a_2 action12, e8.c_2 blockAction, String str, int i) {
        this.onEnabledChange = action;
        this.onSubjectChange = action2;
        this.onMessageChange = action3;
        this.onFromDateChange = action4;
        this.onToDateChange = action5;
        this.onStartDate = action6;
        this.onEndDate = action7;
        this.onFiltersClick = action8;
        this.onTimeZoneClick = action9;
        this.onSaveClick = action10;
        this.onCancelClick = action11;
        this.onDeleteClick = action12;
        this.onValueChange = blockAction;
        this.accountId = str;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        u0.m_2 composer = (u0.m_2) arg0;
        // The changed flags come from the constant 1, not from the incoming argument, so every
        // restart passes the same flags.
        int changedFlags = u0.d_2.a0(1);
        SettingsScreens.SettingsHub(onEnabledChange, onSubjectChange, onMessageChange, onFromDateChange,
                onToDateChange, onStartDate, onEndDate, onFiltersClick, onTimeZoneClick, onSaveClick, onCancelClick,
                onDeleteClick, onValueChange, accountId, composer, changedFlags);
        return q7.c0_2.a;
    }
}
