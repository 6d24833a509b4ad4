/*
 * Two-argument callback taking a Value2 and any object, returning a result.
 */
package unnamed;

public interface Transformer2 {
    Object apply(final Value2 p0, final Object p1);
}
