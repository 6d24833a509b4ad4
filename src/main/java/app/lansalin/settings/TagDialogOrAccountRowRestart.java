/*
 * Serves two roles through kind, which the chosen constructor sets, with the arguments packed into
 * values. Kind 1 replays AccountRow from seven stored arguments with the saved changed bits. Kind
 * 2 draws the tag dialog's body: a column holding the name field, then a row with one swatch per
 * TagColor entry. Tapping a swatch writes that colour into the shared colour state, and the swatch
 * equal to the current colour is drawn selected.
 */
package app.lansalin.settings;

/**
 * AccountRow's restart (the eight-value constructor) and the tag dialog's text (SettingsScreensKt.
 * TagEditDialog, the seven-value one: the name field, the server keyword it gets, the colour
 * swatches; connect/TagSettingsContent kinds 1/2 are the same pair).
 */
public final class TagDialogOrAccountRowRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Positions depend on kind. For 1 they are seed, label, email, current flag, click, colour and
     * detail. For 2 they are confirm flag, confirm action, focus requester, server name, then the
     * name, colour and expanded states.
     */
    public final Object[] values;
    public final int changed;

    public TagDialogOrAccountRowRestart(String seed, String label, String email, boolean isCurrent, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.graphics.Color color, String detail, int changed) {
        this.kind = 1;
        this.values = new Object[]{seed, label, email, Boolean.valueOf(isCurrent), onClick, color, detail};
        this.changed = changed;
    }

    public TagDialogOrAccountRowRestart(boolean canConfirm, kotlin.jvm.functions.Function2 onConfirm, androidx.compose.ui.focus.FocusRequester focusRequester, String serverName,
            androidx.compose.runtime.MutableState name, androidx.compose.runtime.MutableState color, androidx.compose.runtime.MutableState expanded) {
        this.kind = 2;
        this.values = new Object[]{Boolean.valueOf(canConfirm), onConfirm, focusRequester, serverName, name, color, expanded};
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        Object[] v = this.values;
        // The restart path never checks skip bits. It always recomposes AccountRow, adding the low
        // bit to the saved changed bits to force it.
        if (this.kind == 1) {
            SettingsScreensKt.AccountRow((String) v[0], (String) v[1], (String) v[2], ((Boolean) v[3]).booleanValue(), (kotlin.jvm.functions.Function0) v[4],
                    (androidx.compose.ui.graphics.Color) v[5], (String) v[6], composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.runtime.MutableState color = (androidx.compose.runtime.MutableState) v[5];
        kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) (cc, nn) -> {
            androidx.compose.runtime.Composer columnComposer = (androidx.compose.runtime.Composer) cc;
            app.lansalin.settings.SettingsLambdaContentKt.tagNameField((androidx.compose.runtime.MutableState) v[4], (androidx.compose.ui.focus.FocusRequester) v[2], (String) v[3], columnComposer, 0);
            kotlin.jvm.functions.Function2 swatches = (kotlin.jvm.functions.Function2) (rc, rn) -> {
                for (Object entry : app.lansalin.sync.TagColor.getEntries()) {
                    app.lansalin.sync.TagColor tagColor = (app.lansalin.sync.TagColor) entry;
                    // Each swatch gets its own click lambda that captures its TagColor, so a tap
                    // selects exactly that entry.
                    kotlin.jvm.functions.Function0 pick = () -> {
                        color.setValue(tagColor);
                        return kotlin.Unit.INSTANCE;
                    };
                    // Selection compares the entry by identity with the state's value. For
                    // example, if the state holds the first entry, only the first swatch is
                    // selected, and a null state selects none.
                    SettingsScreensKt.SelectableIcon(androidx.compose.ui.graphics.ColorKt.Color(tagColor.argb), tagColor == color.getValue(), pick, (androidx.compose.runtime.Composer) rc, 0);
                }
                return kotlin.Unit.INSTANCE;
            };
            app.lansalin.settings.SettingsLambdaContentKt.settingsRow(8, false, swatches, columnComposer, 0);
            return kotlin.Unit.INSTANCE;
        };
        app.lansalin.settings.SettingsLambdaContentKt.settingsColumn(false, body, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
