package app.lansalin.ui;

import app.theme.ThemeMode;
import app.theme.ThemeKt;
import kotlin.Unit;

/**
 * LansalinScreen's content: the controller's theme around the screen's content (ui.ComposableBodyGroup
 * kind 8, moved here so the host builds without that group's other kinds).
 */
public final class LansalinHostContent implements kotlin.jvm.functions.Function2 {
    public final Object secondArg;
    public final Object thirdArg;

    public LansalinHostContent(Object secondArg, Object thirdArg) {
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                SyncController syncController = (SyncController) this.secondArg;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A null onSyncCallbackState value falls back to autoMode, so ThemeProvider always
                // receives a non-null ThemeMode.
                ThemeMode themeColors = (ThemeMode) syncController.onSyncCallbackState.getValue();
                if (themeColors == null) {
                    themeColors = syncController.autoMode;
                }
                ThemeKt.ThemeProvider(themeColors, false, content, composer, 0, 2);
                return Unit.INSTANCE;
    }
}
