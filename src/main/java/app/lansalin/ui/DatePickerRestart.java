package app.lansalin.ui;

import java.time.LocalDate;

/**
 * showDatePicker's restart lambda: connect.ValidationLambda's case 2 (origin fixed at 2), moved out so the
 * picker builds without that group's other cases (FilterBarKt, the sign-in steps); the group delegates here.
 */
public final class DatePickerRestart implements kotlin.jvm.functions.Function2 {
    public final Object singIn;
    public final Object transportPassword;
    public final Object screen;
    public final kotlin.jvm.functions.Function0 compose;
    public final int changed;

    /**
     * modifier is stored in screen and action in compose, which is where the body reads them.
     */
    public DatePickerRestart(LocalDate date, kotlin.jvm.functions.Function1 onDateChange, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int i8) {
        this.singIn = date;
        this.transportPassword = onDateChange;
        this.compose = action;
        this.screen = modifier;
        this.changed = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocalDate date = (LocalDate) this.singIn;
        kotlin.jvm.functions.Function1 onDateChange = (kotlin.jvm.functions.Function1) this.transportPassword;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.screen;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DateTimePickersKt.showDatePicker(date, onDateChange, this.compose, modifier, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
