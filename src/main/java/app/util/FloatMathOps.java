/*
 * Declares float operations, some of which take a long mask argument.
 */
package app.util;

public interface FloatMathOps {
    long toLong(float f);

    float current();

    float lerp(float f, float f2);

    float scaleWithMask(float f, long j);

    float lerpWithMask(float f, float f2, long j);
}
