/*
 * A Compose restart lambda that calls SettingsScreens.SecurityNoneWarning again with the captured
 * ConnectionSecurity. Both switch branches make the same call with flags from
 * updateChangedFlags(1), so the variant does not change the output.
 */
package app.lansalin.settings;

import account.ConnectionSecurity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshAction implements Function2 {
    public final int variant;
    public final ConnectionSecurity $security;

    /**
     * The variant comes from the third constructor argument.
     */
    public RefreshAction(ConnectionSecurity connectionSecurity, int i, int i2) {
        this.variant = i2;
        this.$security = connectionSecurity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.SecurityNoneWarning(this.$security, composer, changed);
                break;
            default:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.SecurityNoneWarning(this.$security, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
