/*
 * Acts as a composable body that chooses its behaviour by kind. Kind 0 calls LicenseScreen again
 * with the stored callback. Every other kind draws a TextButton that runs the callback, labelled
 * by one of two cached lambdas.
 */
package app.lansalin.settings;

/**
 * 0 restarts LicenseScreen (the three-value constructor); 1 and 2 are the single- and
 * multi-choice dialogs' confirm buttons (settings/ComposableLauncher's kinds 0-2 are the same
 * bodies: primaryIconContent / secondaryIconContent there are cachedLambda7 / cachedLambda8).
 */
public final class ChoiceConfirmButton implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;
    public final kotlin.jvm.functions.Function0 callback;

    public ChoiceConfirmButton(int changed, int kind, kotlin.jvm.functions.Function0 callback) {
        this.kind = kind;
        this.changed = changed;
        this.callback = callback;
    }

    /**
     * The two-argument form sets changed to 0.
     */
    public ChoiceConfirmButton(int kind, kotlin.jvm.functions.Function0 callback) {
        this(0, kind, callback);
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // Kind 0 skips the skip test and forwards changed with bit 1 set through
        // updateChangedFlags.
        if (this.kind == 0) {
            SettingsScreensKt.LicenseScreen(this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Kind 1 takes cachedLambda7 as its label; any other non-zero kind takes
            // cachedLambda8.
            androidx.compose.material3.ButtonKt.TextButton(this.callback, null, false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) (this.kind == 1 ? SettingsScreensKt.cachedLambda7 : SettingsScreensKt.cachedLambda8), composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
