package app.lansalin.ui;

import java.util.List;

/**
 * The date section a mail row is listed under; AUTOMATED rows go to the bundle instead. The label
 * is the section header's text.
 */
public enum MessageSection {
    TODAY("Today"),
    YESTERDAY("Yesterday"),
    EARLIER("Earlier"),
    AUTOMATED("Automated");

    /** Every section in declaration order (Kotlin's enum entries). */
    public static final List<MessageSection> entries = List.of(values());

    public final String label;

    MessageSection(String label) {
        this.label = label;
    }
}
