/*
 * Filter contract: matches tests a FilterQuery, and create builds a FilterResult from a
 * FilterContext.
 */
package unnamed;

public interface RequestFilter {
    boolean matches(FilterQuery query);

    FilterResult create(FilterContext context);
}
