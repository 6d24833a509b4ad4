/*
 * Draws two icon rows for the current account, vacation first and then filters. Each row has a
 * title and a summary read from string resources and runs one of the two click actions passed to
 * the constructor.
 */
package app.lansalin.settings;

import app.lansalin.R;

/**
 * The settings root's current-account section (settings/SettingsSectionsContent variant 0, moved here
 * so the root builds before that group's button row; the group delegates): the vacation and filter
 * rows.
 */
public final class AccountSectionRows implements kotlin.jvm.functions.Function2 {
    /**
     * Runs when the vacation row is tapped; the field below runs for the filters row.
     */
    public final kotlin.jvm.functions.Function0 onVacationClick;
    public final kotlin.jvm.functions.Function0 onFiltersClick;

    public AccountSectionRows(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2) {
        onVacationClick = action;
        onFiltersClick = action2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    // Nothing changed since the last composition: skip the group.
                    if ((((Integer) arg1).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Vacation icon, built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector beachAccess = androidx.compose.material.icons.filled.BeachAccessKt.getBeachAccess(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // The strings are read with stringResource inside the composition, so the row
                    // text follows the current configuration on recomposition.
                    SettingsScreensKt.IconSettingItem(beachAccess, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_title, composer, 0),
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_summary, composer, 0), onVacationClick, composer, 0);
                    // Filter icon, built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector filterAlt = androidx.compose.material.icons.filled.FilterAltKt.getFilterAlt(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    SettingsScreensKt.IconSettingItem(filterAlt, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_filters_title, composer, 0),
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_filters_summary, composer, 0), onFiltersClick, composer, 0);
                    // Unit is returned whether the group was skipped or drawn.
                    return unit;
    }
}
