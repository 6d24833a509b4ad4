package app.lansalin.ui2;

import app.lansalin.settings.SettingsScreensKt;

/** Restart lambdas by kind: 1 composes SettingsScreensKt.CenteredMessage again with the captured arguments and defaults. */
public final class y8_2 implements kotlin.jvm.functions.Function2 {
    private final String message;
    private final kotlin.jvm.functions.Function0 action;
    private final int changed;
    private final int defaults;
    private final int kind;

    public y8_2(String message, kotlin.jvm.functions.Function0 action, int changed, int defaults, int kind) {
        this.message = message;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 1) {
            throw new IllegalStateException("y8_2: no restart for kind " + kind);
        }
        SettingsScreensKt.CenteredMessage(message, action, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
