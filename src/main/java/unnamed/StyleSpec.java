/*
 * Immutable style record with a label, position, size, shape, color, weight and enabled flag, plus
 * a serial number. Each construction takes the serial from a class-wide counter under a lock.
 * equals and hashCode both leave the serial out, so two specs with equal fields are equal even
 * when their serials differ.
 */
package unnamed;

public final class StyleSpec {
    /**
     * Counts every construction. As a Java int, it wraps to negative values after 2147483647.
     */
    public static int instanceCount;
    public static final SecurityUtils instanceLock = new SecurityUtils((byte) 26);
    public final String label;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final StyleShape shape;
    public final long color;
    public final int weight;
    public final boolean enabled;
    public final int serial;

    public StyleSpec(String label, float x, float y, float width, float height, StyleShape shape, long color, int weight, boolean enabled) {
        int id;
        // The lock gives each instance a distinct serial, even when several threads construct at
        // once.
        synchronized (instanceLock) {
            id = instanceCount++;
        }
        this.label = label;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.weight = weight;
        this.enabled = enabled;
        this.serial = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StyleSpec) {
                StyleSpec styleSpec = (StyleSpec) other;
                // x and y are compared with Dp.isEqual and color with ColorUtils.isEqual. width
                // and height use float ==, so NaN never matches and 0.0 matches -0.0.
                return ObjectEquality.areEqual(this.label, styleSpec.label) && Dp.isEqual(this.x, styleSpec.x) && Dp.isEqual(this.y, styleSpec.y) && this.width == styleSpec.width && this.height == styleSpec.height && this.shape.equals(styleSpec.shape) && ColorUtils.isEqual(this.color, styleSpec.color) && this.weight == styleSpec.weight && this.enabled == styleSpec.enabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order label, x, y, width, height, shape, color, weight, enabled,
        // each step carrying the running value with factor 31. Leaving the serial out keeps the
        // hash in line with equals.
        int a = app.util.Strings.hashFloat(this.width, app.util.Strings.hashFloat(this.y, app.util.Strings.hashFloat(this.x, this.label.hashCode() * 31, 31), 31), 31);
        return Boolean.hashCode(this.enabled) + app.hash.HashUtil.hashInt(this.weight, app.util.Strings.hashLong((this.shape.hashCode() + app.util.Strings.hashFloat(this.height, a, 31)) * 31, 31, this.color), 31);
    }
}
