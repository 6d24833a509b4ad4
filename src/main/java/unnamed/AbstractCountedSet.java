/*
 * Set base class whose size() always returns computeSize(), so subclasses supply the element count
 * there instead of in size().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountedSet extends AbstractSet implements Set, vn2 {
    public AbstractCountedSet() {}

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public AbstractCountedSet(int unused) {}
}
