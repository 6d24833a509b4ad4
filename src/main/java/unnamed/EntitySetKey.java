/*
 * Value key made of a set of entries plus an optional ColorUtils2 owner. EMPTY pairs an empty set
 * with a null owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class EntitySetKey {
    public static final EntitySetKey EMPTY;
    public final Set entries;
    public final ColorUtils2 owner;

    static {
        ArrayList arrayList = new ArrayList();
        // EMPTY is built by passing an empty ArrayList through ListUtils.s1.
        EMPTY = new EntitySetKey(ListUtils.s1(arrayList), null);
    }

    public EntitySetKey(Set set, ColorUtils2 colorUtils2) {
        this.entries = set;
        this.owner = colorUtils2;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof EntitySetKey) {
            EntitySetKey entitySetKey = (EntitySetKey) obj;
            // entries must be non-null on both sides. owner is compared null-tolerantly, so two
            // null owners match.
            if (entitySetKey.entries.equals(this.entries) && ObjectEquality.k(entitySetKey.owner, this.owner)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For example, an empty set hashes to 0, giving (0 + 1517) * 41 = 62197, plus 0 when owner
        // is null.
        int iHashCode = (this.entries.hashCode() + 1517) * 41;
        ColorUtils2 colorUtils2 = this.owner;
        return iHashCode + (colorUtils2 != null ? colorUtils2.hashCode() : 0);
    }
}
