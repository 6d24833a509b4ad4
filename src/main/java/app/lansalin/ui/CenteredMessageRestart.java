/*
 * Re-runs CenteredMessage with the captured message and action when Compose restarts this scope,
 * taking the Composer from the first argument and ignoring the second.
 */
package app.lansalin.ui;

/** SettingsScreensKt's restart lambdas (CenteredMessage): one call back with updateChangedFlags(changed | 1). */
public final class CenteredMessageRestart implements kotlin.jvm.functions.Function2 {
    public final Object message;
    public final Object action;
    public final int changed;
    public final int defaults;
    public final int kind;

    public CenteredMessageRestart(Object message, Object action, int changed, int defaults, int kind) {
        this.message = message;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // OR-ing 1 sets bit 0, which Compose reads as a forced call, so the message is recomposed
        // rather than skipped; defaults passes through unchanged and kind is never read.
        app.lansalin.settings.SettingsScreensKt.CenteredMessage((String) message, (kotlin.jvm.functions.Function0) action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
