/*
 * Declares an enabled flag and an item lookup keyed by an Integer.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    boolean isEnabled();

    List findItems(Integer obj);
}
