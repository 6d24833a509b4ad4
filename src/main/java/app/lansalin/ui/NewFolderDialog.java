/*
 * Composable body of a folder-name editor: it draws a single-line text field bound to a shared
 * TextFieldValue state, an error caption under it, and an effect keyed on the folder's id. Typing
 * flows from the field into nameState through a remembered updater. Pressing Done on the keyboard
 * goes to a remembered action built from the enabled flag, the confirm callback and the current
 * folder name. Callbacks are cached in composer slots, so the three remember blocks must keep
 * their order between compositions.
 */
package app.lansalin.ui;

import app.lansalin.connect.FormFieldUpdater;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

public final class NewFolderDialog implements kotlin.jvm.functions.Function3 {
    public final LansalinColors colors;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final String folderName;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.runtime.MutableState nameState;
    public final boolean duplicate;
    public final LansalinFolder folder;
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;

    public NewFolderDialog(LansalinColors colors, boolean enabled, kotlin.jvm.functions.Function1 onConfirm, String folderName, androidx.compose.foundation.shape.RoundedCornerShape shape,
            androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.runtime.MutableState nameState, boolean duplicate, LansalinFolder folder,
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController) {
        this.colors = colors;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.folderName = folderName;
        this.shape = shape;
        this.focusRequester = focusRequester;
        this.nameState = nameState;
        this.duplicate = duplicate;
        this.folder = folder;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o3;
        androidx.compose.runtime.ComposerImpl composerImpl;
        // When the masked change bits equal 16 and the composer is skipping, the body is skipped
        // and the content emitted last time stays in place.
        if ((changed & 0x11) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.runtime.MutableState nameState = this.nameState;
            androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) nameState.getValue();
            androidx.compose.ui.text.TextStyle body = TextStyles.bodyMedium;
            LansalinColors colors = this.colors;
            androidx.compose.ui.text.TextStyle textStyle = FormAdapters.withColor(body, colors.textPrimary);
            androidx.compose.ui.graphics.SolidColor cursorBrush = FormAdapters.solidColor(colors.accent);
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = app.theme.ComposeWidgets.keyboardOptions(2, 0, 7, 118);
            androidx.compose.runtime.ComposerImpl composerImpl1 = (androidx.compose.runtime.ComposerImpl) composer;
            boolean enabled = this.enabled;
            boolean changedEnabled = composerImpl1.changed(enabled);
            kotlin.jvm.functions.Function1 onConfirm = this.onConfirm;
            boolean changedConfirm = changedEnabled | composerImpl1.changed(onConfirm);
            String folderName = this.folderName;
            boolean changedName = changedConfirm | composerImpl1.changed(folderName);
            // The Done action is rebuilt only when enabled, onConfirm or folderName changed, or
            // when the slot still holds the Composer empty marker on first composition. Otherwise
            // the cached lambda is reused, so the field sees a stable action.
            Object onDone = composerImpl1.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedName || onDone == empty) {
                onDone = new KeyboardActionLambda(enabled, onConfirm, folderName);
                composerImpl1.updateRememberedValue(onDone);
            }
            kotlin.jvm.functions.Function1 onDoneAction = (kotlin.jvm.functions.Function1) onDone;
            // Only the first constructor slot, onDone, is set; the other keyboard actions stay
            // null.
            androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(onDoneAction, null, null, null, null, null);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            long background = colors.fieldFill;
            androidx.compose.foundation.shape.RoundedCornerShape shape = this.shape;
            // Background and border come before padding, so the padding insets the text inside the
            // bordered box; the focus requester is attached to that whole box.
            androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.border(
                    app.theme.ComposeLayout.background(fullWidth, background, shape), ThemeSpacing.borderWidth,
                    colors.fieldBorder, shape), ThemeDimens.medium, ThemeDimens.small);
            androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(padded, focusRequester);
            boolean changedState = composerImpl1.changed(nameState);
            Object onValueChange = composerImpl1.rememberedValue();
            // The updater is recreated only if a different nameState instance arrives, so typing
            // writes into whichever state object is current.
            if (changedState || onValueChange == empty) {
                onValueChange = new FormFieldUpdater(nameState, 29);
                composerImpl1.updateRememberedValue(onValueChange);
            }
            // Passes enabled true, readOnly false and singleLine true, so the field itself is
            // always editable; the enabled flag only reaches the Done action.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, (kotlin.jvm.functions.Function1) onValueChange, modifier, true, false, textStyle, keyboardOptions, keyboardActions, true,
                    0, 0, null, null, null, cursorBrush, null, composerImpl1, 0, 0, 48664);
            String error;
            // An empty name wins over the duplicate flag. With folderName "Work" and duplicate
            // true, the caption reads “Work” is already in here; a non-empty unique name shows no
            // caption.
            if (folderName.length() == 0) {
                error = "A folder needs a name.";
            } else if (duplicate) {
                error = app.util.StringOutlines.concat("\u201c", folderName, "\u201d is already in here.");
            } else {
                error = null;
            }
            if (error != null) {
                // Distinct replace-group keys let the composer tell the error branch from the
                // empty branch, so switching between them replaces the caption instead of mixing
                // slot contents.
                composerImpl1.startReplaceGroup(373909656);
                androidx.compose.ui.text.TextStyle caption = TextStyles.captionStyle;
                long errorColor = colors.destructive;
                app.theme.ComposeText.text(error, app.theme.ComposeLayout.padding(companion, 0.0F, ThemeDimens.extraSmall, 0.0F,
                        0.0F, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composerImpl1, 0, 0,
                        65528);
                composerImpl1.endReplaceGroup();
            } else {
                composerImpl1.startReplaceGroup(375020882);
                composerImpl1.endReplaceGroup();
            }
            // Keyed on the folder id, the effect restarts when a different folder is shown, not on
            // each recomposition or keystroke.
            String key = this.folder.id;
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = this.keyboardController;
            boolean changedKeyboard = composerImpl1.changed(keyboardController);
            Object focusEffect = composerImpl1.rememberedValue();
            // The effect lambda is cached against the keyboard controller only, and holds the same
            // focusRequester that is attached to the field above.
            if (changedKeyboard || focusEffect == empty) {
                focusEffect = new RequestFocusEffect(focusRequester, keyboardController, null, 0);
                composerImpl1.updateRememberedValue(focusEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) focusEffect, composerImpl1, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
