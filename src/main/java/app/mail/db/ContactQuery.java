/*
 * Finds contacts whose address or name contains a search text and returns them as a list of
 * ContactRow. The kind chosen at construction picks the source: 0 reads distinct senders from the
 * emails table, and any other value reads the recent_contacts table. Both branches bind the same
 * text to the email and name LIKE tests and the limit to the third placeholder. They read column 0
 * as the address and column 1 as a nullable name, and close the statement before returning.
 */
package app.mail.db;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactQuery implements Function1 {
   public final int kind;
   public final String query;
   public final int limit;

   /**
    * Arguments arrive as limit, kind, query, which differs from the field order, so callers must
    * pass them in this sequence.
    */
   public ContactQuery(int limit, int kind, String query) {
      this.kind = kind;
      this.query = query;
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.kind) {
            case 0: {
               String query = this.query;
               int limit = this.limit;
               androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // GROUP BY LOWER(fromEmail) folds case variants of one address into a single row.
               // With a single MAX aggregate, SQLite takes the bare email and name from the row
               // with the highest sortKey, and the newest sender comes first.
               androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT fromEmail AS email, fromName AS name FROM emails WHERE fromEmail IS NOT NULL AND fromEmail != '' AND (fromEmail LIKE '%' || ? || '%' OR fromName LIKE '%' || ? || '%') GROUP BY LOWER(fromEmail) ORDER BY MAX(sortKey) DESC LIMIT ?");
               ArrayList list;
               try {
                  statement.bindText(1, query);
                  statement.bindText(2, query);
                  statement.bindLong(3, limit);
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String email = statement.getText(0);
                     String name = statement.isNull(1) ? null : statement.getText(1);
                     list.add(new ContactRow(email, name));
                  }
               } finally {
                  // Closing in finally releases the statement even when a bind or step throws.
                  statement.close();
               }
               return list;
            }
            default: {
               String query = this.query;
               int limit = this.limit;
               androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT email, name FROM recent_contacts WHERE email LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%' ORDER BY lastSeen DESC LIMIT ?");
               ArrayList list;
               try {
                  statement.bindText(1, query);
                  statement.bindText(2, query);
                  statement.bindLong(3, limit);
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String email = statement.getText(0);
                     String name = statement.isNull(1) ? null : statement.getText(1);
                     list.add(new ContactRow(email, name));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
