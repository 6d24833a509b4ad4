package app.lansalin.settings;

import app.lansalin.R;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/**
 * Supporting text for the email field. invalid takes precedence over notServer. When neither flag
 * is set, the neutral supporting string is shown.
 */
public final class EmailErrorText implements kotlin.jvm.functions.Function2 {
    public final boolean invalid;
    public final boolean notServer;

    public EmailErrorText(boolean invalid, boolean notServer) {
        this.invalid = invalid;
        this.notServer = notServer;
    }

    @Override // e8.e_2
    public final Object g(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The group key and the string resource are chosen by the same condition, so each of the
        // three messages keeps its own key.
        String text = androidx.datastore.preferences.protobuf.m0_2.o((androidx.compose.runtime.ComposerImpl) composer, this.invalid ? 635726362 : this.notServer ? 635729789 : 635733085, this.invalid ? R.string.settings_email_invalid : this.notServer ? R.string.settings_email_not_server : R.string.settings_email_supporting, (androidx.compose.runtime.ComposerImpl) composer, false);
        androidx.compose.runtime.StaticProvidableCompositionLocal typographyLocal = TypographyKt.a;
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
        androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl2.k(typographyLocal)).l;
        long textColor;
        // Only the invalid case uses the w color. notServer shares the s color with the neutral
        // text.
        if (this.invalid) {
            composerImpl2.V(-1766866656);
            textColor = ((androidx.compose.material3.ColorScheme) composerImpl2.k(androidx.compose.material3.ColorSchemeKt.a)).w;
            composerImpl2.p(false);
        } else {
            composerImpl2.V(-1766742315);
            textColor = ((androidx.compose.material3.ColorScheme) composerImpl2.k(androidx.compose.material3.ColorSchemeKt.a)).s;
            composerImpl2.p(false);
        }
        TextKt.b(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
        return kotlin.Unit.INSTANCE;
    }
}
