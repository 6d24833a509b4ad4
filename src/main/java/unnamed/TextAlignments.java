/*
 * Resolves two Layout.Alignment constants once at class load, by scanning the enum values for
 * their names rather than naming the constants in code.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment alignLeft;
    public static final Layout.Alignment alignRight;

    // Looked up by name; both fall back to ALIGN_NORMAL when missing.
    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        int length = values.length;
        // right starts from the same default, so a missing ALIGN_RIGHT does not fall back to
        // ALIGN_LEFT.
        Layout.Alignment right = left;
        for (int i = 0; i < length; i++) {
            Layout.Alignment candidate = values[i];
            if (Objects2.equal(candidate.name(), "ALIGN_LEFT")) {
                left = candidate;
            } else if (Objects2.equal(candidate.name(), "ALIGN_RIGHT")) {
                right = candidate;
            }
        }
        alignLeft = left;
        alignRight = right;
    }
}
