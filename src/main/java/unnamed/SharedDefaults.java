/*
 * Exposes the default state equality policy as an interface constant, which is implicitly public,
 * static and final.
 */
package unnamed;

public interface SharedDefaults {

    StateEqualityPolicy defaultValue = StateEqualityPolicy.DEFAULT;
}
