/*
 * Context element exposing a float scale, keyed by default under StateEqualityPolicy.scaleKey.
 */
package unnamed;

public interface KeyedFloatValue extends ContextElement {
    float getScale();

    @Override
    default ContextKey getKey() {
        return StateEqualityPolicy.scaleKey;
    }
}
