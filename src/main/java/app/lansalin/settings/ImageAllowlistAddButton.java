/*
 * Composes the confirm button of the dialog that adds a sender to the image allowlist. Its three
 * captured slots hold the view model, the typed-name state and the dialog-open state. An
 * ImageAllowlistAdd click action is remembered across recompositions, and a text button shows it,
 * enabled only while the typed name is not blank. A click launches the add and sets the dialog
 * state to false.
 */
package app.lansalin.settings;

/**
 * The add-sender dialog's confirm button (ui/SettingsLambda case 24, moved here so the page builds before that
 * group's other cases; the group delegates): enabled while the typed sender is not blank; its label (saveLabel
 * there) is the cached SettingsButtonContent 21, "Add".
 */
public final class ImageAllowlistAddButton implements kotlin.jvm.functions.Function2 {
    /**
     * The three slots are untyped and only cast in invoke: extraValue must be the
     * SettingsViewModel, stateValue the name MutableState and callbackValue the dialog
     * MutableState, or invoke throws ClassCastException.
     */
    public final Object extraValue;
    public final Object stateValue;
    public final Object callbackValue;

    public ImageAllowlistAddButton(Object extraValue, Object stateValue, Object callbackValue) {
        this.extraValue = extraValue;
        this.stateValue = stateValue;
        this.callbackValue = callbackValue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object extraValue = this.extraValue;
        Object stateValue = this.stateValue;
        Object callbackValue = this.callbackValue;
                    SettingsViewModel viewModel = (SettingsViewModel) extraValue;
                    androidx.compose.runtime.State nameState = (androidx.compose.runtime.MutableState) stateValue;
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) callbackValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Low bits equal to 2 mean the caller reports nothing changed; only then, and
                    // only if the composer is skipping, is the whole body skipped.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The action is rebuilt only when the view model instance changes or nothing
                    // is remembered yet; it reads the name state when clicked, not when built, so
                    // reusing it still adds the current text.
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object saveAction = composerImpl.rememberedValue();
                    if (viewModelChanged || saveAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        saveAction = new ImageAllowlistAdd(viewModel, nameState, dialogState);
                        composerImpl.updateRememberedValue(saveAction);
                    }
                    // Enabled only while the name is not blank.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) saveAction, null, !kotlin.text.StringsKt.isBlank((String) nameState.getValue()), null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda19, composerImpl, 805306368, 506);
                    // The button's label comes from the shared cachedLambda19, so no label lambda
                    // is allocated per composition.
                    return kotlin.Unit.INSTANCE;
    }
}
