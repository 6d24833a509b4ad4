/*
 * Fills a lookup table sized to MappedKind's value count during class initialization. Positions 0
 * to 3 get case numbers 1 to 4, and the table is published in $SwitchMap$unnamed$MappedKind.
 */
package unnamed;

/** Ordinal lookup tables for switches over enums. */
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$MappedKind;

    static {
        int[] kinds = new int[MappedKind.values().length];
        // Slots are written by fixed position, so each case number follows MappedKind's
        // declaration order; reordering the constants changes which constant gets which number.
        try {
            kinds[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kinds[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            kinds[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            kinds[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        int[] statuses = new int[MappedStatus.values().length];
        try {
            statuses[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$MappedKind = kinds;
    }
}
