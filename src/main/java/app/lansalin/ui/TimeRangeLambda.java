/*
 * Two Compose restart lambdas in one class: kind 0 redraws DateTimePickersKt.showTimePicker and
 * kind 1 redraws SettingsScreensKt.DropdownPicker. Each constructor stores its arguments in shared
 * Object-typed fields. invoke casts the fields back and passes them to the matching composable,
 * together with the Composer, the stored flags with the lowest bit set, and the key.
 */
package app.lansalin.ui;

import app.lansalin.settings.SettingsScreensKt;
import java.time.LocalTime;
import java.util.List;

public final class TimeRangeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    /**
     * Holds the start LocalTime for kind 0 and the item List for kind 1; the other shared fields
     * change role with the kind in the same way.
     */
    public final Object start;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.Function modifier;
    public final Object footer;
    public final Object end;
    public final int flags;
    public final int key;

    public TimeRangeLambda(String label, LocalTime start, kotlin.jvm.functions.Function1 blockAction, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier contentFormat, LocalTime end, int flags, int key) {
        this.kind = 0;
        this.label = label;
        this.start = start;
        this.callback = blockAction;
        this.modifier = action;
        this.footer = contentFormat;
        this.end = end;
        this.flags = flags;
        this.key = key;
    }

    public TimeRangeLambda(String label, List list, Object dialer, kotlin.jvm.functions.Function1 title, kotlin.jvm.functions.Function1 description, kotlin.jvm.functions.Function1 footer, int flags, int key) {
        this.kind = 1;
        this.label = label;
        this.start = list;
        // The stored fields are read back so that constructor arguments three to six reach
        // DropdownPicker in the same order; field names such as end and modifier do not match
        // their role in this kind.
        this.end = dialer;
        this.callback = title;
        this.modifier = description;
        this.footer = footer;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = kind;
        int changedValue;
        switch (i) {
            case 0:
                LocalTime start = (LocalTime) this.start;
                kotlin.jvm.functions.Function0 modifier = (kotlin.jvm.functions.Function0) this.modifier;
                androidx.compose.ui.Modifier footer = (androidx.compose.ui.Modifier) this.footer;
                LocalTime end = (LocalTime) this.end;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                changedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DateTimePickersKt.showTimePicker(this.label, start, this.callback, modifier, footer, end, composer2, changedValue, this.key);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 is treated as the dropdown, though only 0 and 1 are ever set.
            default:
                List list = (List) this.start;
                var dialer = (kotlin.jvm.functions.Function1) this.modifier;
                var title = (kotlin.jvm.functions.Function1) this.footer;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                changedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsScreensKt.DropdownPicker(this.label, list, this.end, this.callback, dialer, title, composer3, changedValue, this.key);
                return kotlin.Unit.INSTANCE;
        }
    }
}
