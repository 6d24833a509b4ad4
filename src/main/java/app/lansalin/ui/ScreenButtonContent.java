/*
 * Implements a three-argument Compose lambda that casts its receiver, composer and changed mask to
 * the types needed by the variant fixed at construction. Variants 0, 13, 14 and 15 draw their
 * content here: a cancel label inside a text button, a top-padded spaced block as a lazy list
 * item, secondary-coloured body text inside a dialog, and an info message as a lazy list item.
 * Variants 1 to 12 are handed to ConnectButtonLabels, and every other value goes to
 * SettingsButtonVariants. Each of these handlers is built anew with the same variant and receives
 * the original three arguments. Each locally drawn branch checks the null receiver and the changed
 * mask before it emits anything.
 */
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
import widgets.SpacingKt;

/**
 * Button, list item and dialog contents of several screens; {@code variant} selects which one is drawn.
 */
public final class ScreenButtonContent implements Function3 {
    /**
     * The only state of the object; it is read once per invoke call to pick the branch.
     */
    public final int variant;

    public ScreenButtonContent(int i) {
        variant = i;
    }

    /**
     * Locally drawn branches return Unit.INSTANCE, whether they draw or skip; delegated branches
     * return whatever the delegate returns.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    Composer composer = (Composer) composerObject;
                    // Unboxing a null changed argument would throw NullPointerException before
                    // anything is drawn.
                    int changed = (Integer) changedObject;
                    // Throws when the receiver is null, so a null scope fails before the skip
                    // check or any drawing.
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Nothing changed: skip the group if the composer allows it.
                    if ((changed & 0x11) == 16) {
                        // Reached only when changed & 0x11 equals 16. With changed 16 the result
                        // is 16 and the group may be skipped; with changed 17 the result is 17 and
                        // the label is always drawn. The cast requires the composer to be a
                        // ComposerImpl.
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The label comes from R.string.inbox_cancel and is looked up through the
                    // composer on every call that is not skipped.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.inbox_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12:
                // No handler is cached, so each call allocates a new ConnectButtonLabels.
                return new app.lansalin.connect.ConnectButtonLabels(variant).invoke(receiver, composerObject, changedObject);
            case 13:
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
                    // No spacing is passed to SpacedContent; the block's gap above comes only from
                    // the top padding.
                    float spacing = 0;
                    float topPadding = Dimens.topPadding;
                    // Only the top edge receives Dimens.topPadding; the start, end and bottom
                    // edges are passed 0.
                    SpacingKt.SpacedContent(app.theme.ComposeLayout.padding(Modifier.Companion.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13), spacing, composer, 54, 0);
                    return unit;
                }
            case 14:
                {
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
                    // The dialog text uses the shared body style, and its colour is overridden
                    // separately below.
                    TextStyle bodyText = TextStyles.bodyText;
                    // The colour scheme is read through the composer. The value provided for
                    // ThemeKt.LocalColorScheme must be a LansalinColors, or the cast below throws
                    // ClassCastException.
                    ProvidableCompositionLocal colorsLocal = ThemeKt.LocalColorScheme;
                    // The fixed warning text is drawn in the theme's textSecondary colour, which
                    // is read from the composition local on each call.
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
                    // The message is drawn as one lazy list item shown beneath search results.
                    MailListUi.InfoMessage("There may be more than what is shown. Try narrowing the search.", false, composer, 54, 0);
                    return unit;
                }
            // Variants 16 to 28 and the default were moved verbatim to app.lansalin.settings.SettingsButtonVariants (SettingsScreensKt's cached button contents).
            default:
                // Catches 16 and above and also any negative variant, so every int value is
                // handled by some branch.
                return new app.lansalin.settings.SettingsButtonVariants(variant).invoke(receiver, composerObject, changedObject);
        }
    }
}
