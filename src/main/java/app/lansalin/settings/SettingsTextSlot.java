package app.lansalin.settings;

/**
 * Text slots of SettingsScreensKt (kind 1 a text field's label, 2 a dialog's message, 3, 4 and 8
 * a dialog's title, 5 a settings field's label): the captured text as it is.
 */
public final class SettingsTextSlot implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;

    public SettingsTextSlot(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.theme.ComposeText.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
