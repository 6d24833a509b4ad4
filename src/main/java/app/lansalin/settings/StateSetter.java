/*
 * Wraps a Compose MutableState as a one-argument callback that writes the value it receives into
 * that state and returns Unit, with variant choosing which argument type is accepted.
 */
package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;

/**
 * variant fixes the argument type invoke expects: 0 takes FilterRule, 1 takes SettingOption, and any
 * other value takes String. A mismatch throws ClassCastException.
 */
public final class StateSetter implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FilterRule filterRule = (FilterRule) obj;
                // A null argument throws here before the state is touched, so this branch never
                // stores null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterRule, "it");
                this.state.setValue(filterRule);
                break;
            case 1:
                // Hands the write to LanguagePick and returns that object's result instead of
                // Unit.
                return new LanguagePick(this.state).invoke(obj);
            case 2:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                break;
            // Behaves exactly like case 2, so every variant other than 0 and 1 lands in one of
            // these two String branches.
            default:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
