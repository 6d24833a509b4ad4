/*
 * Immutable pair of lists, changed and destroyed, compared by value: equals and hashCode use both
 * lists, and toString prints both. Both lists must be non-null, or hashCode and equals throw.
 */
package unnamed;

import java.util.List;

public final class ListDelta {
   public final List changed;
   public final List destroyed;

   public ListDelta(List changed, List destroyed) {
      this.changed = changed;
      this.destroyed = destroyed;
   }

   @Override
   public final String toString() {
      return "Delta(changed=" + this.changed + ", destroyed=" + this.destroyed + ")";
   }

   @Override
   public final int hashCode() {
      // 31-multiplier combination, so equal deltas hash equally.
      return this.changed.hashCode() * 31 + this.destroyed.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ListDelta) {
            ListDelta delta = (ListDelta) other;
            if (this.changed.equals(delta.changed) && this.destroyed.equals(delta.destroyed)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
