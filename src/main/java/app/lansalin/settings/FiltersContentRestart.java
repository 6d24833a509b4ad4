/*
 * A restart lambda for FiltersContent. It holds the composable's arguments as plain Objects and,
 * on invoke, casts them back and calls FiltersContent again with the given composer. Each stored
 * argument must already have the type FiltersContent declares, or the cast throws when the group
 * restarts.
 */
package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (0 FiltersContent, 1 FiltersContent): one call back with updateChangedFlags(changed | 1). */
public final class FiltersContentRestart implements kotlin.jvm.functions.Function2 {
    public final Object state;
    public final Object onBack;
    public final Object onLoad;
    public final Object onAdd;
    public final Object onUpdate;
    public final Object onRemove;
    public final Object onSetEnabled;
    public final Object onSave;
    /**
     * These are the changed flags of the original call; they are passed on with bit 0 set through
     * updateChangedFlags.
     */
    public final int changed;
    public final int kind;

    public FiltersContentRestart(Object state, Object onBack, Object onLoad, Object onAdd, Object onUpdate, Object onRemove, Object onSetEnabled, Object onSave, int changed, int kind) {
        this.state = state;
        this.onBack = onBack;
        this.onLoad = onLoad;
        this.onAdd = onAdd;
        this.onUpdate = onUpdate;
        this.onRemove = onRemove;
        this.onSetEnabled = onSetEnabled;
        this.onSave = onSave;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // Kinds 0 and 1 run the same call, and any other kind composes nothing and returns Unit.
        switch (kind) {
            case 1:
            case 0:
                app.lansalin.settings.SettingsScreensKt.FiltersContent((app.lansalin.settings.FiltersUiState) state, (kotlin.jvm.functions.Function0) onBack, (kotlin.jvm.functions.Function0) onLoad, (kotlin.jvm.functions.Function0) onAdd, (kotlin.jvm.functions.Function2) onUpdate, (kotlin.jvm.functions.Function1) onRemove, (kotlin.jvm.functions.Function2) onSetEnabled, (kotlin.jvm.functions.Function0) onSave, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
