package app.lansalin.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The contact list's name order (no file in either build; written from ContactScreensKt): by
 * family name first (ordinal 0, the default; the sections the screen's contact state holds) or by
 * given name (ordinal 1). The toggle shows the label; the chosen name is kept in preferences.
 */
public enum SortOrder {
    LAST_FIRST("Last name"),
    FIRST_LAST("First name");

    public static final List entries = Arrays.asList(values());

    public final String label;

    SortOrder(String label) {
        this.label = label;
    }
}
