/*
 * Builds pairs of settings switches as composable lambdas, chosen by kind. Kind 0 shows app lock
 * with an optional warning line, kind 1 tracking-parameter stripping and link confirmation, kind 2
 * conversation view and unarchive on reply, and any other value signature on replies and signature
 * delimiter. valueState feeds the first switch in each branch; valueState$1 feeds the second
 * switch, or in kind 0 decides whether the warning shows. Each switch gets a callback created from
 * the view model and the name of one of its boolean setters, remembered so it is rebuilt only for
 * a new view-model instance. Both State objects must hold Boolean values.
 */
package app.lansalin.settings;

import app.lansalin.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsToggleContent implements Function2 {
    /**
     * Picks which pair of switches invoke draws; values outside 0 to 2 fall to the signature pair.
     */
    public final int kind;
    /**
     * Receiver of every setter callback, and the key that decides when those callbacks are
     * rebuilt.
     */
    public final SettingsViewModel settings;
    /**
     * Boolean state of the first switch in every branch.
     */
    public final androidx.compose.runtime.State valueState;
    /**
     * Boolean state of the second switch. In kind 0 it has no switch; true adds the unavailable
     * warning below the app-lock switch.
     */
    public final androidx.compose.runtime.State valueState$1;

    /**
     * Argument order is view model, first state, second state, kind.
     */
    public SettingsToggleContent(SettingsViewModel settingsViewModel, androidx.compose.runtime.State state, androidx.compose.runtime.State state2, int i) {
        this.kind = i;
        this.settings = settingsViewModel;
        this.valueState = state;
        this.valueState$1 = state2;
    }

    /**
     * Invoked by Compose with the composer and changed flags; it returns Unit whether it renders
     * or skips.
     */
    @Override
    public final Object invoke(Object c, Object updateChangedFlags) {
        switch (this.kind) {
            case 0:
                // The title resource is chosen before the skip check but read only if the branch
                // renders.
                int title = R.string.settings_app_lock_title;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
                // Same skip check as the other composable lambdas: low bits equal to 2 plus a
                // skipping composer end the call without emitting anything. For example, flags 2
                // may skip, while flags 1 always render.
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(title, composer, 0);
                String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_app_lock_subtitle, composer, 0);
                // Reading the State here subscribes this lambda, so a change to the stored value
                // recomposes the switch with its new checked state.
                boolean booleanValue = ((Boolean) this.valueState.getValue()).booleanValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                // The setter callback is rebuilt only for a different view-model instance or an
                // empty first-composition slot, which keeps the switch's callback stable across
                // recompositions.
                boolean c2 = composerImpl2.changedInstance(this.settings);
                Object rememberedValue = composerImpl2.rememberedValue();
                if (c2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The name and JVM descriptor describe the target as setAppLock, taking a
                    // boolean and returning void.
                    Object dispatchingCallback = new DispatchingCallback(1, this.settings, SettingsViewModel.class, "setAppLock", "setAppLock(Z)V", 0, 0, 4);
                    composerImpl2.updateRememberedValue(dispatchingCallback);
                    rememberedValue = dispatchingCallback;
                }
                ScreenScaffold.SwitchSettingItem(stringResource, stringResource2, booleanValue, (Function1) rememberedValue, false, composerImpl2, 0, 16);
                // The warning is drawn only while the second state is true.
                if (((Boolean) this.valueState$1.getValue()).booleanValue()) {
                    // The two branches open replace groups with different keys. Switching between
                    // showing and hiding the warning therefore makes Compose drop or create the
                    // warning's slots instead of reusing them.
                    composerImpl2.startReplaceGroup(476597030);
                    String stringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_app_lock_unavailable, composerImpl2, 0);
                    androidx.compose.ui.text.TextStyle style$iv = ((androidx.compose.material3.Typography) composerImpl2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                    // The warning text uses the scheme's error colour and the small body style.
                    long warningColor = app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme) composerImpl2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    app.theme.ComposeText.text(stringResource3, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 16, 0.0f, 2), warningColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style$iv, composerImpl2, 48, 0, 65528);
                    composerImpl2.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // An empty group with its own key keeps the group structure parallel to the
                // warning branch when nothing is drawn.
                composerImpl2.startReplaceGroup(476915679);
                composerImpl2.endReplaceGroup();
                return Unit.INSTANCE;
            // Kind 1 draws two switches in a fixed order: the tracking callback takes the first
            // remembered slot and the link-confirmation callback the second.
            case 1:
                int title2 = R.string.settings_strip_tracking_title;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) c;
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(title2, composer2, 0);
                String stringResource5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_strip_tracking_subtitle, composer2, 0);
                boolean booleanValue2 = ((Boolean) this.valueState.getValue()).booleanValue();
                androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer2;
                boolean c3 = composerImpl5.changedInstance(this.settings);
                Object rememberedValue2 = composerImpl5.rememberedValue();
                Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The first-composition empty marker is fetched once and reused for both slot
                // checks in this branch.
                if (c3 || rememberedValue2 == empty2) {
                    Object dispatchingCallback2 = new DispatchingCallback(1, this.settings, SettingsViewModel.class, "setStripTrackingParams", "setStripTrackingParams(Z)V", 0, 0, 5);
                    composerImpl5.updateRememberedValue(dispatchingCallback2);
                    rememberedValue2 = dispatchingCallback2;
                }
                Function1 blockAction = (Function1) rememberedValue2;
                ScreenScaffold.SwitchSettingItem(stringResource4, stringResource5, booleanValue2, blockAction, false, composerImpl5, 0, 16);
                // The second switch's labels are resolved after the first switch is emitted, so it
                // appears below it.
                String stringResource6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_confirm_links_title, composerImpl5, 0);
                String stringResource7 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_confirm_links_subtitle, composerImpl5, 0);
                boolean booleanValue3 = ((Boolean) this.valueState$1.getValue()).booleanValue();
                // Both callbacks are checked against the same view-model instance, so a new
                // instance rebuilds both.
                boolean c4 = composerImpl5.changedInstance(this.settings);
                Object rememberedValue3 = composerImpl5.rememberedValue();
                if (c4 || rememberedValue3 == empty2) {
                    Object dispatchingCallback3 = new DispatchingCallback(1, this.settings, SettingsViewModel.class, "setConfirmLinks", "setConfirmLinks(Z)V", 0, 0, 6);
                    composerImpl5.updateRememberedValue(dispatchingCallback3);
                    rememberedValue3 = dispatchingCallback3;
                }
                ScreenScaffold.SwitchSettingItem(stringResource6, stringResource7, booleanValue3, (Function1) rememberedValue3, false, composerImpl5, 0, 16);
                return Unit.INSTANCE;
            // Kind 2 uses the same two-switch layout for conversation view and unarchive on reply,
            // each with its own remembered setter callback.
            case 2:
                int title3 = R.string.settings_conversation_title;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) c;
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource8 = androidx.compose.ui.res.StringResources_androidKt.stringResource(title3, composer3, 0);
                String stringResource9 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_conversation_subtitle, composer3, 0);
                boolean booleanValue4 = ((Boolean) this.valueState.getValue()).booleanValue();
                androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer3;
                boolean c5 = composerImpl7.changedInstance(this.settings);
                Object rememberedValue4 = composerImpl7.rememberedValue();
                Object empty3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (c5 || rememberedValue4 == empty3) {
                    Object dispatchingCallback4 = new DispatchingCallback(1, this.settings, SettingsViewModel.class, "setConversationView", "setConversationView(Z)V", 0, 0, 8);
                    composerImpl7.updateRememberedValue(dispatchingCallback4);
                    rememberedValue4 = dispatchingCallback4;
                }
                Function1 blockAction2 = (Function1) rememberedValue4;
                ScreenScaffold.SwitchSettingItem(stringResource8, stringResource9, booleanValue4, blockAction2, false, composerImpl7, 0, 16);
                // The second pair of labels and the valueState$1 value go to the lower switch.
                String stringResource10 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_unarchive_on_reply_title, composerImpl7, 0);
                String stringResource11 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_unarchive_on_reply_subtitle, composerImpl7, 0);
                boolean booleanValue5 = ((Boolean) this.valueState$1.getValue()).booleanValue();
                boolean c6 = composerImpl7.changedInstance(this.settings);
                Object rememberedValue5 = composerImpl7.rememberedValue();
                if (c6 || rememberedValue5 == empty3) {
                    Object dispatchingCallback5 = new DispatchingCallback(1, this.settings, SettingsViewModel.class, "setUnarchiveOnReply", "setUnarchiveOnReply(Z)V", 0, 0, 9);
                    composerImpl7.updateRememberedValue(dispatchingCallback5);
                    rememberedValue5 = dispatchingCallback5;
                }
                ScreenScaffold.SwitchSettingItem(stringResource10, stringResource11, booleanValue5, (Function1) rememberedValue5, false, composerImpl7, 0, 16);
                return Unit.INSTANCE;
            // Any other kind draws the signature pair, so an unexpected kind still renders these
            // two switches.
            default:
                int title4 = R.string.settings_signature_on_replies_title;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) c;
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource12 = androidx.compose.ui.res.StringResources_androidKt.stringResource(title4, composer4, 0);
                String stringResource13 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_signature_on_replies_subtitle, composer4, 0);
                boolean booleanValue6 = ((Boolean) this.valueState.getValue()).booleanValue();
                androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer4;
                boolean c7 = composerImpl9.changedInstance(this.settings);
                Object rememberedValue6 = composerImpl9.rememberedValue();
                Object empty4 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (c7 || rememberedValue6 == empty4) {
                    // The descriptor (Z)V marks setSignatureOnReplies as taking one boolean and
                    // returning void, like every setter in this class.
                    Object dispatchingCallback6 = new DispatchingCallback(1, this.settings, SettingsViewModel.class, "setSignatureOnReplies", "setSignatureOnReplies(Z)V", 0, 0, 14);
                    composerImpl9.updateRememberedValue(dispatchingCallback6);
                    rememberedValue6 = dispatchingCallback6;
                }
                Function1 blockAction3 = (Function1) rememberedValue6;
                ScreenScaffold.SwitchSettingItem(stringResource12, stringResource13, booleanValue6, blockAction3, false, composerImpl9, 0, 16);
                // The delimiter switch follows the signature-on-replies switch and reads its
                // checked state from valueState$1.
                String stringResource14 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_signature_delimiter_title, composerImpl9, 0);
                String stringResource15 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_signature_delimiter_subtitle, composerImpl9, 0);
                boolean booleanValue7 = ((Boolean) this.valueState$1.getValue()).booleanValue();
                boolean c8 = composerImpl9.changedInstance(this.settings);
                Object rememberedValue7 = composerImpl9.rememberedValue();
                if (c8 || rememberedValue7 == empty4) {
                    Object dispatchingCallback7 = new DispatchingCallback(1, this.settings, SettingsViewModel.class, "setSignatureDelimiter", "setSignatureDelimiter(Z)V", 0, 0, 15);
                    composerImpl9.updateRememberedValue(dispatchingCallback7);
                    rememberedValue7 = dispatchingCallback7;
                }
                // The last switch uses its own remembered slot, the second one in this branch
                // after the signature-on-replies callback.
                ScreenScaffold.SwitchSettingItem(stringResource14, stringResource15, booleanValue7, (Function1) rememberedValue7, false, composerImpl9, 0, 16);
                return Unit.INSTANCE;
        }
    }
}
