/*
 * String-keyed registry: provides Task-backed values, checks membership, lists and fetches
 * entries.
 */
package unnamed;

import java.util.Map;

public interface ParameterRegistry {
    Provided provide(final String p0, final Task p1);

    boolean contains(final Object p0);

    Map getEntries();

    Object get(final String p0);
}
