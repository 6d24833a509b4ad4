package app.lansalin.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DraftsKt;
import androidx.compose.material.icons.outlined.PersonAddKt;
import androidx.compose.material.icons.outlined.ScheduleKt;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.material.icons.outlined.SnoozeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The menu's own entries beside the folders (NavigationMenus.SmartFolderItem draws one with its label,
 * icon and, where it has a unit, "count unit"): the three smart folders first (NavigationMenus.smartFolders;
 * the menu's pick of one is published as SyncController.lastResultState, ComposeEventHandler kind 0 keeps
 * to these first three ordinals), SETTINGS (drawn under the appearance settings), then the rest
 * (SlideOutPanelContent lists them after the smart folders): adding an account.
 */
public enum ConnectionState {
    SCHEDULED("Scheduled", ScheduleKt.getSchedule(Icons.Outlined.INSTANCE), null),
    SNOOZED("Snoozed", SnoozeKt.getSnooze(Icons.Outlined.INSTANCE), "messages"),
    DRAFTS("Drafts", DraftsKt.getDrafts(Icons.Outlined.INSTANCE), "drafts"),
    SETTINGS("Settings", SettingsKt.getSettings(Icons.Outlined.INSTANCE), null),
    ADD_ACCOUNT("Add account", PersonAddKt.getPersonAdd(Icons.Outlined.INSTANCE), null);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String label;
    public final ImageVector icon;
    public final String unit;

    ConnectionState(String label, ImageVector icon, String unit) {
        this.label = label;
        this.icon = icon;
        this.unit = unit;
    }
}
