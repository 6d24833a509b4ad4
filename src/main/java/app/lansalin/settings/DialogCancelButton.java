/*
 * Composes a text button that dismisses a dialog. Its click action is a StateWriteAction over
 * dialogState, created the first time this slot composes and remembered afterwards. The label is
 * the shared lambda SettingsScreensKt.cachedLambda27, so only the action is built here.
 */
package app.lansalin.settings;

import app.lansalin.ui.StateWriteAction;

/**
 * A dialog's Cancel button that closes it (connect/SignInScreenLambda kind 7, moved here; the group
 * delegates): the clear-cache dialog's dismiss.
 */
public final class DialogCancelButton implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState dialogState;

    public DialogCancelButton(androidx.compose.runtime.MutableState mutableState) {
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = kotlin.Unit.INSTANCE;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.runtime.MutableState mutableState = this.dialogState;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                // When the changed bits report no change and the composer is skipping, the group
                // is skipped and the remembered action and button are left as they were.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl12 = (androidx.compose.runtime.ComposerImpl) composer8;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl13 = (androidx.compose.runtime.ComposerImpl) composer8;
                Object remembered5 = composerImpl13.rememberedValue();
                // The Empty sentinel means the slot has not been filled yet. Creating the action
                // only then keeps the same instance across recompositions.
                if (remembered5 == empty) {
                    remembered5 = new StateWriteAction(mutableState, 29);
                    composerImpl13.updateRememberedValue(remembered5);
                }
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered5, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda27, composerImpl13, 805306374, 510);
        return unit;
    }
}
