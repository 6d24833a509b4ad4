package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

/**
 * showMultiChoiceDialog's restart lambda: app.intent.SettingsLambda's case 13, moved out so the picker
 * builds without that group's other cases; the group delegates here. Same slot layout as the group's
 * (value1..value4, flags, kind) constructor; the flags are not kept (the body passes 433).
 */
public final class MultiChoiceRestart implements kotlin.jvm.functions.Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public MultiChoiceRestart(Object value1, Object value2, Object value3, Object value4, int flags, int kind) {
        this.arg2 = value1;
        this.arg3 = value2;
        this.arg1 = value3;
        this.arg4 = value4;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object first = this.arg1;
        Object second = this.arg2;
        Object third = this.arg3;
        Object fourth = this.arg4;
        List list = (List) second;
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
        Modifier modifier = (Modifier) fourth;
        Composer composer = (Composer) param1;
        ((Integer) param2).getClass();
        DateTimePickersKt.showMultiChoiceDialog(list, function1, action, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
        return kotlin.Unit.INSTANCE;
    }
}
