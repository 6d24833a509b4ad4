/*
 * Value object for one page of contact card ids, with an optional query state string and an
 * optional total. equals and hashCode both cover all three fields, so pages compare equal only
 * when ids, queryState and total all match.
 */
package unnamed;

import java.util.List;

public final class ContactCardIdPage {
   public final List ids;

   public final String queryState;

   public final Integer total;

   public ContactCardIdPage(List ids, String queryState, Integer total) {
      this.ids = ids;
      this.queryState = queryState;
      this.total = total;
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ContactCardIdPage) {
            ContactCardIdPage other = (ContactCardIdPage)o;
            // ids is compared directly and must be non-null, while the two nullable fields go
            // through ObjectEquality.equal.
            if(this.ids.equals(other.ids) && ObjectEquality.equal(this.queryState, other.queryState) && ObjectEquality.equal(this.total, other.total)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Uses the usual 31-multiplier scheme with 0 for a null field: ((ids hash × 31) + queryState
      // hash) × 31 + total hash.
      int result = this.ids.hashCode() * 31;
      String queryState = this.queryState;
      int part;
      if(queryState == null) {
         part = 0;
      } else {
         part = queryState.hashCode();
      }

      result = (result + part) * 31;
      Integer total = this.total;
      if(total != null) {
         part = total.hashCode();
      } else {
         part = 0;
      }

      return result + part;
   }

   public String toString() {
      return "ContactCardIdPage(ids=" + this.ids + ", queryState=" + this.queryState + ", total=" + this.total + ")";
   }
}
