/*
 * Draws one text-field or chip label per instance, chosen by the case index fixed at construction.
 * invoke takes the composer and the changed mask, returns early when Compose can skip, and
 * otherwise resolves one string resource and emits it as Text. Cases 7 to 21 each follow the same
 * skip test and return, and every case except 16 uses the plain text call with default styling.
 */
package app.lansalin.connect;

import app.lansalin.R;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;

/**
 * Text-field and chip labels of the connect screens (email/username, password, server, port,
 * TLS/STARTTLS, API token, the token hint, JMAP server and its placeholder, account name, invalid
 * email): ui.ComposableLambdaDispatcher's cases 7-21, moved here so the connect screens build
 * without that group's other cases.
 */
public final class ConnectLabels implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the case in invoke. Any int is accepted, but only values 7 to 21 draw anything.
     */
    public final int caseIndex;

    /**
     * For example, new ConnectLabels(9) gives the server label and new ConnectLabels(20) gives the
     * invalid-email text.
     */
    public ConnectLabels(int i) {
        this.caseIndex = i;
    }

    /**
     * Function2 with erased types: obj must be a Composer and obj2 a Number. The mask is read with
     * intValue, so any Number box works, while a null mask fails.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned from every path, drawn or skipped.
        Unit unit = Unit.INSTANCE;
        // Each case ends in its own return, so no case falls through into the next.
        switch (this.caseIndex) {
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                // Unlike ConnectButtonLabels, which casts the mask to Integer, this reads it
                // through Number.
                int intValue2 = ((Number) obj2).intValue();
                // Draws unless the mask's low two bits are exactly 2 and the composer is skipping.
                // For example, changed = 2 or 6 may skip, while 0, 1 or 3 always draws. Because of
                // the short-circuit, the ConnectComposableSingletons-style cast to ComposerImpl
                // runs only when those bits equal 2.
                if ((intValue2 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer8).getSkipping()) {
                    // Cases 7, 15 and 21 all show connect_email_username, and 8 and 13 both show
                    // connect_password, so changing the text of one index leaves the others as
                    // they are.
                    String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_email_username, composer8, 0);
                    // Plain label: only the string and the composer are passed, with a 0, 0,
                    // 131070 tail.
                    app.theme.ComposeText.text(stringResource2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer8).skipToGroupEnd();
                }
                // Skipped or drawn, the case ends here rather than continuing to the next case.
                return unit;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer9).getSkipping()) {
                    // Password field label; case 13 emits the same resource independently.
                    String stringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_password, composer9, 0);
                    app.theme.ComposeText.text(stringResource3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer9).skipToGroupEnd();
                }
                return unit;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer10).getSkipping()) {
                    // Server label; ConnectComposableSingletons.hostLabel reads the same resource
                    // through a separate instance.
                    String stringResource4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_server, composer10, 0);
                    app.theme.ComposeText.text(stringResource4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer10).skipToGroupEnd();
                }
                return unit;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer11).getSkipping()) {
                    // Port label, matching ConnectComposableSingletons.portLabel.
                    String stringResource5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_port, composer11, 0);
                    app.theme.ComposeText.text(stringResource5, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer11).skipToGroupEnd();
                }
                return unit;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer12).getSkipping()) {
                    // TLS chip label; ConnectComposableSingletons.tlsLabel shows the same text.
                    String stringResource6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_security_ssl_tls, composer12, 0);
                    app.theme.ComposeText.text(stringResource6, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer12).skipToGroupEnd();
                }
                return unit;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer13).getSkipping()) {
                    // STARTTLS chip label, paired with case 11 for the two security choices.
                    String stringResource7 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_security_starttls, composer13, 0);
                    app.theme.ComposeText.text(stringResource7, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer13).skipToGroupEnd();
                }
                return unit;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer14).getSkipping()) {
                    // Second password label, kept separate from case 8, so a form can use either
                    // index.
                    String stringResource8 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_password, composer14, 0);
                    app.theme.ComposeText.text(stringResource8, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer14).skipToGroupEnd();
                }
                return unit;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer15).getSkipping()) {
                    // API token label; no other case or singleton in these files uses this
                    // resource.
                    String stringResource9 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_auth_api_token, composer15, 0);
                    app.theme.ComposeText.text(stringResource9, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer15).skipToGroupEnd();
                }
                return unit;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer16).getSkipping()) {
                    // Email/username again, as in cases 7 and 21.
                    String stringResource10 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_email_username, composer16, 0);
                    app.theme.ComposeText.text(stringResource10, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer16).skipToGroupEnd();
                }
                return unit;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer17).getSkipping()) {
                    // Unlike the other label cases, this hint passes a padding modifier, a color
                    // and a text style, so its trailing arguments are 48 and 65528 rather than 0
                    // and 131070.
                    String stringResource11 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_fastmail_token_hint, composer17, 0);
                    // Padding 12 and 8 is applied to the hint text itself, so it is inset inside
                    // whatever container holds it.
                    androidx.compose.ui.Modifier paddingModifier = app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 12, 8);
                    // Reads the theme's typography from the composition local and takes its small
                    // body style, so the hint's size follows the theme provided above this slot.
                    TextStyle textStyle = ((Typography) ((androidx.compose.runtime.ComposerImpl) composer17).consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // The color comes from ComposeSurface.onTertiaryContainer applied to the
                    // current color scheme, and the style is passed in the style slot instead of
                    // null.
                    app.theme.ComposeText.text(stringResource11, paddingModifier, app.theme.ComposeSurface.onTertiaryContainer((ColorScheme) ((androidx.compose.runtime.ComposerImpl) composer17).consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer17, 48, 0, 65528);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer17).skipToGroupEnd();
                }
                return unit;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer18).getSkipping()) {
                    // JMAP server field label; case 18 supplies its placeholder text.
                    String stringResource12 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_jmap_server, composer18, 0);
                    app.theme.ComposeText.text(stringResource12, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer18).skipToGroupEnd();
                }
                return unit;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer19).getSkipping()) {
                    // Placeholder text for the JMAP server field, drawn with the same plain
                    // styling as the labels.
                    String stringResource13 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_jmap_server_placeholder, composer19, 0);
                    app.theme.ComposeText.text(stringResource13, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer19).skipToGroupEnd();
                }
                return unit;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer20).getSkipping()) {
                    // Optional account name label.
                    String stringResource14 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_account_name_optional, composer20, 0);
                    app.theme.ComposeText.text(stringResource14, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer20).skipToGroupEnd();
                }
                return unit;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer21).getSkipping()) {
                    // Invalid-email message, emitted with default styling like the field labels,
                    // with no error color set here.
                    String stringResource15 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_email_invalid, composer21, 0);
                    app.theme.ComposeText.text(stringResource15, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer21).skipToGroupEnd();
                }
                return unit;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer22).getSkipping()) {
                    // Third slot for the email/username label, independent of cases 7 and 15.
                    String stringResource16 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_email_username, composer22, 0);
                    app.theme.ComposeText.text(stringResource16, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer22).skipToGroupEnd();
                }
                return unit;
        }
        // Reached for indexes outside 7 to 21. Nothing is emitted, no skip is performed, and Unit
        // is returned.
        return unit;
    }
}
