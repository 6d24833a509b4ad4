/*
 * Builds one of three fixed pieces of Compose content, chosen by the kind given at construction:
 * the add dialog's title text (12), the sender field's label text (15), or, for any other kind, a
 * Clear icon with the remove string. Each call takes a composer and a changed-flags int and
 * returns Unit. All three branches follow the same pattern: skip when allowed, otherwise resolve a
 * string resource and emit the content.
 */
package app.lansalin.settings;

import app.lansalin.R;

import kotlin.Unit;

/**
 * The allowed senders page's cached texts (ui/LambdaDispatcher2 cases 12, 15 and 16, moved here so the page builds
 * before that group's other cases; the group delegates; SettingsScreensKt's cachedLambda24/25/21 hold them, where
 * the team's SettingsCachedTexts stand-in had no body): 12 the add dialog's title, 15 the sender field's label, any other kind the
 * remove button's icon (a.a_2.e0() = Icons.Filled.Clear).
 */
public final class ImageAllowlistLabels implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor and read on every invoke.
     */
    public final int kind;

    public ImageAllowlistLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 12:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl10 = (androidx.compose.runtime.ComposerImpl) composer10;
                // A recomposition skips only when the low two flag bits equal 2 and the composer
                // is skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 7
                // give 3 and always redraw.
                if ((intValue10 & 3) == 2 && composerImpl10.getSkipping()) {
                    composerImpl10.skipToGroupEnd();
                } else {
                    // The title is resolved through stringResource on each composition, so it
                    // follows the current resources rather than a cached string.
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_image_allowlist_add, composerImpl10, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl13 = (androidx.compose.runtime.ComposerImpl) composer13;
                if ((intValue13 & 3) == 2 && composerImpl13.getSkipping()) {
                    composerImpl13.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_image_allowlist_hint, composerImpl13, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Every kind other than 12 and 15 lands here, so an unexpected kind draws the remove
            // icon instead of failing.
            default:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl14 = (androidx.compose.runtime.ComposerImpl) composer14;
                if ((intValue14 & 3) == 2 && composerImpl14.getSkipping()) {
                    composerImpl14.skipToGroupEnd();
                } else {
                    app.theme.ComposeLayout.icon(androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_image_allowlist_remove, composerImpl14, 0), null, 0L, composerImpl14, 0, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
