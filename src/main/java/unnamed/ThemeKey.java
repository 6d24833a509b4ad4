/*
 * Value key pairing a theme with an integer id; two keys are equal when both parts are.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.id = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey key = (ThemeKey) obj;
        return Objects2.areEqual(this.theme, key.theme) && this.id == key.id;
    }

    public final int hashCode() {
        // Theme hash times 31 plus the id: a theme hash of 2 and id 5 give 67. A null theme throws
        // here.
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ')';
    }
}
