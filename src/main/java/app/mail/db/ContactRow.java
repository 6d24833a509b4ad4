/*
 * Holds one contact result: a required email and an optional name, compared by both fields.
 */
package app.mail.db;

import app.util.BoolHashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ContactRow {
   public final String email;
   public final String name;

   public ContactRow(String email, String name) {
      // A null email fails here at construction, so every later read may assume it is set.
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
      this.name = name;
   }

   public String toString() {
      return BoolHashCombiner.join("ContactRow(email=", this.email, ", name=", this.name, ")");
   }

   /**
    * Uses 31 times the email hash plus the name hash, with 0 for a null name, so rows that are
    * equal under equals hash alike.
    */
   public int hashCode() {
      int hash = this.email.hashCode();
      return hash * 31 + (this.name == null ? 0 : this.name.hashCode());
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ContactRow)) {
         return false;
      } else {
         ContactRow other = (ContactRow)o;
         if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, other.name);
         }
      }
   }
}
