/*
 * One-method mapping from one float to another.
 */
package unnamed;

public interface FloatTransform {

	float apply(float v);
}
