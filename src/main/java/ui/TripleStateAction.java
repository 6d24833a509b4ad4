package ui;

/**
 * A text edit on the account page (kind 7, the display name field of settings/AccountNameSection; the only kind
 * the first commit builds): stores the text, then marks the page edited (SettingsScreens.endEditing: the saved
 * flag off, the unsaved-changes flag on).
 */
public final class TripleStateAction implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState text;
    public final androidx.compose.runtime.MutableState saved;
    public final androidx.compose.runtime.MutableState unsaved;
    public final int kind;

    public TripleStateAction(androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableState saved, androidx.compose.runtime.MutableState unsaved, int kind) {
        this.text = text;
        this.saved = saved;
        this.unsaved = unsaved;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.text.setValue((String) value);
        app.lansalin.settings.SettingsScreens.endEditing(this.saved, this.unsaved);
        return kotlin.Unit.INSTANCE;
    }
}
