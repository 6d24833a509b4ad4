/*
 * A raw List that also exposes its items as a List through getItems.
 */
package app.util;

import java.util.List;

public interface ExtendedList extends List {
    List getItems();
}
