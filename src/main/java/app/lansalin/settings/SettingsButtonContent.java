/*
 * Supplies the content lambdas for settings buttons. Each instance stores an index when it is
 * built, and invoke switches on that index. Most branches draw one text label. Some also read the
 * error color from the current color scheme, and case 26 draws an add icon and a spacer before its
 * label. Case 27 draws no label; it emits an empty Box inset by the given padding. Every branch
 * follows the same order: cast the three arguments, null-check the first, return early when the
 * composer can skip, then emit content and return Unit.INSTANCE. Instances share no state, and the
 * index alone decides what is drawn.
 */
package app.lansalin.settings;

import app.lansalin.R;
import app.lansalin.util.BaseDataDecoder;

import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * SettingsScreensKt's cached button contents 0-29.
 * Each instance draws one button label, chosen once by index. Cases 0-28 each have their own
 * label, and any other value, negative ones included, falls to the default label.
 */
public final class SettingsButtonContent
implements kotlin.jvm.functions.Function3 {
    /**
     * The index is stored as given, with no range check, and it is final. An instance therefore
     * renders the same branch on every call. A value outside 0-28 is not rejected here; it reaches
     * the default branch when invoked.
     */
    public SettingsButtonContent(int n2) {
        this.index = n2;
    }

    /**
     * Compose passes three arguments in this order: the receiver scope (RowScope, or PaddingValues
     * for case 27), the Composer, and the boxed changed-flags Integer. A wrong argument type
     * throws ClassCastException at the first cast, and a null third argument throws
     * NullPointerException on unboxing. The result is Unit.INSTANCE whether the branch drew or
     * skipped.
     */
    @Override
    public final Object invoke(Object outlinedButton, Object timestamp, Object androidString) {
        // The cases are listed from 28 down to 0 with the default first. The order has no effect,
        // because every branch returns. For example, index 29 and index -1 both take the default
        // branch and draw settings_tags_adopt.
        switch (this.index) {
            // This is the pattern shared by the text-only branches. The receiver is cast only so
            // it can be null-checked and is not used otherwise. The label comes from a string
            // resource resolved through the composer.
            default: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                // Throws before anything is emitted if the receiver is null. The second argument
                // only names the parameter in the exception message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Skipping needs bit 4 set and bit 0 clear in the flags. Flags 16 and 18 both mask
                // to 16, so the composer is asked whether it is skipping. Flags 17 mask to 17 and
                // flags 0 mask to 0, so in those cases the label is always drawn.
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        // Keeps what this group emitted on the previous composition and ends the
                        // group. The return below must follow directly, with nothing emitted after
                        // this call.
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The mask 131070 has bits 1 through 16 set and bit 0 clear. Only the first
                // argument, the label, is taken from the call, and every other text parameter uses
                // its default.
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_tags_adopt, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                // Returns right after drawing, so no branch falls through into the next case.
                return Unit.INSTANCE;
            }
            // Same flow as the default branch, with the settings_tags_add label under a TextButton
            // receiver.
            case 28: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_tags_add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // This is the only branch whose first argument is PaddingValues. Its flags reserve
            // bits 1 and 2 for that argument, and it emits a layout box with no text.
            case 27: {
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues)outlinedButton;
                Composer composer = (Composer)timestamp;
                int n7 = (Integer)androidString;
                // A null padding throws here, before the composer is consulted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                // Only asks the composer whether padding changed when the caller did not already say
                int n8 = n7;
                // Bits 1 and 2 (mask 6) say whether the caller already knows if padding changed.
                // Only when both bits are clear does the composer compare the value, setting 4 for
                // changed or 2 for unchanged.
                if ((n7 & 6) == 0) {
                    // changed() compares padding with the value stored for this call site and
                    // records the new value. This path calls it at most once per invocation.
                    if (((ComposerImpl)composer).changed(padding)) {
                        n8 = n7 | 4;
                    } else {
                        n8 = n7 | 2;
                    }
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and 18 means the padding is unchanged with no
                // forced recompose. With padding unchanged, flags 16 become 18, and 18 & 0x13 =
                // 18, so the branch may skip. With padding changed, flags 16 become 20, and 20 &
                // 0x13 = 16, so the Box is emitted again.
                if ((n8 & 0x13) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // fillMaxSize(1.0F) is applied before padding. The Box takes the full available
                // size and the padding insets it from within. The Box gets no content.
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding), composer, 0);
                return Unit.INSTANCE;
            }
            // Button branch that emits an add icon, an 8-unit spacer and the settings_add_account
            // label, one after another in the enclosing row.
            case 26: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int n9 = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The masked flags are computed once here and tested below.
                int n10 = n9 & 0x11;
                ComposerImpl composerImpl;
                // Draws unless bit 4 is set, bit 0 is clear and the composer is skipping.
                // composerImpl is assigned only when the first test fails. The skip path below is
                // reached only when both tests fail, so composerImpl is always set there.
                if (n10 != 16 || !(composerImpl = (ComposerImpl)composer).getSkipping()) {
                    // The icon, spacer and text are emitted in this order, which is their
                    // placement order inside the enclosing row.
                    app.theme.ComposeLayout.icon(BaseDataDecoder.getFilledAddIcon(), null, null, 0L, composer, 48, 12);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(androidx.compose.ui.Modifier.Companion, 8), composer, 0);
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_add_account, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                // Reached only when the composer may skip; the group's previous output is kept.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // settings_cancel label. Cases 2, 10, 18 and 20 draw the same text with the same
            // TextButton receiver check.
            case 25: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // Draws the settings_clear label in the error color instead of the default text color.
            case 24: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label is resolved first, and the color scheme is read after it. Both go
                // through the same composer.
                String label = BaseDataDecoder.getStringResource(R.string.settings_clear, composer);
                // Reads the current LocalColorScheme value through the composer, so the label
                // follows whichever color scheme is provided above this call.
                androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                // Mask 131066 differs from 131070 only in bit 2 (value 4), which is the position
                // of the color argument. The error color is therefore used, and all other
                // parameters keep their defaults.
                app.theme.ComposeText.text(label, null, app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme)((ComposerImpl)composer).consume(colorSchemeLocal)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                return Unit.INSTANCE;
            }
            // settings_save label under a TextButton receiver, drawn with default styling.
            case 23: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // Allowlist clear label, drawn in the default color, unlike the settings_clear label
            // of case 24.
            case 22: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_image_allowlist_clear, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_image_allowlist_add label under a TextButton receiver.
            case 21: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_image_allowlist_add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // Another settings_cancel label, with the same output as cases 2, 10, 18 and 25.
            case 20: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_system_sync_other_confirm label under a TextButton receiver, with default
            // styling.
            case 19: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_system_sync_other_confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_cancel again; the receiver check and the output match case 20.
            case 18: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_ok label under a TextButton receiver.
            case 17: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // The null check names a Button receiver. The settings_vacation_retry label is plain
            // text with default styling.
            case 16: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_vacation_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // The first of several OutlinedButton branches; it draws settings_pgp_choose_key.
            case 15: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_pgp_choose_key, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_backup_import label for an OutlinedButton receiver.
            case 14: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_backup_import, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_pgp_install label for an OutlinedButton receiver.
            case 13: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_pgp_install, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // Uses connect_oauth_cancel, a different string resource from the settings_cancel used
            // by the other cancel branches.
            case 12: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_oauth_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // connect_oauth_open_browser label under a Button receiver, drawn with default
            // styling.
            case 11: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_oauth_open_browser, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_cancel label, matching cases 2, 18, 20 and 25.
            case 10: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // Sign-out label in the error color. It is the same as case 8 except for the receiver
            // name used in the null check.
            case 9: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String label = BaseDataDecoder.getStringResource(R.string.settings_sign_out, composer);
                androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                app.theme.ComposeText.text(label, null, app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme)((ComposerImpl)composer).consume(colorSchemeLocal)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                return Unit.INSTANCE;
            }
            // OutlinedButton variant of case 9, with the same settings_sign_out label and the same
            // error color.
            case 8: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String label = BaseDataDecoder.getStringResource(R.string.settings_sign_out, composer);
                androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                app.theme.ComposeText.text(label, null, app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme)((ComposerImpl)composer).consume(colorSchemeLocal)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                return Unit.INSTANCE;
            }
            // settings_test_connection label for an OutlinedButton receiver.
            case 7: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_test_connection, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_clear_account_cache label in the default color, unlike the sign-out and
            // remove branches.
            case 6: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_clear_account_cache, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_backup_export label under a Button receiver. Case 14 draws the import label
            // under an OutlinedButton receiver.
            case 5: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_backup_export, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_add_identity label for an OutlinedButton receiver.
            case 4: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_add_identity, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_remove label in the error color, resolved the same way as in cases 8, 9 and
            // 24.
            case 3: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String label = BaseDataDecoder.getStringResource(R.string.settings_remove, composer);
                androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                app.theme.ComposeText.text(label, null, app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme)((ComposerImpl)composer).consume(colorSchemeLocal)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                return Unit.INSTANCE;
            }
            // settings_cancel label under a TextButton receiver.
            case 2: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // settings_import_html label for an OutlinedButton receiver.
            case 1: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_import_html, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // Same label and receiver check as case 1, so indexes 0 and 1 produce identical
            // output.
            case 0: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)outlinedButton;
                Composer composer = (Composer)timestamp;
                int changed = (Integer)androidString;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.settings_import_html, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }

    // Selects which settings button content this lambda renders.
    public final int index;
}
