/*
 * Holds a fixed table from folder id to the message ids that folder lists, checks once at class
 * load that every listed id matches a message in the store's inbox, and answers folder queries.
 * messagesInFolder serves the inbox, sent and drafts lists directly. It builds any other folder by
 * filtering the inbox against the table, and sorts whatever it returns with one comparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps folder ids to the ids of the messages they contain.
 */

public abstract class FolderConfig {

   /**
    * One message id may belong to several folders; verdant-cap, for example, is listed under both
    * ops-612 and vendor-verdant. Single-id entries use Lists.listOf, and longer ones use
    * Checks.listOf over an array.
    */
   public static final Map folderMessages = Capacity.mapOf(new Pair[] {
         new Pair("ops",              Checks.listOf(new String[] {"fill-pbi-gateway", "fill-tally-overtime", "pbi-refresh", "fill-pnorth", "fill-lmarsh", "pbi-scorecard"})),
         new Pair("ops-612",          Checks.listOf(new String[] {"fill-sanivex", "verdant-cap", "fill-verdant-followup"})),
         new Pair("ops-willowmere",   Checks.listOf(new String[] {"fill-dl-truck", "tally-willowmere"})),
         new Pair("ops-briarfield",   Checks.listOf(new String[] {"fill-tally-briarfield", "marlow-callout"})),
         new Pair("ops-ashgrove",     Checks.listOf(new String[] {"verdant-pest", "fill-permit"})),
         new Pair("ops-stonebridge",  Checks.listOf(new String[] {"fill-facilities", "tally-stonebridge"})),
         new Pair("vendors",          Checks.listOf(new String[] {"fill-northway", "fill-insurance"})),
         new Pair("vendor-sanivex",   Lists.listOf("fill-sanivex")),
         new Pair("vendor-verdant",   Checks.listOf(new String[] {"verdant-cap", "verdant-pest", "fill-verdant-followup"})),
         new Pair("vendor-brightmar", Lists.listOf("fill-brightmar")),
         new Pair("people",           Checks.listOf(new String[] {"fill-dl-truck", "fill-lmarsh", "fill-casey-store", "casey-dogs", "fill-wfinch", "fill-bcrane", "fill-pnorth", "fill-hlocke"})),
         new Pair("receipts",         Checks.listOf(new String[] {"fill-brightmar", "fill-northway", "fill-insurance", "fill-permit"}))
   });

   static {
      // Verify folderMessages when we initialize.
      outer: for (Map.Entry e : (Set<Map.Entry>) folderMessages.entrySet()) {
         String folderId = (String) e.getKey();
         List msgIds = (List) e.getValue();
         // Each id is looked up by a linear scan of the inbox alone, so an id that matches only a
         // sent or draft message still fails this check.
         for (String id : (List<String>) msgIds) {
            ArrayList inbox = app.agenda.MessageStore.inbox;
            int size = inbox.size();
            Object m = null;
            for (int i = 0; i < size; i++) {
               Object candidate = inbox.get(i);
               if (Equality.areEqual(((Message2) candidate).id, id)) {
                  m = candidate;
                  break;
               }
            }
            // The first id without a match is reported through Preconditions.fail, and break outer
            // stops the whole scan, so at most one failure is raised per load.
            if (m == null) {
               Preconditions.fail(app.util.Strings.concat("Folder '", folderId, "' names message '", id, "', which is not in LansalinSample."));
               break outer;
            }
         }
      }
   }

   public static List messagesInFolder(String folderId) {
      folderId.getClass();     // Trigger NPE if null.

      // Special folders
      ArrayList msgs;
      // The three special ids are tested before the table, so a table entry keyed inbox, sent or
      // drafts would never be read.
      if (folderId.equals("inbox")) {
         msgs = app.agenda.MessageStore.inbox;
      } else if (folderId.equals("sent")) {
         msgs = app.agenda.MessageStore.sent;
      } else if (folderId.equals("drafts")) {
         msgs = app.agenda.MessageStore.drafts;
      } else {

         List thisFolder = (List) FolderConfig.folderMessages.get(folderId);
         // An id that is neither special nor in the table yields the shared empty list, not null
         // or an error.
         if (thisFolder == null) {
            return EmptyList.INSTANCE;
         }

         ArrayList inbox = app.agenda.MessageStore.inbox;
         msgs = new ArrayList();
         int size = inbox.size();
         // Table ids with no inbox message add nothing, and each inbox message is added at most
         // once even if its id is listed twice.
         for (int i = 0; i < size; i++) {
            Object m = inbox.get(i);
            if (thisFolder.contains(((Message2) m).id)) {
               msgs.add(m);
            }
         }
      }

      // Every branch, the special folders included, is sorted by the comparator built from these
      // two sort keys, so the order of ids in the table never decides output order.
      Comparator dS = Closeables.compareBy(new SortKey((byte) 15), new SortKey((byte) 16));
      return ListUtils.sortedWith(msgs, dS);
   }
}
