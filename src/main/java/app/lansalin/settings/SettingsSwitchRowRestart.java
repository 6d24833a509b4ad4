/*
 * Re-runs SettingsSwitchRow when its Compose scope restarts, handing the captured arguments back
 * with the composer it receives and returning Unit.
 */
package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (SettingsSwitchRow): one call back with updateChangedFlags(changed | 1). */
public final class SettingsSwitchRowRestart implements kotlin.jvm.functions.Function2 {
    /**
     * Held as Object and cast in invoke: label must be a String, checked a Boolean and
     * onCheckedChange a Function1, or invoke throws ClassCastException.
     */
    public final Object label;
    public final Object checked;
    public final Object onCheckedChange;
    public final int changed;
    public final int kind;

    public SettingsSwitchRowRestart(Object label, Object checked, Object onCheckedChange, int changed, int kind) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // The or with 1 sets the lowest bit of the captured flags, so 6 becomes 7, before
        // updateChangedFlags adjusts them for the restarted call.
        app.lansalin.settings.SettingsScreensKt.SettingsSwitchRow((String) label, ((Boolean) checked).booleanValue(), (kotlin.jvm.functions.Function1) onCheckedChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
