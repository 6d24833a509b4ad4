/*
 * Holds a list of changes and hands equality, hashing and the string form to that list, so two
 * holders with equal lists are equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class ChangeFlags implements FlagsHolder {
   /**
    * Must be non-null: equals, hashCode and toString call methods on it directly.
    */
   public final List changes;

   public ChangeFlags(List changes) {
      this.changes = changes;
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ChangeFlags) {
            ChangeFlags other = (ChangeFlags)o;
            if(this.changes.equals(other.changes)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.changes.hashCode();
   }

   public String toString() {
      return "Flags(changes=" + this.changes + ")";
   }
}
