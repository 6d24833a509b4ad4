/*
 * Renders the signature preview composable from the stored signature text and error flag, as a
 * two-argument composable lambda that receives the composer and a changed-flags value.
 */
package app.lansalin.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsEntryContent implements Function2 {
    public final int kind;
    public final String $signature;
    public final boolean $showErrors;

    public SettingsEntryContent(int changed, int kind, String signature, boolean showErrors) {
        this.kind = kind;
        this.$signature = signature;
        this.$showErrors = showErrors;
    }

    @Override
    public final Object invoke(Object c, Object updateChangedFlags) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        switch (kind) {
            case 0: {
                // updateChangedFlags(1) sets the lowest changed bit, which Compose treats as a
                // force flag, so the preview runs again instead of being skipped.
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.SignaturePreview(this.$signature, this.$showErrors, composer, updateChangedFlags2);
                break;
            }
            default: {
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.SignaturePreview(this.$signature, this.$showErrors, composer, updateChangedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
