package app.lansalin.settings;

/** Restart lambdas by kind: 4 composes SettingsScreensKt.TagsSettingsScreen again. */
public final class m2_2 implements kotlin.jvm.functions.Function2 {
    private final Object viewModel;
    private final kotlin.jvm.functions.Function0 onBack;
    private final int changed;
    private final int kind;

    public m2_2(Object viewModel, kotlin.jvm.functions.Function0 onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 4:
                SettingsScreensKt.TagsSettingsScreen((SettingsViewModel) viewModel, onBack, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("m2_2: no restart for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
