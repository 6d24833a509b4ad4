/*
 * Exposes a map as a Set whose behaviour depends on classId. With 0 it iterates a dm through
 * MapEntryIterator and takes the size from its i field; with any other value it reads an nq4 after
 * calling its d. Only classId 1 overrides contains with a direct entry lookup, and the others fall
 * back to AbstractSet's scan by iteration.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeyView extends AbstractSet {
    public final byte classId;
    public final Map map;

    public MapKeyView(Map map, byte b) {
        this.classId = b;
        this.map = map;
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.classId) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Object value = ((nq4) this.map).get(entry.getKey());
                // A null from get can mean absent or a stored null, so the latter needs containsKey.
                return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.classId) {
            case 0:
                return new MapEntryIterator((dm) this.map);
            default:
                nq4 nq4Map = (nq4) this.map;
                // d is called before both iterating and reading h, so neither sees the map without
                // it.
                nq4Map.d();
                return new mq4(nq4Map);
        }
    }

    @Override
    public int size() {
        switch (this.classId) {
            case 0:
                return ((dm) this.map).i;
            default:
                nq4 nq4Map = (nq4) this.map;
                nq4Map.d();
                return nq4Map.h;
        }
    }
}
