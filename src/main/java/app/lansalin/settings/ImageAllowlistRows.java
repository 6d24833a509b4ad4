/*
 * Composes the image section of the privacy page: a switch bound to the block-remote-images flag
 * and a clickable row leading to the allowed senders. The switch calls the view model's
 * setBlockRemoteImages through a remembered function reference. The row's summary is a "none"
 * string when the allowlist set is empty and a plural count otherwise, and clicking it runs the
 * captured action. Both states are read during composition, so a change to the flag or the
 * allowlist recomposes the section.
 */
package app.lansalin.settings;

import app.lansalin.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import java.util.Arrays;
import java.util.Set;

import kotlin.Unit;

/**
 * The privacy page's image section (app/intent/SettingsLambda case 21, moved here so the page builds before that
 * group's other cases; the group delegates): the block-remote-images switch and the image senders row, which opens
 * the allowed-senders page. Slots as in the group: first the blocking flag, second the view model, third the
 * row's action, fourth the allowlist.
 */
public final class ImageAllowlistRows implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** Arguments in the group's constructor order: view model, row action, blocking flag, allowlist. */
    public ImageAllowlistRows(Object second, Object third, Object first, Object fourth) {
        // The constructor's third argument lands in first and its first in second; swapping them
        // makes the casts in invoke fail with ClassCastException.
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
                SettingsViewModel settingsViewModel = (SettingsViewModel) second;
                kotlin.jvm.functions.Function0 onAllowlistClick = (kotlin.jvm.functions.Function0) third;
                State blockRemoteImages = (State) first;
                State allowlist = (State) fourth;
                Composer composer = (Composer) param1;
                // Low bits equal to 2 mean nothing changed; the body is skipped only if the
                // composer is also skipping.
                if ((((Integer) param2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_block_remote_images_title, composer, 0);
                String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_block_remote_images_subtitle, composer, 0);
                boolean blocked = ((Boolean) blockRemoteImages.getValue()).booleanValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The setBlockRemoteImages reference, a one-argument function taking a boolean, is
                // rebuilt only when the view model instance changes or on first composition.
                boolean changedInstance = composerImpl.changedInstance(settingsViewModel);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new DispatchingCallback(1, settingsViewModel, SettingsViewModel.class, "setBlockRemoteImages", "setBlockRemoteImages(Z)V", 0, 0, 7);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ScreenScaffold.SwitchSettingItem(stringResource, stringResource2, blocked, (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionReferenceImpl) rememberedValue), false, composerImpl, 0, 16);
                String stringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_image_allowlist_title, composerImpl, 0);
                String summary;
                // Each branch composes in its own replace group, so switching between empty and
                // non-empty keeps their slots apart.
                if (((Set) allowlist.getValue()).isEmpty()) {
                    summary = app.lansalin.AppOutlines.stringResourceInGroup(composerImpl, 733764257, R.string.settings_image_allowlist_none, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(733876384);
                    int size = ((Set) allowlist.getValue()).size();
                    Object[] formatArgs = {Integer.valueOf(((Set) allowlist.getValue()).size())};
                    // The count picks the plural form and fills the placeholder; for example, 3
                    // senders gives the plural form for 3 formatted with 3.
                    summary = ((android.content.Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getQuantityString(R.plurals.settings_image_allowlist_count, size, Arrays.copyOf(formatArgs, 1));
                    composerImpl.endReplaceGroup();
                }
                // The row shows the summary and calls onAllowlistClick when tapped.
                SettingsScreensKt.ClickableSettingItem(stringResource3, summary, onAllowlistClick, composerImpl, 0);
                return Unit.INSTANCE;
    }
}
