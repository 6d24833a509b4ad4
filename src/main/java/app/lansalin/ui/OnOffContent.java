/*
 * Draws the ON/OFF label for the captured flag as composable content, with no modifier and zero
 * changed bits, and skips its group when Compose reports nothing to redraw.
 */
package app.lansalin.ui;

/**
 * The editing toggle's trailing ON/OFF pill (SettingsTextLambda variant 1, moved).
 */
public final class OnOffContent implements kotlin.jvm.functions.Function2 {
    public final boolean flag;

    public OnOffContent(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
        // Skips only when the low two changed bits equal 2 and the composer is skipping; for
        // example, 2 while skipping jumps to the group end, while 3 draws.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composerImpl2.getSkipping()) {
            FormComponents.OnOffLabel(this.flag, null, composer2, 0);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
