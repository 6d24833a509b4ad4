/*
 * Draws the content of one settings button, chosen by a variant fixed at construction. Each branch
 * first checks that the button's row scope is non-null. It then skips when the changed flags show
 * nothing changed and the composer is skipping. Otherwise it draws a string resource as text,
 * sometimes after an add icon and an 8-wide spacer, and sometimes in the scheme's error colour.
 * Because the variant never changes, an instance always draws the same content.
 */
package app.lansalin.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import app.lansalin.R;
import app.lansalin.util.BaseDataDecoder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * SettingsScreensKt's cached button contents 16-29 (cachedLambda1.. : retry, add filter, delete
 * filter, add condition, remove condition, OK, cancel, discard, save, sign in with Microsoft, use
 * an app password): ui.ScreenButtonContent's variants 16 to the default, moved here verbatim so
 * the settings screens build without that group's other cases.
 */
public final class SettingsButtonVariants implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the switch branch. Values 16 to 28 have their own branches, and any other value draws
     * the app password label.
     */
    public final int variant;

    public SettingsButtonVariants(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int variant = this.variant;
        // Used only by the branches with an icon, to build the spacer's width modifier.
        Modifier.Companion modifier = Modifier.Companion;
        // Every branch returns this value, whether it drew its content or skipped.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 16:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    // Unboxes the changed flags. A null here throws NullPointerException before
                    // any drawing.
                    int changed = (Integer) changedObject;
                    // The receiver must be non-null. The string passed is only the parameter name
                    // shown in the exception message.
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    // The 0x11 mask keeps the force bit and the unchanged bit of the scope. The
                    // value 16 means the scope is unchanged and no rerun is forced. When the force
                    // bit is set, the content is always redrawn.
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Retry label. The mask 131070 sets every bit except bit 0, which belongs to
                    // the string that is passed.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_vacation_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 17:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // This name differs from variant 16's, but that affects only the exception
                    // message.
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The icon and the 8-wide spacer put the add sign before the label. Variant 19
                    // draws the same sequence with a different string.
                    app.theme.ComposeLayout.icon(BaseDataDecoder.getFilledAddIcon(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 8), composer, 0);
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_filters_add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 18:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Same skip rule as the other branches. Only the drawn label and its colour
                    // differ.
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Delete-filter label. The text call below uses the mask 131066, which is
                    // 131070 minus 4: bit 2 is also cleared because a colour argument is passed.
                    String label = BaseDataDecoder.getStringResource(R.string.settings_filter_delete, composer);
                    // The label colour comes from errorColor of the scheme provided for
                    // SnackbarHelper.localColorScheme. That value must be a MultiStepCoroutine, or
                    // the cast throws ClassCastException. Variant 24 colours its discard label the
                    // same way.
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    app.theme.ComposeText.text(label, null, app.theme.SchemeColors.error((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeLocal)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 131066);
                    return unit;
                }
            case 19:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    // An add-condition button with the same layout as the add-filter button of
                    // variant 17.
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.theme.ComposeLayout.icon(BaseDataDecoder.getFilledAddIcon(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 8), composer, 0);
                    // Only this string resource distinguishes this branch from variant 17.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_filter_add_condition, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 20:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Remove-condition label, plain text in the default colour, unlike the
                    // error-coloured delete label of variant 18.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_filter_remove_condition, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 21:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // OK label with no icon and the default colour.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 22:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Variants 22, 23 and 28 render the same cancel label.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    return unit;
                }
            case 23:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Draws the same label as variant 22. Only the branch number differs.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    return unit;
                }
            case 24:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Discard label. It is coloured from the error colour of the scheme, like
                    // variant 18, and uses the same 131066 mask because the colour is passed.
                    String label = BaseDataDecoder.getStringResource(R.string.settings_discard, composer);
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    app.theme.ComposeText.text(label, null, app.theme.SchemeColors.error((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeLocal)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 131066);
                    return unit;
                }
            case 25:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Variant 26 renders the same save label.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 26:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Save label, the same call as variant 25.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 27:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Checked under the filled Button name, where most other branches use
                    // TextButton or OutlinedButton. Only the exception message differs.
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Microsoft sign-in label, drawn as plain text with no icon.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_signin_microsoft, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 28:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Cancel again, the same as variants 22 and 23.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    return unit;
                }
            // Reached for every variant outside 0 to 28. It draws the same outlined app password
            // button as variant 11, so a wrong index shows that button rather than failing.
            default:
                {
                    // The skip check mirrors the numbered branches, and values below 16 or above
                    // 28 also pass through it.
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // App password label only, with no icon or spacer before it.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_use_app_password, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
        }
    }
}
