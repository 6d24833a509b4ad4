/*
 * Shows the licence text as a composable slot taking a scope, a composer and change flags; each
 * pass reads the string currently held in the state and hands it to licenseText.
 */
package app.lansalin.settings;

/** The licence screen's content (SettingsScreensKt.LicenseScreen, kind 4): the loaded text, scrolling. */
public final class LicenseScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final androidx.compose.runtime.MutableState text;

    public LicenseScreenContent(androidx.compose.runtime.MutableState text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // The body is skipped only when the masked flags equal exactly 16 and the composer is
        // skipping, so the state is not re-read then.
        if ((((Integer) n).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.lansalin.settings.SettingsLambdaContentKt.licenseText((String) this.text.getValue(), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
