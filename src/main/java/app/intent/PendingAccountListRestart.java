/*
 * Holds the list's four arguments so Compose can call PendingAccountList again when it recomposes
 * this scope. invoke receives the composer and an Integer; for kind 0 it casts the stored values
 * back and recomposes the list with that composer. Any other kind does nothing and returns Unit.
 */
package app.intent;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restart of PendingAccounts.PendingAccountList: intent/SettingsLambda's kind 0 (with its
 * four-value constructor), moved here so the list builds without that group's other kinds.
 */
public final class PendingAccountListRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The fields are filled out of order (arg2 = value1, arg3 = value2, arg1 = value3), and invoke
     * reads them back into matching positions: value1 is the list, value2 onSignIn, value3
     * onDismiss and value4 the modifier.
     */
    public PendingAccountListRestart(Object value1, Object value2, Object value3, Object value4, int flags, int kind) {
        this.kind = kind;
        this.arg2 = value1;
        this.arg3 = value2;
        this.arg1 = value3;
        this.arg4 = value4;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object fourth = this.arg4;
        final Object first = this.arg1;
        final Object second = this.arg2;
        final Object third = this.arg3;
        switch (this.kind) {
            case 0: {
                List list = (List) second;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) first;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                PendingAccounts.PendingAccountList(list, function1, function12, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return unit;
    }
}
