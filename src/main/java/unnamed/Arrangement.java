/*
 * Declares one abstract arrange method plus a weight that defaults to zero.
 */
package unnamed;

public interface Arrangement {
    default float getWeight() {
        return 0.0f;
    }

    void arrange(Clock clock, int i, int[] iArr, TextDirection textDirection, int[] iArr2);
}
