/*
 * Draws the clear-cache dialog's confirm TextButton. The click action is remembered across
 * recompositions, so a ClearCacheAction is built from the view model and the dialog's open state
 * only when needed. Clicking it runs that action.
 */
package app.lansalin.settings;

import kotlin.Unit;

/**
 * The clear-cache dialog's confirm button (ui/ComposableBodyGroup kind 22, moved here; the group delegates):
 * "Clear" closes the dialog and clears the cache (ClearCacheAction).
 */
public final class ClearCacheConfirmButton implements kotlin.jvm.functions.Function2 {
    /**
     * Cast to StorageViewModel; the click action launches its work in this view model's scope.
     */
    public final Object secondArg;
    /**
     * Cast to the MutableState that the click action sets to false.
     */
    public final Object thirdArg;

    public ClearCacheConfirmButton(Object secondArg, Object thirdArg) {
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                StorageViewModel viewModel = (StorageViewModel) this.secondArg;
                androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // The group is skipped only when the low two bits of p2 are 2 and the composer
                // reports skipping; otherwise the button is emitted again.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Only the view model is checked. A different dialogState alone does not rebuild
                // onClick.
                boolean changed = composerImpl.changedInstance(viewModel);
                // On the first composition this reads Composer.Empty, which forces a
                // ClearCacheAction to be created and stored.
                Object onClick = composerImpl.rememberedValue();
                if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new ClearCacheAction(viewModel, dialogState);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The label comes from cachedLambda26; the click passes the remembered action as
                // is.
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda26, composerImpl, 805306368, 510);
                return Unit.INSTANCE;
    }
}
