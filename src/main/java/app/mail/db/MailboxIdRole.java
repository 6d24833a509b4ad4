/*
 * Pairs a mailbox id with its optional role and compares objects by both values.
 */
package app.mail.db;

import app.util.BoolHashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MailboxIdRole {
   public final String id;
   public final String role;

   public MailboxIdRole(String id, String role) {
      // A null id is rejected at construction, which lets hashCode call id.hashCode directly.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.role = role;
   }

   public String toString() {
      return BoolHashCombiner.join("MailboxIdRole(id=", this.id, ", role=", this.role, ")");
   }

   public int hashCode() {
      int hash = this.id.hashCode();
      // Returns 31 times the id hash plus the role hash, or plus 0 when role is null, matching the
      // two fields that equals checks.
      return hash * 31 + (this.role == null ? 0 : this.role.hashCode());
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MailboxIdRole)) {
         return false;
      } else {
         MailboxIdRole other = (MailboxIdRole)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.role, other.role);
         }
      }
   }
}
