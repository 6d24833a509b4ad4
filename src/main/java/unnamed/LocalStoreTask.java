/*
 * Packs thirteen small operations into one Function1, chosen by the opcode byte and driven by
 * three strings whose meaning depends on the case. Opcode 0 edits the name and color maps of
 * calendar preferences. Opcodes 1 to 5 run one SQL statement on a Database. The rest fill a JSON
 * object builder with request arguments. p0 must have the type the chosen case casts to, and any
 * Throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import app.lansalin.core.data.account.CalendarPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalStoreTask implements Function1 {

  /**
   * Values 0 to 11 have their own case; any other value falls to the default script case.
   */
  public final byte opcode;
  public final String primaryValue;
  public final String secondaryValue;
  public final String href;

  /**
   * Convenience constructor for the preferences edit: opcode is fixed at 0, and accountId becomes
   * href, the map key case 0 writes under; the store argument is not kept.
   */
  public LocalStoreTask(String name, String color, AccountStore store, String accountId) {
    this.opcode = 0;
    this.primaryValue = name;
    this.secondaryValue = color;
    this.href = accountId;
  }

  @Override
  public Object invoke(Object p0) {
    try {
      switch (opcode) {
        case 0: {
          CalendarPrefs prefs = (CalendarPrefs) p0;
          prefs.getClass();
          Object names = prefs.names;
          String name = primaryValue;
          // A null name leaves names untouched, and a blank one removes the href key. Any other
          // name stores its trimmed text under href, so "  Work " is stored as "Work".
          if (name != null) {
            if (StringUtils.isBlank(name)) {
              names = Capacity.withoutKey(href, (Map) names);
            } else {
              String v = StringUtils.trim(name).toString();
              Map map = (Map) names;
              map.getClass();
              // An empty map is replaced by a singleton map; otherwise entries are copied into a
              // LinkedHashMap, so existing order is kept and href is appended or replaced in
              // place.
              if (map.isEmpty()) {
                names = Collections.singletonMap(href, v);
                names.getClass();
              } else {
                LinkedHashMap merged = new LinkedHashMap((Map) (Object) map);
                merged.put(href, v);
                names = merged;
              }
            }
          }
          // Colors follow the same null, blank and trimmed rules as names, under the same href
          // key.
          Object colors = prefs.colors;
          String color = secondaryValue;
          if (color != null) {
            if (StringUtils.isBlank(color)) {
              colors = Capacity.withoutKey(href, (Map) colors);
            } else {
              String cv = StringUtils.trim(color).toString();
              Map map = (Map) colors;
              map.getClass();
              if (map.isEmpty()) {
                colors = Collections.singletonMap(href, cv);
                colors.getClass();
              } else {
                LinkedHashMap merged = new LinkedHashMap((Map) (Object) map);
                merged.put(href, cv);
                colors = merged;
              }
            }
          }
          // A new prefs object is returned through copy rather than changing the one passed in;
          // only names and colors are passed explicitly.
          return CalendarPrefs.copy(prefs, null,
              (Map<String, String>) names,
              (Map<String, String>) colors,
              null, 9);
        }
        case 1: {
          Database db = (Database) p0;
          db.getClass();
          // Deletes the account's rows whose href equals secondaryValue or starts with href.
          // Appending '%' turns the third binding into a prefix pattern, so any % or _ inside href
          // acts as a wildcard unless escaped with a backslash.
          SqlStatement stmt = db.prepare(
              "DELETE FROM address_book_contacts WHERE accountId = ? AND (href = ? OR href LIKE ? || '%' ESCAPE '\\')");
          // close sits in finally so the statement is released even when binding or stepping
          // throws.
          try {
            stmt.bindString(1, primaryValue);
            stmt.bindString(2, secondaryValue);
            stmt.bindString(3, href);
            stmt.step();
          } finally {
            stmt.close();
          }
          return Unit.INSTANCE;
        }
        case 2: {
          Database db = (Database) p0;
          db.getClass();
          // Same prefix delete as case 1, applied to calendar_events.
          SqlStatement stmt = db.prepare(
              "DELETE FROM calendar_events WHERE accountId = ? AND (href = ? OR href LIKE ? || '%' ESCAPE '\\')");
          try {
            stmt.bindString(1, primaryValue);
            stmt.bindString(2, secondaryValue);
            stmt.bindString(3, href);
            stmt.step();
          } finally {
            stmt.close();
          }
          return Unit.INSTANCE;
        }
        case 3: {
          Database db = (Database) p0;
          db.getClass();
          SqlStatement stmt = db.prepare(
              "SELECT * FROM calendar_events WHERE accountId = ? AND uid = ? AND recurrenceId IS ? LIMIT 1");
          try {
            stmt.bindString(1, primaryValue);
            stmt.bindString(2, secondaryValue);
            if (href == null) stmt.bindNull(3);
            else stmt.bindString(3, href);
            // Indices are looked up by name before stepping, so the row read below does not depend
            // on the table's column order.
            int cAccountId = CursorUtil.columnIndex(stmt, "accountId");
            int cHref = CursorUtil.columnIndex(stmt, "href");
            int cCollectionUrl = CursorUtil.columnIndex(stmt, "collectionUrl");
            int cEtag = CursorUtil.columnIndex(stmt, "etag");
            int cUid = CursorUtil.columnIndex(stmt, "uid");
            int cSummary = CursorUtil.columnIndex(stmt, "summary");
            int cLocation = CursorUtil.columnIndex(stmt, "location");
            int cOrganizerEmail = CursorUtil.columnIndex(stmt, "organizerEmail");
            int cStartLocal = CursorUtil.columnIndex(stmt, "startLocal");
            int cEndLocal = CursorUtil.columnIndex(stmt, "endLocal");
            int cZoneId = CursorUtil.columnIndex(stmt, "zoneId");
            int cAllDay = CursorUtil.columnIndex(stmt, "allDay");
            int cCancelled = CursorUtil.columnIndex(stmt, "cancelled");
            int cRrule = CursorUtil.columnIndex(stmt, "rrule");
            int cExDates = CursorUtil.columnIndex(stmt, "exDates");
            int cRecurrenceId = CursorUtil.columnIndex(stmt, "recurrenceId");
            int cStartDay = CursorUtil.columnIndex(stmt, "startDay");
            int cEndDay = CursorUtil.columnIndex(stmt, "endDay");
            int cRaw = CursorUtil.columnIndex(stmt, "raw");
            int cPayloadFormat = CursorUtil.columnIndex(stmt, "payloadFormat");
            int cRemoteId = CursorUtil.columnIndex(stmt, "remoteId");
            // When no row matches, step returns false and the method returns null. Nullable
            // columns are checked with isNull first; the others are read directly.
            if (stmt.step()) {
              String accountIdCol = stmt.getString(cAccountId);
              String hrefCol = stmt.getString(cHref);
              String collectionUrlCol = stmt.getString(cCollectionUrl);
              String etagCol = stmt.isNull(cEtag) ? null : stmt.getString(cEtag);
              String uidCol = stmt.getString(cUid);
              String summaryCol = stmt.isNull(cSummary) ? null : stmt.getString(cSummary);
              String locationCol = stmt.isNull(cLocation) ? null : stmt.getString(cLocation);
              String organizerEmailCol = stmt.isNull(cOrganizerEmail) ? null : stmt.getString(cOrganizerEmail);
              String startLocalCol = stmt.getString(cStartLocal);
              String endLocalCol = stmt.isNull(cEndLocal) ? null : stmt.getString(cEndLocal);
              String zoneIdCol = stmt.getString(cZoneId);
              // Booleans are stored as integers, and any non-zero value reads as true.
              boolean allDayCol = (int) stmt.getLong(cAllDay) != 0;
              boolean cancelledCol = (int) stmt.getLong(cCancelled) != 0;
              String rruleCol = stmt.isNull(cRrule) ? null : stmt.getString(cRrule);
              String exDatesCol = stmt.getString(cExDates);
              String recurrenceIdCol = stmt.isNull(cRecurrenceId) ? null : stmt.getString(cRecurrenceId);
              long startDayCol = stmt.getLong(cStartDay);
              // endDay is boxed so that a NULL column stays null instead of reading as 0.
              Long endDayCol = stmt.isNull(cEndDay) ? null : Long.valueOf(stmt.getLong(cEndDay));
              String rawCol = stmt.getString(cRaw);
              String payloadFormatCol = stmt.getString(cPayloadFormat);
              String remoteIdCol = stmt.isNull(cRemoteId) ? null : stmt.getString(cRemoteId);
              return new EventRecord(accountIdCol, hrefCol, collectionUrlCol, etagCol, uidCol, summaryCol, locationCol, organizerEmailCol, startLocalCol, endLocalCol, zoneIdCol, allDayCol, cancelledCol, rruleCol, exDatesCol, recurrenceIdCol, startDayCol, endDayCol, rawCol, payloadFormatCol, remoteIdCol);
            }
            return null;
          } finally {
            stmt.close();
          }
        }
        case 4: {
          Database db = (Database) p0;
          db.getClass();
          SqlStatement stmt = db.prepare(
              "UPDATE dav_collections SET syncToken = ? WHERE accountId = ? AND url = ?");
          try {
            // A null primaryValue writes SQL NULL into syncToken, clearing it for that collection.
            if (primaryValue == null) stmt.bindNull(1);
            else stmt.bindString(1, primaryValue);
            stmt.bindString(2, secondaryValue);
            stmt.bindString(3, href);
            stmt.step();
          } finally {
            stmt.close();
          }
          return Unit.INSTANCE;
        }
        case 5: {
          Database db = (Database) p0;
          db.getClass();
          SqlStatement stmt = db.prepare(
              "UPDATE emails SET keywordsJson = ? WHERE accountId = ? AND id = ?");
          try {
            if (primaryValue == null) stmt.bindNull(1);
            else stmt.bindString(1, primaryValue);
            stmt.bindString(2, secondaryValue);
            stmt.bindString(3, href);
            stmt.step();
          } finally {
            stmt.close();
          }
          return Unit.INSTANCE;
        }
        case 6: {
          JsonObjectBuilder builder = (JsonObjectBuilder) p0;
          builder.getClass();
          // The update object has a single entry keyed by secondaryValue, filled by a
          // JmapMethodCall built from href.
          UiUtils.putString(builder, "accountId", primaryValue);
          JsonObjectBuilder updateBuilder = new JsonObjectBuilder();
          UiUtils.putJsonObject(updateBuilder, secondaryValue,
              new JmapMethodCall(href, (byte) 9));
          builder.put("update", updateBuilder.build());
          return Unit.INSTANCE;
        }
        case 7: {
          JsonObjectBuilder b = (JsonObjectBuilder) p0;
          // name is always written, while role and parentId are written only when not null, so
          // absent values are left out rather than sent as JSON null.
          UiUtils.putString(b, "name", primaryValue);
          if (secondaryValue != null) UiUtils.putString(b, "role", secondaryValue);
          if (href != null) UiUtils.putString(b, "parentId", href);
          return Unit.INSTANCE;
        }
        case 8: {
          JsonObjectBuilder builder = (JsonObjectBuilder) p0;
          // Query-changes arguments: a filter from href, a one-element sort array, threads not
          // collapsed, sinceQueryState from secondaryValue, and at most 200 changes.
          UiUtils.putString(builder, "accountId", primaryValue);
          UiUtils.putJsonObject(builder, "filter",
              new JmapMethodCall(href, (byte) 21));
          ArrayList sortList = new ArrayList();
          ValueTransform sortSpec = new ValueTransform((byte) 27);
          JsonObjectBuilder sortObj = new JsonObjectBuilder();
          sortSpec.apply(sortObj);
          Object sortEntry = sortObj.build();
          sortList.add(sortEntry);
          builder.put("sort", new kotlinx.serialization.json.JsonArray(sortList));
          UiUtils.putBoolean(builder, "collapseThreads", Boolean.FALSE);
          UiUtils.putString(builder, "sinceQueryState", secondaryValue);
          UiUtils.putNumber(builder, "maxChanges", 200);
          return Unit.INSTANCE;
        }
        case 9: {
          JsonObjectBuilder builder = (JsonObjectBuilder) p0;
          UiUtils.putString(builder, "accountId", primaryValue);
          // The creation map holds one "draft" entry built from secondaryValue and href;
          // OidHelper.putObject then places it in the builder under "emails".
          LinkedHashMap create = new LinkedHashMap();
          MailDataOperation setter = new MailDataOperation(secondaryValue,
              href, (byte) 7);
          JsonObjectBuilder setterBuilder = new JsonObjectBuilder();
          setter.execute(setterBuilder);
          Object v1 = setterBuilder.build();
          create.put("draft", v1);
          app.util.OidHelper.putObject(create, builder, "emails");
          return Unit.INSTANCE;
        }
        case 10: {
          JsonObjectBuilder builder = (JsonObjectBuilder) p0;
          UiUtils.putString(builder, "accountId", primaryValue);
          LinkedHashMap updates = new LinkedHashMap();
          MailRequestWriter writer = new MailRequestWriter(href, (byte) 3);
          // getClass acts as a null check, so a null secondaryValue throws here before it can
          // become the update map key.
          secondaryValue.getClass();
          String obj = secondaryValue;
          JsonObjectBuilder writerBuilder = new JsonObjectBuilder();
          writer.writeTo(writerBuilder);
          Object v2 = writerBuilder.build();
          updates.put(obj, v2);
          app.util.OidHelper.putObject(updates, builder, "update");
          return Unit.INSTANCE;
        }
        case 11: {
          JsonObjectBuilder builder = (JsonObjectBuilder) p0;
          UiUtils.putString(builder, "accountId", primaryValue);
          LinkedHashMap updates = new LinkedHashMap();
          // Differs from case 10 only in the variant byte passed to MailRequestWriter.
          MailRequestWriter writer = new MailRequestWriter(href, (byte) 8);
          secondaryValue.getClass();
          String obj = secondaryValue;
          JsonObjectBuilder writerBuilder = new JsonObjectBuilder();
          writer.writeTo(writerBuilder);
          Object v3 = writerBuilder.build();
          updates.put(obj, v3);
          app.util.OidHelper.putObject(updates, builder, "update");
          return Unit.INSTANCE;
        }
        default: {
          JsonObjectBuilder builder = (JsonObjectBuilder) p0;
          UiUtils.putString(builder, "accountId", primaryValue);
          String ref = secondaryValue;
          // With a script id, that script is updated and then activated by the same id. With null,
          // a script is created under the key "new" and activated through the back-reference
          // "#new", so the two strings must stay in step.
          if (ref != null) {
            LinkedHashMap updates = new LinkedHashMap();
            MailRequestWriter writer = new MailRequestWriter(href, (byte) 10);
            JsonObjectBuilder writerBuilder = new JsonObjectBuilder();
            writer.writeTo(writerBuilder);
            Object v = writerBuilder.build();
            updates.put(ref, v);
            app.util.OidHelper.putObject(updates, builder, "update");
            UiUtils.putString(builder, "onSuccessActivateScript", ref);
          } else {
            LinkedHashMap create = new LinkedHashMap();
            MailRequestWriter writer = new MailRequestWriter(href, (byte) 9);
            JsonObjectBuilder writerBuilder = new JsonObjectBuilder();
            writer.writeTo(writerBuilder);
            Object v = writerBuilder.build();
            create.put("new", v);
            app.util.OidHelper.putObject(create, builder, "create");
            UiUtils.putString(builder, "onSuccessActivateScript", "#new");
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable e) {
      // The catch only rethrows, letting checked exceptions from the database or builders pass
      // through invoke, which declares none.
      throw sneakyThrow(e);
    }
  }

  /**
   * General constructor; here opcode comes last, unlike in the convenience constructor above.
   */
  public LocalStoreTask(String primaryValue, String secondaryValue, String href, byte opcode) {
    this.opcode = opcode;
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
    this.href = href;
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original exception is thrown as it is; the return
    // type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
