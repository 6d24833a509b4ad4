/*
 * Draws one fixed settings text or icon chosen by the `kind` given at construction, as a
 * composable lambda taking the `Composer` and the change mask. Each branch first checks whether
 * Compose may skip it. If so, it jumps past its group. Otherwise it draws a single `Text` or
 * `Icon` from a string resource. All branches return `Unit`, so callers only use the emitted UI.
 */
package app.lansalin.settings;

import app.lansalin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fixed texts of the settings pages (ui/LambdaDispatcher2 kinds 13, 17 and 18, moved here; the group
 * delegates): 13 the vacation message field's label, 14 the clear-date icon (a.a_2.e0() = Icons.Filled.Clear), 17 the clear-cache dialog's title, any other kind
 * its body. SettingsScreensKt holds them as cached composable lambdas.
 */
public final class SettingsLabels implements Function2 {
    /**
     * Fixed for the instance's life. Each cached lambda is built once with its own kind and always
     * draws the same element.
     */
    public final int kind;

    /**
     * Any int is accepted. Kinds without their own case fall to the default branch.
     */
    public SettingsLabels(int i) {
        this.kind = i;
    }

    /**
     * Compose passes the `Composer` as `obj` and the change bitmask as `obj2`. The unchecked casts
     * fail if called otherwise.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch picks the drawn element; see the cases below for each resource.
        switch (this.kind) {
            case 13:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl11 = (androidx.compose.runtime.ComposerImpl) composer11;
                // Skipping requires the mask's low two bits to equal 2 and the composer to be
                // skipping. For example, mask 6 gives 6 & 3 = 2, so the earlier output is kept,
                // while mask 1 gives 1 and the text is drawn again.
                if ((intValue11 & 3) == 2 && composerImpl11.getSkipping()) {
                    composerImpl11.skipToGroupEnd();
                } else {
                    // The label is looked up through `stringResource`, so it follows the device
                    // locale at each composition.
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_message_label, composerImpl11, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl12 = (androidx.compose.runtime.ComposerImpl) composer12;
                if ((intValue12 & 3) == 2 && composerImpl12.getSkipping()) {
                    composerImpl12.skipToGroupEnd();
                } else {
                    // The resource string becomes the icon's content description, which is what
                    // accessibility services read for this otherwise textless button.
                    app.theme.ComposeLayout.icon(androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_clear_date, composerImpl12, 0), null, 0L, composerImpl12, 0, 12);
                }
                return Unit.INSTANCE;
            case 17:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl15 = (androidx.compose.runtime.ComposerImpl) composer15;
                if ((intValue15 & 3) == 2 && composerImpl15.getSkipping()) {
                    composerImpl15.skipToGroupEnd();
                } else {
                    // Same skip rule and text call as kind 13, with only the resource differing.
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_clear_cache_dialog_title, composerImpl15, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Kind 18 and every other unmatched kind, including 0 or negatives, end up here and
            // draw the clear-cache body.
            default:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl16 = (androidx.compose.runtime.ComposerImpl) composer16;
                if ((intValue16 & 3) == 2 && composerImpl16.getSkipping()) {
                    composerImpl16.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_clear_cache_dialog_body, composerImpl16, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 0, 0, 131070);
                }
                // Every branch returns `Unit`, so the caller can ignore the result.
                return Unit.INSTANCE;
        }
    }
}
