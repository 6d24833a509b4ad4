package app.lansalin.settings;

/**
 * Both branches call AccountSettings with the same arguments and the constant flags 65, so
 * switching_field does not change the output. The int i passed to the constructor is not stored.
 */
public final class VacationFieldsContent implements e8.e_2 {
    public final int switching_field;
    public final String label;
    public final AccountsViewModel state;
    public final e8.a_2 onClick;
    public final e8.a_2 onChange;
    public final e8.a_2 onDismiss;

    public VacationFieldsContent(String str, AccountsViewModel accountsViewModel, e8.a_2 action, e8.a_2 action2,
            e8.a_2 action3, int i, int i2) {
        this.switching_field = i2;
        this.label = str;
        this.state = accountsViewModel;
        this.onClick = action;
        this.onChange = action2;
        this.onDismiss = action3;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        switch (switching_field) {
            case 0:
                {
                    u0.m_2 composer = (u0.m_2) arg0;
                    int changedFlags = u0.d_2.a0(65);
                    SettingsScreens.AccountSettings(label, state, onClick, onChange, onDismiss, composer, changedFlags);
                    break;
                }
            default:
                {
                    u0.m_2 composer = (u0.m_2) arg0;
                    int changedFlags = u0.d_2.a0(65);
                    SettingsScreens.AccountSettings(label, state, onClick, onChange, onDismiss, composer, changedFlags);
                    break;
                }
        }
        return q7.c0_2.a;
    }
}
