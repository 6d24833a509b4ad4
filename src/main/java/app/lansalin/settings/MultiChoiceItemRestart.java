/*
 * Holds every argument of one MultiChoiceSettingItem call so that Compose can run the same call
 * again by itself when the item's scope is invalidated. invoke casts each field back to its
 * parameter type and passes the values in their original order with a fresh composer.
 */
package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (MultiChoiceSettingItem): one call back with updateChangedFlags(changed | 1). */
public final class MultiChoiceItemRestart implements kotlin.jvm.functions.Function2 {
    public final Object title;
    public final Object options;
    public final Object checked;
    public final Object optionLabel;
    public final Object noneLabel;
    public final Object onCheckedChange;
    public final Object note;
    public final int changed;

    public MultiChoiceItemRestart(Object title, Object options, Object checked, Object optionLabel, Object noneLabel, Object onCheckedChange, Object note, int changed) {
        this.title = title;
        this.options = options;
        this.checked = checked;
        this.optionLabel = optionLabel;
        this.noneLabel = noneLabel;
        this.onCheckedChange = onCheckedChange;
        this.note = note;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // ORing in 1 sets the lowest change flag, which Compose uses to force the restarted group
        // to recompose rather than skip; updateChangedFlags then adjusts the remaining bits for
        // the new call.
        app.lansalin.settings.SettingsScreensKt.MultiChoiceSettingItem((String) title, (java.util.List) options, (java.util.Set) checked, (kotlin.jvm.functions.Function1) optionLabel, (String) noneLabel, (kotlin.jvm.functions.Function2) onCheckedChange, (String) note, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
