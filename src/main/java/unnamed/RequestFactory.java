/*
 * Single-method factory that turns a RequestSpec into a RequestHandle.
 */
package unnamed;

public interface RequestFactory {
    RequestHandle create(RequestSpec spec);
}
