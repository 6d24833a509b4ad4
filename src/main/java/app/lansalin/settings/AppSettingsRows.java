/*
 * Renders the app section of the settings root as seven icon rows in a fixed order: appearance,
 * reading, tags, notifications, privacy, storage and backup. The constructor stores one click
 * callback per row in seven Object fields. Compose calls invoke with a composer and a
 * changed-flags integer, and invoke either skips the whole group or emits every row through
 * SettingsScreensKt.IconSettingItem with an icon, a title string and a summary string. Because
 * every row is emitted unconditionally after the skip check, the sequence of composable calls is
 * the same on each composition.
 */
package app.lansalin.settings;

import app.lansalin.R;

/**
 * The settings root's app section (ui/SettingsPageLambda kind 3, moved here so the root builds before
 * that group's other kinds; the group delegates): one row per app page, each opening its route.
 */
public final class AppSettingsRows implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the notifications callback. The other six fields follow the row order: second
     * appearance, third reading, fourth tags, fifth privacy, sixth storage, seventh backup.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * onNotifications is stored in first, not fourth; the notifications row reads it from first.
     */
    public AppSettingsRows(kotlin.jvm.functions.Function0 onAppearance, kotlin.jvm.functions.Function0 onReading, kotlin.jvm.functions.Function0 onTags, kotlin.jvm.functions.Function0 onNotifications, kotlin.jvm.functions.Function0 onPrivacy, kotlin.jvm.functions.Function0 onStorage, kotlin.jvm.functions.Function0 onBackup) {
        this.second = onAppearance;
        this.third = onReading;
        this.fourth = onTags;
        this.first = onNotifications;
        this.fifth = onPrivacy;
        this.sixth = onStorage;
        this.seventh = onBackup;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // All seven fields are read once per invoke into locals, and each row below takes its
        // callback from these.
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object seventh = this.seventh;
                // The early return needs both conditions: the low two bits of changed equal
                // exactly 2, and composerImpl.getSkipping() returns true. Low bits of 0, 1 or 3 always
                // render all seven rows.
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObject;
                // Skip recomposition when nothing changed
                if ((((Integer) changed).intValue() & 3) == 2) {
                    // Cast only inside this branch, because getSkipping and skipToGroupEnd are
                    // called on ComposerImpl. Example: changed 6 gives 6 & 3 = 2, so skipping is
                    // checked; changed 7 gives 3, and all rows are drawn.
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl.getSkipping()) {
                        // Jumps to the end of the current group, so none of the seven icons,
                        // string lookups or rows are touched on this pass.
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Each row takes its title and summary through stringResource with this composer,
                // so the text follows the composition's current resources.
                androidx.compose.ui.graphics.vector.ImageVector imageVector = androidx.compose.material.icons.filled.PaletteKt.getPalette(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_appearance_title, composer4, 0);
                String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_appearance_summary, composer4, 0);
                // The casts cannot fail for constructor-built instances, since every constructor
                // parameter is a Function0. A null callback passes the cast and reaches
                // IconSettingItem as null.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                SettingsScreensKt.IconSettingItem(imageVector, stringResource, stringResource2, action, composer4, 0);
                androidx.compose.ui.graphics.vector.ImageVector imageVector2 = androidx.compose.material.icons.automirrored.filled.ListKt.getList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                String stringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_reading_title, composer4, 0);
                String stringResource4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_reading_summary, composer4, 0);
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) third;
                // The reading row is the only one whose icon comes from Icons.AutoMirrored rather
                // than Icons.Filled, so its icon flips in right-to-left layouts.
                SettingsScreensKt.IconSettingItem(imageVector2, stringResource3, stringResource4, action2, composer4, 0);
                androidx.compose.ui.graphics.vector.ImageVector imageVector3 = androidx.compose.material.icons.filled.SellKt.getSell(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String stringResource5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_tags_title, composer4, 0);
                String stringResource6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_tags_summary, composer4, 0);
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) fourth;
                SettingsScreensKt.IconSettingItem(imageVector3, stringResource5, stringResource6, action3, composer4, 0);
                // This icon comes from androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE) instead of a cache in this method. Its action is
                // read from first because the constructor put onNotifications there.
                androidx.compose.ui.graphics.vector.ImageVector notificationsIcon = androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String stringResource7 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_notifications_title, composer4, 0);
                String stringResource8 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_notifications_summary, composer4, 0);
                // Using fourth here would wire this row to onTags, since the constructor put the
                // tags callback in that field.
                kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) first;
                SettingsScreensKt.IconSettingItem(notificationsIcon, stringResource7, stringResource8, action4, composer4, 0);
                androidx.compose.ui.graphics.vector.ImageVector imageVector4 = androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String stringResource9 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_privacy_title, composer4, 0);
                String stringResource10 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_privacy_summary, composer4, 0);
                kotlin.jvm.functions.Function0 action5 = (kotlin.jvm.functions.Function0) fifth;
                SettingsScreensKt.IconSettingItem(imageVector4, stringResource9, stringResource10, action5, composer4, 0);
                androidx.compose.ui.graphics.vector.ImageVector imageVector5 = androidx.compose.material.icons.filled.StorageKt.getStorage(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String stringResource11 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_storage_title, composer4, 0);
                String stringResource12 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_storage_summary, composer4, 0);
                kotlin.jvm.functions.Function0 action6 = (kotlin.jvm.functions.Function0) sixth;
                SettingsScreensKt.IconSettingItem(imageVector5, stringResource11, stringResource12, action6, composer4, 0);
                androidx.compose.ui.graphics.vector.ImageVector imageVector6 = androidx.compose.material.icons.filled.BackupKt.getBackup(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // The backup row inlines its lookups. Arguments are evaluated left to right, so
                // the title is read before the summary, which keeps the same lookup order as the
                // other rows.
                SettingsScreensKt.IconSettingItem(imageVector6, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_backup_title, composer4, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_backup_summary, composer4, 0), (kotlin.jvm.functions.Function0) seventh, composer4, 0);
                // Returns Unit after all seven rows, the same value the skip path returns.
                return kotlin.Unit.INSTANCE;
    }
}
