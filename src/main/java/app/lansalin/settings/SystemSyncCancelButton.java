package app.lansalin.settings;

/**
 * The system sync dialog's cancel button (connect/SignInScreenLambda case 10, moved here so the privacy page
 * builds before that group's other cases; the group delegates): closes the dialog. Its label (lambda$1160573144
 * there) is the cached SettingsButtonContent 20, the dialog's cancel text.
 */
public final class SystemSyncCancelButton implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState mutableState;

    public SystemSyncCancelButton(androidx.compose.runtime.MutableState mutableState) {
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.MutableState mutableState = this.mutableState;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl18 = (androidx.compose.runtime.ComposerImpl) composer11;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl19 = (androidx.compose.runtime.ComposerImpl) composer11;
                Object remembered8 = composerImpl19.rememberedValue();
                if (remembered8 == empty) {
                    remembered8 = new ResetFlagTask(mutableState, 0);
                    composerImpl19.updateRememberedValue(remembered8);
                }
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered8, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda18, composerImpl19, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
