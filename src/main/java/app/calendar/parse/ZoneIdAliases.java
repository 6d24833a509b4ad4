package app.calendar.parse;

import java.time.ZoneId;

/** Zone names calendars send that ZoneId.of does not accept: Windows names ("W. Europe Standard Time") and short ids. */
public final class ZoneIdAliases {
    private ZoneIdAliases() {
    }

    /** Returns null when the name is no known alias. */
    public static ZoneId find(String name) {
        String id = ZoneId.SHORT_IDS.get(name);
        if (id == null) {
            id = android.icu.util.TimeZone.getIDForWindowsID(name, null);
        }
        try {
            return id == null ? null : ZoneId.of(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
