package app.lansalin.ui;

import app.lansalin.R;

import app.lansalin.task.AppUtilities;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import app.core.AppUtilsKt;

import graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.jvm.internal.Intrinsics;

import layout.ButtonScope;
import layout.DialogScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.Modifier;

import app.mail.db.PathCommandList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import symbols.ImportIcons;

import androidx.compose.ui.text.TextStyle;

import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeKt;

import app.lansalin.util.BaseDataDecoder;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

import widgets.Dimens;
import app.lansalin.ui2.MailListUi;
import widgets.SpacingKt;

/**
 * Button, list item and dialog contents of several screens; {@code variant} selects which one is drawn.
 */
public final class ScreenButtonContent implements Function3 {
    /**
     * Set once at construction and final, so one instance always draws the same content. Values 0
     * to 28 each have their own case. Every other value, negative ones included, draws the default
     * case.
     */
    public final int variant;

    /**
     * No range check is made here. An index outside 0 to 28 is not rejected; it renders the
     * default outlined app password button.
     */
    public ScreenButtonContent(int i) {
        variant = i;
    }

    /**
     * All three arguments arrive untyped and are cast per case. The receiver must match the scope
     * that case expects: ButtonScope for most variants, DialogScope for 14, and a_2 for 13 and 15.
     * A mismatch throws ClassCastException before anything is drawn. changedObject is unboxed to
     * int, so a null there throws NullPointerException. Every path returns Unit, whether it skips
     * or draws.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        // This single Unit instance is the result of every branch, including the early skip
        // returns.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The receiver is only null-checked, never used. The check runs before the
                    // skip test, so a null receiver fails even when nothing would be drawn.
                    ButtonScope scope = (ButtonScope) receiver;
                    Composer composer = (Composer) composerObject;
                    // The skip test reads two bits of this value. Drawing is skipped only when bit
                    // 0x10 is set, bit 0x01 is clear and the composer reports skipping. For
                    // example, 16 and 48 can skip, while 0 and 17 always draw.
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Nothing changed: skip the group if the composer allows it.
                    if ((changed & 0x11) == 16) {
                        // The skip path requires a ComposerImpl. Any other Composer that reaches
                        // this cast throws ClassCastException, whereas the drawing path of this
                        // case never casts.
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.inbox_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12:
                return new app.lansalin.connect.ConnectButtonLabels(variant).invoke(receiver, composerObject, changedObject);
            case 13:
                {
                    // The receiver must be an a_2 here, as in variant 15. Passing a ButtonScope
                    // for either variant throws ClassCastException before the null check runs.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    float spacing = 0;
                    float topPadding = Dimens.topPadding;
                    // The spacing argument is always 0. Dimens.topPadding is the only non-zero
                    // float passed to a_2.o.
                    SpacingKt.SpacedContent(app.theme.ComposeLayout.padding(Modifier.Companion.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13), spacing, composer, 54, 0);
                    return unit;
                }
            case 14:
                {
                    // Variant 14 is the only one that expects a DialogScope as receiver.
                    DialogScope scope = (DialogScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$LansalinDialog");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    TextStyle bodyText = TextStyles.bodyText;
                    // The colour scheme is read through the composer. The value provided for
                    // ThemeKt.LocalColorScheme must be a LansalinColors, or the cast below throws
                    // ClassCastException.
                    ProvidableCompositionLocal colorsLocal = ThemeKt.LocalColorScheme;
                    app.theme.ComposeText.text("It will be removed from the server and from every device that syncs this account. This cannot be undone.",
                            null, ((LansalinColors) ((ComposerImpl) composer).consume(colorsLocal)).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyText, composer, 0, 0,
                            65530);
                    return unit;
                }
            case 15:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    MailListUi.InfoMessage("There may be more than what is shown. Try narrowing the search.", false, composer, 54, 0);
                    return unit;
                }
            case 16:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_vacation_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 17:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    IconKt.Icon(BaseDataDecoder.getFilledAddIcon(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 8), composer);
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_filters_add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 18:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    String label = BaseDataDecoder.getStringResource(R.string.settings_filter_delete, composer);
                    // The label colour comes from errorColor of the scheme provided for
                    // SnackbarHelper.localColorScheme. That value must be a MultiStepCoroutine, or
                    // the cast throws ClassCastException. Variant 24 colours its discard label the
                    // same way.
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.localColorScheme;
                    app.theme.ComposeText.text(label, null, ((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeLocal)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 131066);
                    return unit;
                }
            case 19:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    IconKt.Icon(BaseDataDecoder.getFilledAddIcon(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 8), composer);
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_filter_add_condition, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 20:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_filter_remove_condition, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 21:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 22:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    ButtonScope scope = (ButtonScope) receiver;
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
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    return unit;
                }
            case 24:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    String label = BaseDataDecoder.getStringResource(R.string.settings_discard, composer);
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.localColorScheme;
                    app.theme.ComposeText.text(label, null, ((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeLocal)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 131066);
                    return unit;
                }
            case 25:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    ButtonScope scope = (ButtonScope) receiver;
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
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 27:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_signin_microsoft, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 28:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    return unit;
                }
            // Reached for every variant outside 0 to 28. It draws the same outlined app password
            // button as variant 11, so a wrong index shows that button rather than failing.
            default:
                {
                    ButtonScope scope = (ButtonScope) receiver;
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
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_use_app_password, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
        }
    }
}
