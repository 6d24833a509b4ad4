/*
 * A message-opening MailIntent, identified by a required id and an optional folderId. Two intents
 * are equal only when both fields are equal. The hash and the text form are built from the same
 * two fields.
 */
package app.lansalin.ui;

public final class OpenMessageIntent implements MailIntent {
   public final String id;
   public final String folderId;

   public OpenMessageIntent(String id, String folderId) {
      // A null id is rejected with an exception at construction. A null folderId is allowed.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.folderId = folderId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OpenMessageIntent)) {
         return false;
      }
      OpenMessageIntent that = (OpenMessageIntent)other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
         return false;
      }
      // A null folderId equals only another null, so the same id in two different folders, or in
      // one folder versus none, gives two unequal intents.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.folderId, that.folderId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is id.hashCode() * 31 plus the folder's hash, where a null folderId adds 0. Two
      // intents that differ only by a null versus a non-null folder usually hash apart.
      int result = this.id.hashCode() * 31;
      String folder = this.folderId;
      return result + (folder == null ? 0 : folder.hashCode());
   }

   @Override
   public final String toString() {
      return app.util.SharedOutlines.concat("Message(id=", this.id, ", folderId=", this.folderId, ")");
   }
}
