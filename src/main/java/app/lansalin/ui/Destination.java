package app.lansalin.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CalendarMonthKt;
import androidx.compose.material.icons.outlined.ContactsKt;
import androidx.compose.material.icons.outlined.FolderKt;
import androidx.compose.material.icons.outlined.InboxKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's top-level sections, in the ordinal order the screens switch on (0 mail list, 1 folders,
 * 2 calendar, 3 contacts). MainActivity's OPEN_SECTION extra names one of them exactly; the
 * section bar shows the visible ones with their label and icon.
 */
public enum Destination {
    INBOX("Inbox", InboxKt.getInbox(Icons.Outlined.INSTANCE), true),
    FOLDERS("Folders", FolderKt.getFolder(Icons.Outlined.INSTANCE), true),
    CALENDAR("Calendar", CalendarMonthKt.getCalendarMonth(Icons.Outlined.INSTANCE), true),
    CONTACTS("Contacts", ContactsKt.getContacts(Icons.Outlined.INSTANCE), true);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;
    public final ImageVector icon;
    public final boolean visible;

    Destination(String label, ImageVector icon, boolean visible) {
        this.label = label;
        this.icon = icon;
        this.visible = visible;
    }
}
