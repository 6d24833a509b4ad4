package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;

/**
 * variant fixes the argument type j expects: 0 takes FilterRule, 1 takes SettingOption, and any
 * other value takes String. A mismatch throws ClassCastException.
 */
public final class StateSetter implements e8.c_2 {
    public final int variant;

    public final u0.t0_2 state;

    public StateSetter(u0.t0_2 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.variant) {
            case 0:
                FilterRule filterRule = (FilterRule) obj;
                f8.q_2.f(filterRule, "it");
                this.state.setValue(filterRule);
                break;
            case 1:
                SettingOption option = (SettingOption) obj;
                f8.q_2.f(option, "it");
                this.state.setValue(option);
                // Runs only after the state already holds the chosen option.
                SettingsScreensKt.onOptionChosen(option);
                break;
            case 2:
                String str = (String) obj;
                f8.q_2.f(str, "it");
                this.state.setValue(str);
                break;
            default:
                String str2 = (String) obj;
                f8.q_2.f(str2, "it");
                this.state.setValue(str2);
                break;
        }
        return q7.c0_2.a;
    }
}
