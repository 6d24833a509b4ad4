/*
 * Replays FormComponents.Divider with the composer given to invoke and the stored flags, with bit
 * 1 set and passed through updateChangedFlags. The second argument must be a non-null Integer; its
 * value is unused.
 */
package app.lansalin.ui;

/**
 * FormComponents.Divider's restart (ComposableLambdaDispatcher's default branch).
 */
public final class DividerRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public DividerRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        FormComponents.Divider(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
