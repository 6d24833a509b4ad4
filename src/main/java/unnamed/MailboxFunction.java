/*
 * A single function object whose behavior is chosen by a mode byte fixed at construction, covering
 * small unrelated mappings: mailbox field accessors, string formatting, database cleanup and
 * queries, change-record handling, and reading Sieve scripts over ManageSieve LISTSCRIPTS and
 * GETSCRIPT. invoke casts its argument to the type its mode expects, so an argument of the wrong
 * type throws ClassCastException. Any throwable raised inside a case is rethrown as it is, without
 * wrapping, so checked exceptions escape even though invoke declares none.
 */
package unnamed;

import app.lansalin.core.data.filter.SieveFilters;
import app.lansalin.core.jmap.model.Mailbox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.symevik.android.connector.internal.LinkActivity;

public final class MailboxFunction implements Mapper {
  public final byte mode;

  /**
   * Ignores both arguments and selects mode 3.
   */
  public MailboxFunction(int unused, ListenerHost host) {
    this.mode = 3;
  }

  @Override
  public final Object invoke(Object value) {
    try {
      switch(this.mode) {
      // Mode 0 only unboxes the argument as a Number, failing on anything else, and returns null
      // rather than VoidResult.
      case 0:
        ((Number)value).intValue();
        return null;
      case 1:
        return VoidResult.INSTANCE;
      case 2:
        // Mode 2 needs a list of at least two numbers; for example, [3, 7] gives IndexRange(3, 7),
        // and a shorter list throws IndexOutOfBoundsException.
        return new IndexRange(((Number)((List)value).get(0)).intValue(), ((Number)((List)value).get(1)).intValue());
      case 3:
        return VoidResult.INSTANCE;
      case 4:
        return VoidResult.INSTANCE;
      case 5:
        return VoidResult.INSTANCE;
      case 6:
        Action2 action = (Action2)value;
        return VoidResult.INSTANCE;
      case 7: {
        ((Boolean)value).booleanValue();
        MailboxFunction linkCallback = LinkActivity.h;
        return VoidResult.INSTANCE;
      }
      case 8: {
        // Mode 8 acts only for an active record whose owner is not disposed. A pending source just
        // invalidates the owner; with no callback, the cached value, snapshot and listener are
        // cleared before invalidating; otherwise the caches are cleared, the owner observes the
        // record and the callback becomes its listener.
        ChangeRecord record = (ChangeRecord)value;
        if (record.isActive()) {
          ScopeState owner = record.owner;
          if (!owner.disposed) {
            Mapper callback = record.source.callback();
            if (record.source.pending() != null) {
              owner.invalidate();
            } else if (callback == null) {
              owner.cachedValue = null;
              owner.cachedSnapshot = null;
              owner.listener = null;
              owner.invalidate();
            } else {
              owner.cachedValue = null;
              owner.cachedSnapshot = null;
              owner.observe(record, 9223372034707292159L, 0L);
              owner.listener = callback;
            }
          }
        }

        return VoidResult.INSTANCE;
      }
      case 9: {
        // Mode 9 removes the registry entry for an active record's key: the tracker drops the key
        // first, then the owner detaches the entry and the entry is released. A missing key,
        // registry or entry leaves everything unchanged.
        ChangeRecord record = (ChangeRecord)value;
        RegisteredEntry entry = null;
        if (record.isActive()) {
          Key3 key = record.key;
          if (key != null) {
            ScopeState owner = record.owner;
            Registry registry = owner.registry;
            if (registry != null) {
              entry = (RegisteredEntry)registry.lookup(key);
            }

            if (entry != null) {
              Tracker tracker = owner.tracker;
              if (tracker != null) {
                tracker.remove(key);
              }

              owner.detach(entry);
              entry.release();
            }
          }
        }

        return VoidResult.INSTANCE;
      }
      case 10:
        ((Number)value).longValue();
        return VoidResult.INSTANCE;
      case 11: {
        // Modes 11 and 20 return the mailbox name, 12 and 16 its id, and 15 and 21 its role.
        Mailbox mailbox = (Mailbox)value;
        return mailbox.name;
      }
      case 12: {
        Mailbox mailbox = (Mailbox)value;
        return mailbox.id;
      }
      case 13: {
        ValuePair pair = (ValuePair)value;
        // Mode 13 joins the pair's string and the reason's label with one space, so "a" and label
        // "b" give "a b".
        return (String)pair.first + " " + ((app.mail.sync.ClearReason)pair.second).label;
      }
      case 14: {
        String text = (String)value;
        // Mode 14 appends an asterisk, so "draft" becomes "draft*".
        return text.concat("*");
      }
      case 15: {
        Mailbox mailbox = (Mailbox)value;
        return mailbox.role;
      }
      case 16: {
        Mailbox mailbox = (Mailbox)value;
        return mailbox.id;
      }
      case 17: {
        // Mode 17 lists the server's Sieve scripts, parses filters from the one named lansalin,
        // and reports whether some other script is active; requireOk runs on each reply before its
        // lines are read.
        Client client = (Client)value;
        app.mail.sync.ImapClient connection = client.session.connection;
        app.mail.sync.Command listCommand = connection.send("LISTSCRIPTS");
        listCommand.requireOk("LISTSCRIPTS");
        ArrayList lines = (ArrayList)listCommand.lines;
        ArrayList scripts = new ArrayList(CollectionOps.sizeOr(lines, 10));
        Iterator lineIterator = lines.iterator();

        while(lineIterator.hasNext()) {
          List tokens = (List)lineIterator.next();
          // Each reply line must begin with a script name token; a line whose first item is not a
          // ScriptLine aborts with a protocol error.
          Object head = ListOps.first(tokens);
          ScriptLine nameToken;
          if (head instanceof ScriptLine) {
            nameToken = (ScriptLine)head;
          } else {
            nameToken = null;
          }

          if (nameToken == null) {
            throw app.mail.sync.Errors.protocolError("LISTSCRIPTS line without a script name: " + tokens);
          }

          String scriptName = nameToken.text;
          // The remaining tokens are flags; the script counts as active when any of them is a
          // FlagLine reading ACTIVE in any letter case.
          List flags = ListOps.drop(1, tokens);
          boolean active = false;
          scan: {
            if (!flags.isEmpty()) {
              Iterator flagIterator = flags.iterator();

              do {
                if (!flagIterator.hasNext()) {
                  break scan;
                }

                Object flag = flagIterator.next();
                if (flag instanceof FlagLine && ((FlagLine)flag).value.equalsIgnoreCase("ACTIVE")) {
                  active = true;
                  break scan;
                }
              } while(true);
            }
          }

          scripts.add(new ScriptStatus(scriptName, active));
        }

        Iterator scriptIterator = scripts.iterator();
        Object match;

        // Picks the first script named lansalin, or null when none exists.
        while(true) {
          if (scriptIterator.hasNext()) {
            match = scriptIterator.next();
            if (!((ScriptStatus)match).name.equals("lansalin")) {
              continue;
            }
          } else {
            match = null;
          }
          break;
        }

        ScriptStatus ownScript = (ScriptStatus)match;
        List filters = null;
        if (ownScript != null) {
          Set supported = SieveFilters.SUPPORTED;
          // Only the lansalin script is fetched and parsed; without it, filters become an empty
          // list.
          app.mail.sync.Command getCommand = connection.sendCommand("GETSCRIPT", new byte[][]{app.mail.sync.Errors.toBytes(ownScript.name)});
          getCommand.requireOk("GETSCRIPT");
          // The script body is expected as the first token of the first reply line; an empty reply
          // or a token of another type raises a protocol error even though the command returned
          // OK.
          List firstLine = (List)ListOps.firstOrNull((ArrayList)getCommand.lines);
          Object token;
          if (firstLine != null) {
            token = ListOps.firstOrNull(firstLine);
          } else {
            token = null;
          }

          ScriptLine script;
          if (token instanceof ScriptLine) {
            script = (ScriptLine)token;
          } else {
            script = null;
          }

          if (script == null) {
            throw app.mail.sync.Errors.protocolError("GETSCRIPT answered OK without a script");
          }

          filters = SieveFilters.parse(script.text);
        }

        if (filters == null) {
          filters = EmptyCollections.LIST;
        }

        // True when any script other than lansalin is marked active.
        boolean otherActive = false;
        search: {
          if (!scripts.isEmpty()) {
            Iterator statusIterator = scripts.iterator();
            ScriptStatus status;

            do {
              if (!statusIterator.hasNext()) {
                break search;
              }

              status = (ScriptStatus)statusIterator.next();
            } while(!status.active || status.name.equals("lansalin"));

            otherActive = true;
          }
        }

        // For example, lansalin and vacation both active give the parsed lansalin filters with
        // true, while only lansalin active gives false.
        return new ScriptsResult(filters, otherActive);
      }
      case 18: {
        // Modes 18 and 22 set the filter's marked flag and return VoidResult.
        JmapFilter filter = (JmapFilter)value;
        filter.marked = true;
        return VoidResult.INSTANCE;
      }
      case 19: {
        Holder3 holder = (Holder3)value;
        // Mode 19 returns whatever the holder's read yields.
        return holder.read();
      }
      case 20: {
        Mailbox mailbox = (Mailbox)value;
        return mailbox.name;
      }
      case 21: {
        Mailbox mailbox = (Mailbox)value;
        return mailbox.role;
      }
      case 22: {
        JmapFilter filter = (JmapFilter)value;
        filter.marked = true;
        return VoidResult.INSTANCE;
      }
      case 23: {
        // Modes 23 and 25 each run one unconditional DELETE that empties a whole table; the
        // statement is closed even when step throws.
        SqlDatabase db = (SqlDatabase)value;
        SqlStatement statement = db.prepare("DELETE FROM mailboxes");
        try {
          statement.step();
        } finally {
          statement.close();
        }

        return VoidResult.INSTANCE;
      }
      case 24: {
        // Mode 24 collects column 0 of each row until step returns false, giving each distinct
        // accountId once; finally closes the statement on every path.
        SqlDatabase db = (SqlDatabase)value;
        SqlStatement statement = db.prepare("SELECT DISTINCT accountId FROM mailboxes");
        ArrayList accountIds;
        try {
          accountIds = new ArrayList();
          while(statement.step()) {
            accountIds.add(statement.getText(0));
          }
        } finally {
          statement.close();
        }

        return accountIds;
      }
      case 25: {
        SqlDatabase db = (SqlDatabase)value;
        SqlStatement statement = db.prepare("DELETE FROM mailbox_uidvalidity");
        try {
          statement.step();
        } finally {
          statement.close();
        }

        return VoidResult.INSTANCE;
      }
      case 26: {
        Range range = (Range)value;
        // Mode 26 renders a half-open range, so start 2 and end 5 give "[2, 5)".
        return app.util.OidHelper.concat5("[", range.start, ", ", range.end, ")");
      }
      case 27:
        // Mode 27 unwraps the outcome's value.
        return ((Outcome)value).value;
      case 28: {
        Map.Entry entry = (Map.Entry)value;
        Object entryValue = entry.getValue();
        String shown;
        // Mode 28 formats a map entry as an indented "name = value" line; byte array values are
        // joined with commas through ArrayUtil.join, other values through String.valueOf, so key
        // "size" with value 3 gives "  size = 3".
        if (entryValue instanceof byte[]) {
          shown = ArrayUtil.join((byte[])entryValue, ", ", null, 56);
        } else {
          shown = String.valueOf(entry.getValue());
        }

        return app.util.OidHelper.concat4("  ", ((NamedKey)entry.getKey()).name, " = ", shown);
      }
      default: {
        String text = (String)value;
        // Any mode without a case, including negative bytes, lowercases with Locale.ROOT after
        // TextOps.trim, so the result does not depend on the device locale.
        return TextOps.trim(text).toString().toLowerCase(Locale.ROOT);
      }
      }
    } catch (Throwable thrown) {
      // Rethrows the original throwable itself rather than wrapping it, so callers see the real
      // exception type.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The byte selects which case invoke runs.
   */
  public MailboxFunction(byte mode) {
    super();
    this.mode = mode;
  }

  /**
   * The cast to the type parameter lets the compiler treat the throw as unchecked; generics are
   * erased at run time, so the exact throwable propagates and no value is ever returned.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
