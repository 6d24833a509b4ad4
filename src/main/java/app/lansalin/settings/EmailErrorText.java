/*
 * Composable supporting text for an email field. It chooses one of three messages, with invalid
 * taking precedence over notServer. The text uses the theme's error colour only when invalid and
 * the on-surface-variant colour otherwise, and always takes the bodySmall style of the current
 * typography.
 */
package app.lansalin.settings;

import app.lansalin.R;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class EmailErrorText implements kotlin.jvm.functions.Function2 {
    public final boolean invalid;
    public final boolean notServer;

    public EmailErrorText(boolean invalid, boolean notServer) {
        this.invalid = invalid;
        this.notServer = notServer;
    }

    @Override // e8.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changed equal 2, the caller passed nothing new. If the composer
        // is also skipping, the previous output is kept.
        if ((((Integer) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Message choice: invalid gives the invalid message, otherwise notServer gives the
        // not-server message, otherwise the default hint is shown. Example: invalid and notServer
        // both true still shows the invalid message. Each choice uses its own group key.
        String text = app.lansalin.AppOutlines.stringResourceInGroup((androidx.compose.runtime.ComposerImpl) composer, this.invalid ? 635726362 : this.notServer ? 635729789 : 635733085, this.invalid ? R.string.settings_email_invalid : this.notServer ? R.string.settings_email_not_server : R.string.settings_email_supporting, (androidx.compose.runtime.ComposerImpl) composer, false);
        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
        // Typography is read from the composition local, so a theme change recomposes this text.
        androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl2.consume(typographyLocal)).getBodySmall();
        long textColor;
        if (this.invalid) {
            // The two colour branches use distinct group keys, so flipping invalid swaps groups
            // cleanly.
            composerImpl2.startReplaceGroup(-1766866656);
            textColor = app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme) composerImpl2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(-1766742315);
            textColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composerImpl2.endReplaceGroup();
        }
        app.theme.ComposeText.text(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
        return kotlin.Unit.INSTANCE;
    }
}
