package app.lansalin.ui2;

import app.lansalin.connect.FormFieldUpdater;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

/**
 * Content lambda for the new-folder name field. It draws the text field, then at most one error
 * caption, then requests focus once per folder id.
 */
public final class NewFolderDialog implements e8.f_2 {
    public final LansalinColors colors;
    public final boolean enabled;
    public final e8.c_2 onConfirm;
    public final String folderName;
    public final f0.d_2 shape;
    public final l1.p_2 focusRequester;
    public final u0.t0_2 nameState;
    public final boolean duplicate;
    public final LansalinFolder folder;
    public final g2.n2_2 keyboardController;

    public NewFolderDialog(LansalinColors colors, boolean enabled, e8.c_2 onConfirm, String folderName, f0.d_2 shape,
            l1.p_2 focusRequester, u0.t0_2 nameState, boolean duplicate, LansalinFolder folder,
            g2.n2_2 keyboardController) {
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
    public final Object f(Object o, Object o1, Object o3) {
        u0.m_2 composer = (u0.m_2) o1;
        int changed = (Integer) o3;
        u0.p_2 composerImpl;
        // The whole body is skipped only when the changed flags allow it and the composer reports
        // it can skip; every other path recomposes everything below.
        if ((changed & 0x11) == 16 && (composerImpl = (u0.p_2) composer).C()) {
            composerImpl.P();
        } else {
            u0.t0_2 nameState = this.nameState;
            u2.a0_2 value = (u2.a0_2) nameState.getValue();
            o2.i0_2 body = TextStyles.body;
            LansalinColors colors = this.colors;
            o2.i0_2 textStyle = o2.i0_2.a(body, colors.text, 0L, null, null, 0L, 0L, null, 16777214);
            n1.w0_2 cursorBrush = new n1.w0_2(colors.accent);
            g0.y0_2 keyboardOptions = new g0.y0_2(2, 0, 7, 118);
            u0.p_2 composerImpl1 = (u0.p_2) composer;
            boolean enabled = this.enabled;
            boolean changedEnabled = composerImpl1.g(enabled);
            e8.c_2 onConfirm = this.onConfirm;
            boolean changedConfirm = changedEnabled | composerImpl1.f(onConfirm);
            String folderName = this.folderName;
            boolean changedName = changedConfirm | composerImpl1.f(folderName);
            // The done action is remembered and rebuilt only when enabled, onConfirm or folderName
            // changes, so the keyboard never confirms with a stale name.
            Object onDone = composerImpl1.L();
            u0.o0_2 empty = u0.l_2.a;
            if (changedName || onDone == empty) {
                onDone = new KeyboardActionLambda(enabled, onConfirm, folderName);
                composerImpl1.f0(onDone);
            }
            e8.c_2 onDoneAction = (e8.c_2) onDone;
            g0.x0_2 keyboardActions = new g0.x0_2(onDoneAction, null, 62);
            g1.l_2 companion = g1.l_2.a;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
            long background = colors.fieldBackground;
            f0.d_2 shape = this.shape;
            g1.o_2 padded = androidx.compose.foundation.layout.a_2.l(o0.b_2.g(
                    androidx.compose.foundation.a_2.b(fullWidth, background, shape), ThemeSpacing.borderWidth,
                    colors.border, shape), ThemeDimens.medium, ThemeDimens.small);
            l1.p_2 focusRequester = this.focusRequester;
            g1.o_2 modifier = androidx.compose.ui.focus.a_2.b(padded, focusRequester);
            // The value-change callback is cached per nameState instance; a new state object gets
            // a new updater.
            boolean changedState = composerImpl1.f(nameState);
            Object onValueChange = composerImpl1.L();
            if (changedState || onValueChange == empty) {
                onValueChange = new FormFieldUpdater(nameState, 29);
                composerImpl1.f0(onValueChange);
            }
            g0.l_2.b(value, (e8.c_2) onValueChange, modifier, false, textStyle, keyboardOptions, keyboardActions, true,
                    0, 0, null, null, null, cursorBrush, null, composerImpl1, 102236160, 0, 48664);
            String error;
            // An empty name takes precedence over the duplicate flag, so only one message shows.
            // With "" and duplicate true, the user sees "A folder needs a name."
            if (folderName.length() == 0) {
                error = "A folder needs a name.";
            } else if (duplicate) {
                // The name is wrapped in curly quotes: Docs becomes “Docs” is already in here.
                error = u0.u0_2.c("\u201c", folderName, "\u201d is already in here.");
            } else {
                error = null;
            }
            if (error != null) {
                // Each branch opens and closes its own group under a distinct key, so the slot
                // layout after the caption stays stable whether or not an error shows.
                composerImpl1.V(373909656);
                o2.i0_2 caption = TextStyles.caption;
                long errorColor = colors.error;
                q0.r5_2.b(error, androidx.compose.foundation.layout.a_2.o(companion, 0.0F, ThemeDimens.extraSmall, 0.0F,
                        0.0F, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composerImpl1, 0, 0,
                        65528);
                composerImpl1.p(false);
            } else {
                composerImpl1.V(375020882);
                composerImpl1.p(false);
            }
            // The effect is keyed on folder.id, so it reruns for a different folder rather than on
            // every recomposition.
            String key = this.folder.id;
            g2.n2_2 keyboardController = this.keyboardController;
            boolean changedKeyboard = composerImpl1.f(keyboardController);
            Object focusEffect = composerImpl1.L();
            // The effect object is rebuilt only when the keyboard controller instance changes.
            if (changedKeyboard || focusEffect == empty) {
                focusEffect = new RequestFocusEffect(focusRequester, keyboardController, null, 0);
                composerImpl1.f0(focusEffect);
            }
            u0.d_2.f((e8.e_2) focusEffect, key, composerImpl1);
        }
        return q7.c0_2.a;
    }
}
