/*
 * Holds one FontWeightSpec, created once at class initialization and shared by every reader.
 */
package unnamed;

public abstract class SharedHolder {
    public static final FontWeightSpec shared = new FontWeightSpec(new CompositionLocalDefaults((byte) 12), (byte) 0);
}
