/*
 * Wraps a call to SettingsScreens.accountDetailScreen as composable content, passing on a label,
 * an AccountsViewModel and three callbacks captured at construction.
 */
package app.lansalin.settings;

public final class VacationFieldsContent implements kotlin.jvm.functions.Function2 {
    public final int switching_field;
    public final String label;
    public final AccountsViewModel state;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onChange;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public VacationFieldsContent(String str, AccountsViewModel accountsViewModel, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2,
            kotlin.jvm.functions.Function0 action3, int i, int i2) {
        this.switching_field = i2;
        this.label = str;
        this.state = accountsViewModel;
        this.onClick = action;
        this.onChange = action2;
        this.onDismiss = action3;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only the Composer in arg0 is used; arg1 is never read.
        switch (switching_field) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    // Every variant renders the same screen with changed flags from
                    // updateChangedFlags(65), so the variant value does not alter the output.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                    SettingsScreens.accountDetailScreen(label, state, onClick, onChange, onDismiss, composer, changedFlags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                    SettingsScreens.accountDetailScreen(label, state, onClick, onChange, onDismiss, composer, changedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
