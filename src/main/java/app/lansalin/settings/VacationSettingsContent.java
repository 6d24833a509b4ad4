/*
 * Replays a call to SettingsScreens.SettingsHub as composable content: twelve Function0 callbacks,
 * one Function1 and an account id, all captured at construction, are passed through in the order
 * they were given.
 */
package app.lansalin.settings;

public final class VacationSettingsContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onEnabledChange;
    public final kotlin.jvm.functions.Function0 onSubjectChange;
    public final kotlin.jvm.functions.Function0 onMessageChange;
    public final kotlin.jvm.functions.Function0 onFromDateChange;
    public final kotlin.jvm.functions.Function0 onToDateChange;
    public final kotlin.jvm.functions.Function0 onStartDate;
    public final kotlin.jvm.functions.Function0 onEndDate;
    public final kotlin.jvm.functions.Function0 onFiltersClick;
    public final kotlin.jvm.functions.Function0 onTimeZoneClick;
    public final kotlin.jvm.functions.Function0 onSaveClick;
    public final kotlin.jvm.functions.Function0 onCancelClick;
    public final kotlin.jvm.functions.Function0 onDeleteClick;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final String accountId;

    /**
     * Values are matched only by position: the nth Function0 here becomes the nth Function0
     * argument of SettingsHub, so reordering constructor arguments reorders the hub call.
     */
    public VacationSettingsContent(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function0 action5,
            kotlin.jvm.functions.Function0 action6, kotlin.jvm.functions.Function0 action7, kotlin.jvm.functions.Function0 action8, kotlin.jvm.functions.Function0 action9, kotlin.jvm.functions.Function0 action10, kotlin.jvm.functions.Function0 action11,
            kotlin.jvm.functions.Function0 action12, kotlin.jvm.functions.Function1 blockAction, String str, int i) {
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
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        // The changed flags come from a0(1), a fixed value, unlike SettingsItemContent, which
        // builds its value from a stored $$dirty; arg1 is not read.
        int changedFlags = u0.d_2.a0(1);
        SettingsScreens.SettingsHub(onEnabledChange, onSubjectChange, onMessageChange, onFromDateChange,
                onToDateChange, onStartDate, onEndDate, onFiltersClick, onTimeZoneClick, onSaveClick, onCancelClick,
                onDeleteClick, onValueChange, accountId, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
