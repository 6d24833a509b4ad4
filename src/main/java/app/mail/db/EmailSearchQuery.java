/*
 * Runs a caller-built SQL query and turns every result row into an EmailEntity. Placeholders are
 * filled in one pass: firstArg at position 1, the list elements at 2 onward in iteration order,
 * and lastArg at argCount + 2. Result columns are then resolved by name, so the SQL may select
 * them in any order. Each row is copied field by field, with nullable text columns mapped to null
 * and integer flags to booleans. The statement is closed before the list is returned.
 */
package app.mail.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmailSearchQuery implements Function1 {
   public final String firstArg;
   public final String sql;
   public final List args;
   public final int argCount;
   public final String lastArg;

   /**
    * The constructor takes argCount, sql, firstArg, lastArg, args in that order; argCount sets
    * where lastArg lands, so it is expected to match the list size.
    */
   public EmailSearchQuery(final int argCount, final String sql, final String firstArg, final String lastArg, final List args) {
      this.sql = sql;
      this.firstArg = firstArg;
      this.args = args;
      this.argCount = argCount;
      this.lastArg = lastArg;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         String firstArg = this.firstArg;
         List args = this.args;
         int argCount = this.argCount;
         String lastArg = this.lastArg;
         androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         androidx.sqlite.SQLiteStatement statement = connection.prepare(this.sql);
         ArrayList list;
         try {
            statement.bindText(1, firstArg);
            Iterator iterator = args.iterator();
            int index = 2;
            while (iterator.hasNext()) {
               // Every element is cast to String, so a non-String entry throws ClassCastException
               // before the query runs.
               statement.bindText(index, (String) iterator.next());
               index++;
            }

            // With three list elements, positions 2, 3 and 4 are filled and lastArg goes to 5; the
            // slot follows the list only when argCount equals its size.
            statement.bindText(argCount + 2, lastArg);
            // Each lookup throws if the named column is absent, so the SQL must select all fifteen
            // names before any row is read.
            int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int accountIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
            int mailboxIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mailboxId");
            int threadIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
            int subjectIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
            int previewIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
            int receivedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "receivedAt");
            int fromNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromName");
            int fromEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromEmail");
            int seenIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
            int flaggedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flagged");
            int hasAttachmentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasAttachment");
            int sortKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortKey");
            int recipientsJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsJson");
            int keywordsJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "keywordsJson");
            list = new ArrayList<>();

            while (statement.step()) {
               // id, accountId and mailboxId are read without a null check, unlike the optional
               // columns below, which go through isNull first.
               String id = statement.getText(idIndex);
               String accountId = statement.getText(accountIdIndex);
               String mailboxId = statement.getText(mailboxIdIndex);
               String threadId = statement.isNull(threadIdIndex) ? null : statement.getText(threadIdIndex);
               String subject = statement.isNull(subjectIndex) ? null : statement.getText(subjectIndex);
               String preview = statement.isNull(previewIndex) ? null : statement.getText(previewIndex);
               String receivedAt = statement.isNull(receivedAtIndex) ? null : statement.getText(receivedAtIndex);
               String fromName = statement.isNull(fromNameIndex) ? null : statement.getText(fromNameIndex);
               String fromEmail = statement.isNull(fromEmailIndex) ? null : statement.getText(fromEmailIndex);
               // A stored 0 gives false and a stored 1 gives true; the flag columns are read as
               // integers, not text.
               boolean seen = (int) statement.getLong(seenIndex) != 0;
               boolean flagged = (int) statement.getLong(flaggedIndex) != 0;
               boolean hasAttachment = (int) statement.getLong(hasAttachmentIndex) != 0;
               long sortKey = statement.getLong(sortKeyIndex);
               String recipientsJson = statement.isNull(recipientsJsonIndex) ? null : statement.getText(recipientsJsonIndex);
               String keywordsJson = statement.isNull(keywordsJsonIndex) ? null : statement.getText(keywordsJsonIndex);
               list.add(new EmailEntity(id, accountId, mailboxId, threadId, subject, preview, receivedAt, fromName, fromEmail, seen, flagged, hasAttachment, sortKey, recipientsJson, keywordsJson));
            }
         } finally {
            // The finally block closes the statement even when a lookup or step throws, and the
            // list is returned only after it closes.
            statement.close();
         }

         return list;
      } catch (Throwable thrown) {
         // The throw keyword here only satisfies the compiler; rethrow itself throws the original
         // throwable, checked or not, unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so nothing is checked and the throwable leaves as it
      // is.
      throw (T) thrown;
   }
}
