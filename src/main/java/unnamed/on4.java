/*
 * Gathers nine shared constants, each read from the matching qn4 field when the class initializes:
 * eight q64 values and one pw0.
 */
package unnamed;

public abstract class on4 {
    public static final q64 a = qn4.d;
    public static final q64 b = qn4.h;
    public static final q64 c = qn4.g;
    public static final q64 d = qn4.e;
    public static final q64 e = qn4.f;
    public static final q64 f = qn4.b;
    public static final q64 g = qn4.c;
    public static final q64 h = qn4.a;
    public static final pw0 i = qn4.i;

    static {
        // Range check of the full corner percentage
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            // The checked value is the constant 100, inside the range, so this is never reached.
            pe2.a("The percent should be in the range of [0, 100]");
        }
    }
}
