/*
 * Builds, once at class load, an int table indexed by ListMode ordinal: ordinals 0 to 3 get the
 * values 1 to 4, and any later slot keeps 0.
 */
package app.lansalin.ui;

// Maps ListMode ordinals to switch case labels.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$lansalin$ui2$ListMode;

    static {
        int[] map = new int[ListMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$lansalin$ui2$ListMode = map;
    }
}
