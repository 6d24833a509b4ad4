/*
 * Two-argument composable lambda, taking a Composer and a changed mask, that emits one line of
 * text chosen by variant and the boolean flag. Variants 0 and 1 hand off to LabelContent and
 * OnOffContent. Variant 2 shows a bodySmall supporting line for the signature setting, in HTML or
 * plain wording per flag, in the onSurfaceVariant color. The fallback shows the protocol name,
 * IMAP/SMTP or JMAP per flag, in bodyLarge.
 */
package app.lansalin.connect;

import app.lansalin.R;
import app.lansalin.ui.FormComponents;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class SettingsTextLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Picks between two string resources in variant 2 and the fallback, and is passed through
     * unchanged to the delegates in variants 0 and 1.
     */
    public final boolean flag;

    public SettingsTextLambda(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each variant renders a text unless the composer may skip this group
        switch (this.variant) {
            case 0:
                return new LabelContent(0, this.flag).invoke(obj, obj2);
            case 1:
                // Moved to ui/OnOffContent (built; the editing toggle's ON/OFF pill).
                return new app.lansalin.ui.OnOffContent(this.flag).invoke(obj, obj2);
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                // Skipping needs the low two bits of the mask to equal 2 and getSkipping to be
                // true; then skipToGroupEnd keeps the previous output instead of rereading
                // resources and theme.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.flag ? R.string.settings_signature_supporting_html : R.string.settings_signature_supporting, composer3, 0);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                    // Typography and the color scheme are read from composition locals, so a theme
                    // change recomposes this text.
                    TextStyle textStyle = ((Typography) composerImpl3.consume(typographyLocal)).getBodySmall();
                    app.theme.ComposeText.text(stringResource, null, app.theme.SchemeColors.onSurfaceVariant((ColorScheme) composerImpl3.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            textStyle, composer3, 0, 0, 65530);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer3).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerImpl4.getSkipping()) {
                    int i = this.flag ? R.string.settings_protocol_imap_smtp : R.string.settings_protocol_jmap;
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer4;
                    // Each flag value pairs its own group key with its resource id.
                    String label = app.lansalin.AppOutlines.stringResourceInGroup(composerImpl5, this.flag ? -1365853033 : -1365748036, i, composerImpl5, false);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal2 = TypographyKt.getLocalTypography();
                    TextStyle textStyle2 = ((Typography) ((androidx.compose.runtime.ComposerImpl) composer4).consume(typographyLocal2)).getBodyLarge();
                    // Only the protocol label gets a padded Modifier; the signature text in
                    // variant 2 passes null.
                    app.theme.ComposeText.text(label, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 16, 8), 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, textStyle2, composer4, 48, 0, 65532);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
