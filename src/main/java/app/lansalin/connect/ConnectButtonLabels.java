/*
 * Draws the inside of one connect-screen button, chosen by the variant number fixed at
 * construction. invoke receives the button's row scope, the composer and the changed mask, checks
 * that the scope is non-null and returns early when Compose can skip. Otherwise it emits an
 * optional icon and spacer followed by one text label. Each of the twelve cases repeats the same
 * cast, check and skip steps, and the variant number is the only state the instance holds.
 */
package app.lansalin.connect;

import app.lansalin.R;
import kotlin.Unit;
import app.core.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import symbols.ImportIcons;
import app.lansalin.util.BaseDataDecoder;

/**
 * Button contents of the connect screens (app password help, add account, pending imports, skip,
 * sign in, the two imports, open browser, cancel, use app password): ui.ScreenButtonContent's
 * variants 1-12, moved here so the connect screens build without that group's other cases.
 */
public final class ConnectButtonLabels implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the case in invoke. It is set once by the constructor and never checked against a
     * range, so any int is accepted but only values 1 to 12 draw anything.
     */
    public final int variant;

    /**
     * Callers pick the button by number; for example, new ConnectButtonLabels(7) yields the import
     * icon, an 8 gap and the connect_import_k9 label.
     */
    public ConnectButtonLabels(int i) {
        variant = i;
    }

    /**
     * Function3 with erased parameters: receiver must be a RowScope, composerObject a Composer and
     * changedObject an Integer. A wrong type fails with ClassCastException when the case casts it,
     * and a null changed mask fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Reads the field once into a local of the same name, which the switch below uses.
        int variant = this.variant;
        // Every sized icon and every spacer width below starts from this empty modifier.
        Modifier.Companion modifier = Modifier.Companion;
        // Returned from every path, whether the body drew or skipped, because Function3 must
        // return an Object.
        Unit unit = Unit.INSTANCE;
        // Each case is a separate block with its own locals and ends in a return, so no case falls
        // through into the next.
        switch (variant) {
            case 1:
                {
                    // A null receiver passes this cast and is caught by checkNotNullParameter a
                    // few lines down.
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    // Unboxes the mask; any value other than a non-null Integer throws here,
                    // before anything is drawn.
                    int changed = (Integer) changedObject;
                    // Throws if the scope is null. The name string only appears in the exception
                    // message, and the cast above accepts any RowScope, so the scope kind a case
                    // names is not enforced.
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Same skip test as variant 0. Every case repeats it right after the null
                    // check, so a change to the rule has to be made in each one.
                    if ((changed & 0x11) == 16) {
                        // The composer is cast to ComposerImpl only inside this branch. The branch
                        // is entered only when the mask ANDed with 0x11 is exactly 16: changed =
                        // 16 may skip, while changed = 17 or 0 always draws.
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Even with that mask, the body draws unless the composer reports that it
                        // is skipping.
                        if (composerImpl.getSkipping()) {
                            // Skips to the end of this group so that the icon, spacer and text
                            // emitted earlier stay in place, then returns without emitting
                            // anything.
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Icon, spacer, then label: the calls are emitted in this order, so reordering
                    // them reorders what appears inside the button. Variant 5 draws exactly these
                    // three items.
                    app.theme.ComposeLayout.icon(AppUtilsKt.getOpenInNewIcon(), null, app.theme.ComposeLayout.size(modifier, 16), 0L, composer, 432, 8);
                    // Only variants 1 and 5 use a 6 gap after a size-16 icon. Variants 2, 3, 7 and
                    // 8 leave the icon modifier null, end their icon call in 48, 12 instead of
                    // 432, 8, and use an 8 gap.
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 6), composer, 0);
                    // Every label call in this class passes the same zero and null arguments with
                    // a 0, 0, 131070 tail. A new label can therefore copy this call and change
                    // only the resource id.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_app_password_help, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 2:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Same parameter check as variant 1; the Button name affects only the
                    // exception message.
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Variants 17 and 19 use the same icon, 8 spacer and label pattern. They
                    // differ only in the label and in expecting an outlined button scope.
                    app.theme.ComposeLayout.icon(BaseDataDecoder.getFilledAddIcon(), null, null, 0L, composer, 48, 12);
                    // The gap comes between the add icon and the label. Removing it would put the
                    // label directly against the icon, since row children are placed in call
                    // order.
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 8), composer, 0);
                    // Variant 2 is the only one here that shows the add icon and the add-account
                    // label.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_add_account, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    return unit;
                }
            case 3:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The outlined scope name is checked the same way, so variant 3 can also be
                    // placed in other button kinds.
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The icon comes from the AutoMirrored set, so the arrow flips in
                    // right-to-left layouts.
                    androidx.compose.ui.graphics.vector.ImageVector arrowBack = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    app.theme.ComposeLayout.icon(arrowBack, null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 8), composer, 0);
                    // Pairs the back arrow with the pending-imports title, the only label in this
                    // class whose resource does not start with connect_.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.import_pending_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 4:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // The text-only variants (4, 6, 9, 10, 11 and 12) go straight from this skip
                    // test to a single text call, with no icon or spacer.
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Same label as variant 12.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_signin_skip, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 5:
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
                    // Identical to variant 1: same icon, 6 spacer and app password help label.
                    app.theme.ComposeLayout.icon(AppUtilsKt.getOpenInNewIcon(), null, app.theme.ComposeLayout.size(modifier, 16), 0L, composer, 432, 8);
                    // Variant 5 repeats variant 1 step for step rather than sharing code, so an
                    // edit to one block is not picked up by the other.
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 6), composer, 0);
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_app_password_help, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 6:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Text-only in a TextButton scope, unlike variant 9, which puts its label in a
                    // filled Button scope.
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The sign-in label is emitted alone, without the icon that the import
                    // variants use.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_oauth_button, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 7:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Variants 7, 8, 3 and 11 all check for an outlined button scope.
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Variants 7 and 8 share the import icon and the 8 spacer, and differ only in
                    // the label.
                    app.theme.ComposeLayout.icon(ImportIcons.getImportIcon(), null, null, 0L, composer, 48, 12);
                    // The same 8 gap as variants 2 and 3 keeps the import buttons spaced like the
                    // other icon buttons.
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 8), composer, 0);
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_k9, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    return unit;
                }
            case 8:
                {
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
                    // Same icon call and arguments as variant 7, so both import buttons show the
                    // same icon.
                    app.theme.ComposeLayout.icon(ImportIcons.getImportIcon(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, 8), composer, 0);
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_settings, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 9:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Filled Button scope, as in variant 2, but with text only.
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // ConnectComposableSingletons.openBrowserLabel shows the same resource through
                    // a separate lookup call, so changing one leaves the other as it is.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_oauth_open_browser, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 10:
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
                    // The cancel text here is independent of
                    // ConnectComposableSingletons.cancelLabel, which reads the same resource.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_oauth_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 11:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Outlined scope with text only; the use-app-password label is also available
                    // as ConnectComposableSingletons.useAppPasswordLabel.
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The default case draws exactly this label in the same scope, so any unknown
                    // variant looks like variant 11.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_use_app_password, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    // Returns without emitting an icon, so this button is narrower than the
                    // outlined import buttons beside it.
                    return unit;
                }
            case 12:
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
                    // Same resource as variant 4; ConnectComposableSingletons.importCloseLabel and
                    // passwordCloseLabel also show this text.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_signin_skip, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
        }
        // Reached only when the variant is outside 1 to 12. Nothing is emitted, no skip is
        // performed, and Unit is returned.
        return unit;
    }
}
