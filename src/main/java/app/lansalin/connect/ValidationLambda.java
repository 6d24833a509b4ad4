/*
 * A function that takes a Composer and an int and runs one of four composable bodies picked by
 * origin. Three untyped slots change meaning with origin. Origin 0 passes everything to
 * OAuthCodeStepRestart. Origin 1 draws FilterBarKt.FilterSheet, origin 2 hands off to
 * ui.DatePickerRestart, and any other origin draws SettingsScreensKt.IconSettingItem. Besides the
 * general constructor, which takes origin last, two constructors fix origin at 2 and 3 and place
 * their arguments in the slots those bodies read.
 */
package app.lansalin.connect;

import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.ui.DateTimePickersKt;
import app.lansalin.ui.FilterBarKt;
import app.mail.sync.FilterState;
import java.time.LocalDate;
import java.util.List;

public final class ValidationLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable bodies runs.
    public final int origin;
    /**
     * Holds a FilterState for origin 1, a LocalDate for origin 2 and the first string for origin
     * 3. Origin 0 passes it on untyped.
     */
    public final Object singIn;
    /**
     * Holds the change callback for origin 1, the date callback for origin 2 and the second string
     * for origin 3.
     */
    public final Object transportPassword;
    /**
     * Holds the item List for origin 1, a Modifier for origin 2 and the ImageVector for origin 3.
     */
    public final Object screen;
    /**
     * Passed as the Function0 argument of every body.
     */
    public final kotlin.jvm.functions.Function0 compose;
    /**
     * The caller's change flags. Bodies 1 and 3 set the lowest bit before passing the flags
     * through updateChangedFlags.
     */
    public final int changed;

    /**
     * The slot objects must have the types the chosen body casts to, or invoke throws
     * ClassCastException.
     */
    public ValidationLambda(Object obj, Object obj2, Object obj3, kotlin.jvm.functions.Function0 action, int i8, int i9) {
        this.origin = i9;
        this.singIn = obj;
        this.transportPassword = obj2;
        this.screen = obj3;
        this.compose = action;
        this.changed = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.origin) {
            case 0:
                return new OAuthCodeStepRestart(this.singIn, this.transportPassword, this.screen, this.compose, this.changed, 0).invoke(obj, obj2);
            case 1:
                {
                    FilterState filterState = (FilterState) this.singIn;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.transportPassword;
                    List items = (List) this.screen;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    FilterBarKt.FilterSheet(filterState, onChange, items, this.compose, composer, updatedChanged);
                    break;
                }
            case 2:
                // Moved to ui.DatePickerRestart (builds without this group's other cases).
                return new app.lansalin.ui.DatePickerRestart((LocalDate) this.singIn, (kotlin.jvm.functions.Function1) this.transportPassword, this.compose, (androidx.compose.ui.Modifier) this.screen, this.changed).invoke(obj, obj2);
            default:
                {
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.screen;
                    String str = (String) this.singIn;
                    String str2 = (String) this.transportPassword;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SettingsScreensKt.IconSettingItem(icon, str, str2, this.compose, composer, updatedChanged);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes origin 2. The Modifier goes into screen, and body 2 reads it back after the action.
     */
    public ValidationLambda(LocalDate date, kotlin.jvm.functions.Function1 onDateChange, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int i8) {
        this.origin = 2;
        this.singIn = date;
        this.transportPassword = onDateChange;
        this.compose = action;
        this.screen = modifier;
        this.changed = i8;
    }

    /**
     * Fixes origin 3. The icon goes into screen and the two strings into singIn and
     * transportPassword, matching the casts in body 3.
     */
    public ValidationLambda(androidx.compose.ui.graphics.vector.ImageVector icon, String str, String str2, kotlin.jvm.functions.Function0 action, int i8) {
        this.origin = 3;
        this.screen = icon;
        this.singIn = str;
        this.transportPassword = str2;
        this.compose = action;
        this.changed = i8;
    }
}
