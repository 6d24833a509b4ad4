/*
 * Presents a BackingMap as its entry set in mode 0 or as its key set in any other mode, reading
 * the live map rather than a copy. Iteration starts a TableIterator at the map's root with a path
 * of eight NodeEntryIterators, each made with the mode's byte; size is the map's size in both
 * modes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractEntrySet implements MapViewSet {
  public final byte mode;

  public final BackingMap map;

  public MapView(BackingMap map, byte b) {
    super();
    this.mode = b;
    this.map = map;
  }

  @Override
  public final Iterator iterator() {
    switch(this.mode) {
    case 0: {
      MapNode root = this.map.root;
      NodePathIterator[] path = new NodePathIterator[8];
      for (int i = 0; i < 8; i++) {
        path[i] = new NodeEntryIterator((byte) 0);
      }
      return new TableIterator(root, path);
    }
    default: {
      MapNode root = this.map.root;
      NodePathIterator[] path = new NodePathIterator[8];
      for (int i = 0; i < 8; i++) {
        path[i] = new NodeEntryIterator((byte) 1);
      }
      return new TableIterator(root, path);
    }
    }
  }

  @Override
  public final int getSize() {
    switch(this.mode) {
    case 0:
      return this.map.size;
    default:
      return this.map.size;
    }
  }

  @Override
  public final boolean contains(Object o) {
    switch(this.mode) {
    case 0:
      boolean result;
      check: {
        BackingMap backing;
        // Anything that is not a Map.Entry is never a member of the entry set.
        if (o instanceof Map.Entry) {
          backing = this.map;
          Map.Entry entry = (Map.Entry)o;
          Object value = backing.get(entry.getKey());
          // The stored value must equal the entry's value; a null value counts only when the key
          // is really present, so (k, null) matches only if containsKey(k) holds.
          if (value != null) {
            if (value.equals(entry.getValue())) {
              result = true;
              break check;
            }
          } else if (entry.getValue() == null && backing.containsKey(entry.getKey())) {
            result = true;
            break check;
          }
        }

        result = false;
      }

      return result;
    default:
      // Key-set mode defers to containsKey.
      return this.map.containsKey(o);
    }
  }
}
