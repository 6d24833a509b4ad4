/*
 * Builds JMAP request arguments and runs single mailbox-store queries for one fixed pair of
 * strings, with the opcode choosing which. invoke treats its argument as a JSON object builder for
 * opcodes 0 to 11 and as an SQL connection for the rest, so the caller must pass the type that
 * matches the opcode. JSON branches return Unit after filling the builder. SQL branches return a
 * found value, null, a list or Unit. Any throwable, checked ones included, leaves invoke
 * unwrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.json.JsonNull;

public final class MailDataOperation implements Function1 {
   /**
    * Chooses the branch in invoke; values outside 0 to 18, negatives included, fall to the default
    * snoozed-row delete.
    */
   public final byte opcode;
   public final String primary;
   public final String secondary;

   public MailDataOperation(String primary, String secondary, byte opcode) {
      this.opcode = opcode;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         byte opcode = this.opcode;
         // Stays null so lookups that find no row return null.
         Object result = null;
         Unit unit = Unit.INSTANCE;
         String secondary = this.secondary;
         String primary = this.primary;
         switch (opcode) {
            // Destroys the id in secondary for account primary and also asks for the contained
            // emails to be removed; cases 1 and 2 send the same destroy without that flag and
            // differ only in the ArrayFillOperation code.
            case 0: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putString(builder, "accountId", primary);
               UiUtils.putJsonArray(builder, "destroy", new ArrayFillOperation(secondary, (byte)17));
               UiUtils.putBoolean(builder, "onDestroyRemoveEmails", Boolean.TRUE);
               return unit;
            }
            case 1: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putString(builder, "accountId", primary);
               UiUtils.putJsonArray(builder, "destroy", new ArrayFillOperation(secondary, (byte)18));
               return unit;
            }
            case 2: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putString(builder, "accountId", primary);
               UiUtils.putJsonArray(builder, "destroy", new ArrayFillOperation(secondary, (byte)19));
               return unit;
            }
            // Requests changes since the state token in secondary, capped at 200 per response.
            case 3: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putString(builder, "accountId", primary);
               UiUtils.putString(builder, "sinceState", secondary);
               UiUtils.putNumber(builder, "maxChanges", 200);
               return unit;
            }
            // Fetches the email id in secondary with the properties listed in
            // JmapClient.emailProperties, plus HTML and text body values.
            case 4: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putString(builder, "accountId", primary);
               UiUtils.putJsonArray(builder, "ids", new ArrayFillOperation(secondary, (byte)24));
               JsonArrayBuilder properties = new JsonArrayBuilder();
               Iterator iterator = JmapClient.emailProperties.iterator();

               // Copies the property names into the JSON array in iteration order.
               while(iterator.hasNext()) {
                  UiUtils.addJsonString(properties, (String)iterator.next());
               }

               builder.put("properties", properties.build());
               UiUtils.putBoolean(builder, "fetchHTMLBodyValues", Boolean.TRUE);
               UiUtils.putBoolean(builder, "fetchTextBodyValues", Boolean.TRUE);
               return unit;
            }
            case 5: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putString(builder, "accountId", primary);
               UiUtils.putJsonArray(builder, "ids", new ArrayFillOperation(secondary, (byte)25));
               UiUtils.putJsonArray(builder, "properties", new ConstantArrayOperation((byte)29));
               return unit;
            }
            // Writes a patch that sets the mailbox in primary to true and sets the mailbox in
            // secondary and the $draft keyword to JSON null, which JMAP patch syntax treats as
            // removal. Case 9 writes the same keys.
            case 6: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putBoolean(builder, "mailboxIds/".concat(primary), Boolean.TRUE);
               String removedKey = "mailboxIds/".concat(secondary);
               JsonNull jsonNull = JsonNull.INSTANCE;
               builder.put(removedKey, jsonNull);
               builder.put("keywords/$draft", jsonNull);
               return unit;
            }
            // Uses primary as the blob id and secondary to fill the mailboxIds object, with
            // keywords from a constant builder.
            case 7: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putString(builder, "blobId", primary);
               UiUtils.putJsonObject(builder, "mailboxIds", new ObjectFillOperation(secondary, (byte)2));
               UiUtils.putJsonObject(builder, "keywords", new ConstantObjectOperation((byte)1));
               return unit;
            }
            case 8: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putString(builder, "accountId", primary);
               UiUtils.putJsonObject(builder, "filter", new ObjectFillOperation(secondary, (byte)4));
               return unit;
            }
            case 9: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putBoolean(builder, "mailboxIds/".concat(primary), Boolean.TRUE);
               String removedKey = "mailboxIds/".concat(secondary);
               JsonNull jsonNull = JsonNull.INSTANCE;
               builder.put(removedKey, jsonNull);
               builder.put("keywords/$draft", jsonNull);
               return unit;
            }
            // Writes only the non-null fields, so a null name or colour leaves that property out
            // instead of sending null.
            case 10: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               if (primary != null) {
                  UiUtils.putString(builder, "name", primary);
               }

               if (secondary != null) {
                  UiUtils.putString(builder, "color", secondary);
               }

               return unit;
            }
            case 11: {
               JsonBuilder2 builder = (JsonBuilder2)arg;
               UiUtils.putString(builder, "accountId", primary);
               UiUtils.putString(builder, "blobId", secondary);
               return unit;
            }
            // Finds the id of a mailbox with the given role; a missing row or a NULL id yields
            // null. The query has no ORDER BY, so with several matches it does not fix which one
            // is returned.
            case 12: {
               SqlConnection connection = (SqlConnection)arg;
               SqlStatement statement = connection.prepare("SELECT id FROM mailboxes WHERE accountId = ? AND role = ? LIMIT 1");
               // close runs in finally, so the statement is released even when binding or stepping
               // throws.
               try {
                  statement.bindText(1, primary);
                  statement.bindText(2, secondary);
                  return statement.step() && !statement.isNull(0) ? statement.getText(0) : result;
               } finally {
                  statement.close();
               }
            }
            // Reads one mailbox's name and unread count; the count is narrowed from long to int,
            // and a missing row yields null.
            case 13: {
               SqlConnection connection = (SqlConnection)arg;
               SqlStatement statement = connection.prepare("SELECT name, unreadEmails FROM mailboxes WHERE accountId = ? AND id = ? LIMIT 1");
               try {
                  statement.bindText(1, primary);
                  statement.bindText(2, secondary);
                  if (statement.step()) {
                     String name = statement.getText(0);
                     int unreadEmails = (int)statement.getLong(1);
                     result = new MailboxWidgetSummary(name, unreadEmails);
                  }
               } finally {
                  statement.close();
               }

               return result;
            }
            case 14: {
               SqlConnection connection = (SqlConnection)arg;
               SqlStatement statement = connection.prepare("SELECT role FROM mailboxes WHERE accountId = ? AND id = ? LIMIT 1");
               try {
                  statement.bindText(1, primary);
                  statement.bindText(2, secondary);
                  return statement.step() && !statement.isNull(0) ? statement.getText(0) : result;
               } finally {
                  statement.close();
               }
            }
            // Returns the stored uidValidity boxed as Long, or null when there is no row or the
            // column is NULL.
            case 15: {
               SqlConnection connection = (SqlConnection)arg;
               SqlStatement statement = connection.prepare("SELECT uidValidity FROM mailbox_uidvalidity WHERE accountId = ? AND mailboxId = ?");
               try {
                  statement.bindText(1, primary);
                  statement.bindText(2, secondary);
                  return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : result;
               } finally {
                  statement.close();
               }
            }
            // Removes all snapshot rows for the mailbox; the single step runs the DELETE and its
            // return value is ignored.
            case 16: {
               SqlConnection connection = (SqlConnection)arg;
               SqlStatement statement = connection.prepare("DELETE FROM purge_snapshot WHERE accountId = ? AND mailboxId = ?");
               try {
                  statement.bindText(1, primary);
                  statement.bindText(2, secondary);
                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            // Binds primary as purgeId and secondary as accountId, the reverse of the earlier
            // cases. A NULL uidValidity stays null inside the returned entry, and a missing row
            // returns null.
            case 17: {
               SqlConnection connection = (SqlConnection)arg;
               SqlStatement statement = connection.prepare("SELECT mailboxId, uidValidity FROM purge_snapshot WHERE purgeId = ? AND accountId = ? LIMIT 1");
               try {
                  statement.bindText(1, primary);
                  statement.bindText(2, secondary);
                  if (statement.step()) {
                     String mailboxId = statement.getText(0);
                     Long uidValidity = null;
                     if (!statement.isNull(1)) {
                        uidValidity = statement.getLong(1);
                     }

                     result = new PurgeSnapshotEntry(mailboxId, uidValidity);
                  }
               } finally {
                  statement.close();
               }

               return result;
            }
            // Returns up to 500 email ids in rowid order, or an empty list when none match, never
            // null.
            case 18: {
               SqlConnection connection = (SqlConnection)arg;
               SqlStatement statement = connection.prepare("SELECT emailId FROM purge_snapshot WHERE purgeId = ? AND accountId = ? ORDER BY rowid LIMIT ?");
               ArrayList emailIds;
               try {
                  statement.bindText(1, primary);
                  statement.bindText(2, secondary);
                  statement.bindLong(3, 500L);
                  emailIds = new ArrayList<>();

                  while(statement.step()) {
                     emailIds.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }

               return emailIds;
            }
            // Deletes the snoozed entry for email secondary in account primary.
            default: {
               SqlConnection connection = (SqlConnection)arg;
               SqlStatement statement = connection.prepare("DELETE FROM snoozed WHERE accountId = ? AND emailId = ?");
               try {
                  statement.bindText(1, primary);
                  statement.bindText(2, secondary);
                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
         }
      } catch (Throwable error) {
         // The outer throw is never reached, because the call always throws the original
         // throwable.
         throw rethrowUnchecked(error);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no ClassCastException occurs and checked
      // exceptions pass out of invoke unchanged.
      throw (T)thrown;
   }
}
