package app.lansalin.settings;

import kotlin.Unit;

/**
 * The system sync dialog's confirm button (ui/ComposableBodyGroup case 25, moved here so the privacy page builds
 * before that group's other cases; the group delegates): closes the dialog and turns sync on. Its label
 * (dialogButtonContent there) is the cached SettingsButtonContent 19, the dialog's confirm text.
 */
public final class SystemSyncConfirmButton implements kotlin.jvm.functions.Function2 {
    public final Object secondArg;
    public final Object thirdArg;

    public SystemSyncConfirmButton(Object secondArg, Object thirdArg) {
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.secondArg;
                androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Only onConfirm is checked. The action keeps the dialogState it was first built
                // with unless onConfirm changes.
                boolean changed = composerImpl.changed(onConfirm);
                Object onClick = composerImpl.rememberedValue();
                if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new app.lansalin.ui.HideAndConfirmAction(onConfirm, dialogState, 4);
                    composerImpl.updateRememberedValue(onClick);
                }
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda17, composerImpl, 805306368, 510);
                return Unit.INSTANCE;
    }
}
