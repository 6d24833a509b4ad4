/*
 * Builds the dialog's cancel TextButton. After the skip check, it remembers one StateWriteAction
 * over the captured dialog state and hands it to TextButton as onClick, with cachedLambda27 as the
 * label.
 */
package app.lansalin.settings;

/**
 * The add-sender dialog's cancel button (connect/SignInScreenLambda case 12, moved here so the page builds before
 * that group's other cases; the group delegates): closes the dialog. Its label (lambda$1160574396 there) is the
 * cached SettingsButtonContent 25, "Cancel".
 */
public final class ImageAllowlistCancelButton implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState mutableState;

    public ImageAllowlistCancelButton(androidx.compose.runtime.MutableState mutableState) {
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.MutableState mutableState = this.mutableState;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                // The button is skipped only when obj2 under mask 3 equals 2 and the composer
                // reports skipping. For example, obj2 = 3 fails the test, so the button is
                // composed again.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl22 = (androidx.compose.runtime.ComposerImpl) composer13;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl23 = (androidx.compose.runtime.ComposerImpl) composer13;
                Object remembered10 = composerImpl23.rememberedValue();
                // The action is built only while the slot holds the empty sentinel. Later passes
                // reuse the first StateWriteAction, even if mutableState is a different instance.
                if (remembered10 == empty) {
                    remembered10 = new app.lansalin.ui.StateWriteAction(mutableState, 26);
                    composerImpl23.updateRememberedValue(remembered10);
                }
                // 510 sets bits 1 to 8 of the default mask, so modifier through interactionSource
                // take their defaults and the false given for enabled is not used.
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered10, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda27, composerImpl23, 805306374, 510);
        return kotlin.Unit.INSTANCE;
    }
}
