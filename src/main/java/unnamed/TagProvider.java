/*
 * Declares one accessor that returns the implementer's set of tags.
 */
package unnamed;

import java.util.Set;

public interface TagProvider {

    Set getTags();
}
