package app.lansalin.settings;

/** Restart lambdas of SettingsScreensKt.FiltersContent (kind 0 after the screen, 1 after its early return while a rule is edited): both compose it again. */
public final class d0_2 implements kotlin.jvm.functions.Function2 {
    private final FiltersUiState state;
    private final kotlin.jvm.functions.Function0 onBack;
    private final kotlin.jvm.functions.Function0 onLoad;
    private final kotlin.jvm.functions.Function0 onAdd;
    private final kotlin.jvm.functions.Function2 onUpdate;
    private final kotlin.jvm.functions.Function1 onRemove;
    private final kotlin.jvm.functions.Function2 onSetEnabled;
    private final kotlin.jvm.functions.Function0 onSave;
    private final int changed;
    private final int kind;

    public d0_2(FiltersUiState state, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onLoad, kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function2 onUpdate, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function2 onSetEnabled, kotlin.jvm.functions.Function0 onSave, int changed, int kind) {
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
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                SettingsScreensKt.FiltersContent(state, onBack, onLoad, onAdd, onUpdate, onRemove, onSetEnabled, onSave, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                SettingsScreensKt.FiltersContent(state, onBack, onLoad, onAdd, onUpdate, onRemove, onSetEnabled, onSave, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("d0_2: no restart for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
