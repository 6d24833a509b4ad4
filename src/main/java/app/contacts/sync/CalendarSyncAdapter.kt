/*
 * Mirrors CalDAV data into the system calendar provider for one system account. syncAccount
 * refreshes each matching stored account, logging a failed fetch and still using the cache, then
 * gathers the cached calendar collections and events and hands them to mirror. mirror first
 * reconciles calendar rows with single update, insert and delete calls, so every event can look up
 * its calendar's row id. It then collects event and reminder operations into one list, which
 * applyBatch flushes whenever it reaches 400 entries. Every provider URI passes through
 * asSyncAdapter, so each write is made as this account's sync adapter.
 */
package app.contacts.sync

import android.accounts.Account
import android.app.Application
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.util.Log
import app.calendar.parse.CalendarEvents
import app.calendar.parse.ParsedCalendarEvent
import app.lansalin.core.data.account.StoredAccount
import container.appContainer
import app.mail.db.CalendarEventEntity
import app.mail.db.DavCollectionEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Calendar mirror: the CalDAV calendars of the stored accounts behind a system account become its
 * calendars, their cached events its events, with recurrence (RRULE, EXDATE, overridden
 * occurrences) and reminders. Calendars and events are keyed by [AccountSyncHelper.buildHrefKey] in
 * _SYNC_ID; an event's fingerprint (etag, else the hash of its file) is kept in SYNC_DATA1, and an
 * event whose fingerprint changed is written again.
 */
class CalendarSyncAdapter(context: Context) : MirrorSyncAdapter(context, true) {

  override fun getLogPrefix(): String = "calendar"

  /**
   * Only stored accounts whose name equals accountName and whose calendar selection is on
   * contribute, and their collections and events are merged into one pair of lists.
   */
  override suspend fun syncAccount(account: Account, accountName: String) {
    val container = (context.applicationContext as Application).appContainer()
    val repository = container.calendarClient
    val calendars = ArrayList<DavCollectionEntity>()
    val events = ArrayList<CalendarEventEntity>()
    container.settingsStore.loadAccounts().filterIsInstance<StoredAccount>()
      .filter { it.name == accountName && it.syncSelection.calendar }
      .forEach { stored ->
        // A failed fetch still mirrors what is cached.
        val outcome = repository.syncCalendars(stored.id)
        if (outcome.error != null) Log.i("LansalinSync", "CalDAV fetch failed for ${stored.id}: ${outcome.error}")
        calendars += repository.collectionDao.fetchCollections(stored.id, "calendar")
        @Suppress("UNCHECKED_CAST")
        events += repository.calendarEventDao.eventsFor(stored.id) as List<CalendarEventEntity>
      }
    mirror(account, calendars, events)
  }

  /**
   * Marking the caller as the sync adapter, with the account named, lets the provider accept
   * writes to sync-only columns such as _SYNC_ID and SYNC_DATA1 and makes deletes remove rows
   * outright.
   */
  private fun asSyncAdapter(uri: Uri, account: Account): Uri =
    uri.buildUpon()
      .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
      .appendQueryParameter(Calendars.ACCOUNT_NAME, account.name)
      .appendQueryParameter(Calendars.ACCOUNT_TYPE, account.type)
      .build()

  /** Brings the calendars and events of [account] in line with [calendars] and [events]. */
  fun mirror(account: Account, calendars: List<DavCollectionEntity>, events: List<CalendarEventEntity>) {
    val resolver = context.contentResolver
    val calendarsUri = asSyncAdapter(Calendars.CONTENT_URI, account)
    val eventsUri = asSyncAdapter(Events.CONTENT_URI, account)
    val remindersUri = asSyncAdapter(Reminders.CONTENT_URI, account)
    val byAccount = "${Calendars.ACCOUNT_NAME} = ? AND ${Calendars.ACCOUNT_TYPE} = ?"
    val accountArgs = arrayOf(account.name, account.type)

    // Calendars: existing rows by _SYNC_ID, updated in place; those gone are deleted with their events.
    val calendarIds = HashMap<String, Long>()
    resolver.query(calendarsUri, arrayOf(Calendars._ID, Calendars._SYNC_ID), byAccount, accountArgs, null)?.use { cur ->
      while (cur.moveToNext()) cur.getString(1)?.let { calendarIds[it] = cur.getLong(0) }
    }
    val wantedCalendars = HashSet<String>()
    for (calendar in calendars) {
      val key = AccountSyncHelper.buildHrefKey(account.name, calendar.url)
      wantedCalendars += key
      val values = android.content.ContentValues().apply {
        put(Calendars.NAME, calendar.url)
        put(Calendars.CALENDAR_DISPLAY_NAME, calendar.displayName ?: calendar.url)
        // Only the first seven characters are parsed, so "#FF8800CC" becomes "#FF8800"; a missing
        // or unparsable color falls back to blue.
        put(Calendars.CALENDAR_COLOR, calendar.color?.let { runCatching { Color.parseColor(it.take(7)) }.getOrNull() } ?: Color.BLUE)
      }
      val id = calendarIds[key]
      if (id != null) {
        // Updating in place keeps the row id, so events already attached to this calendar stay
        // attached.
        resolver.update(ContentUris.withAppendedId(calendarsUri, id), values, null, null)
      } else {
        values.put(Calendars.ACCOUNT_NAME, account.name)
        values.put(Calendars.ACCOUNT_TYPE, account.type)
        values.put(Calendars._SYNC_ID, key)
        values.put(Calendars.OWNER_ACCOUNT, account.name)
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
        values.put(Calendars.SYNC_EVENTS, 1)
        values.put(Calendars.VISIBLE, 1)
        // The new id is recorded so events of this calendar in the same pass find their
        // CALENDAR_ID.
        resolver.insert(calendarsUri, values)?.let { calendarIds[key] = ContentUris.parseId(it) }
      }
    }
    for ((key, id) in calendarIds) {
      if (key !in wantedCalendars) resolver.delete(ContentUris.withAppendedId(calendarsUri, id), null, null)
    }

    // Events: existing rows by _SYNC_ID with their fingerprint.
    val existing = HashMap<String, EventRow>()
    resolver.query(
      eventsUri,
      arrayOf(Events._ID, Events._SYNC_ID, Events.SYNC_DATA1),
      byAccount,
      accountArgs,
      null,
    )?.use { cur ->
      while (cur.moveToNext()) cur.getString(1)?.let { existing[it] = EventRow(cur.getLong(0), cur.getString(2) ?: "") }
    }
    val ops = ArrayList<ContentProviderOperation>()
    val seen = HashSet<String>()
    // Masters first, so an overridden occurrence finds its series.
    for (event in events.sortedBy { it.recurrenceId != null }) {
      // An event whose calendar has no row is skipped before its key reaches seen, so any old row
      // for it is deleted in the final pass.
      val calendarId = calendarIds[AccountSyncHelper.buildHrefKey(account.name, event.collectionUrl)] ?: continue
      val key = AccountSyncHelper.buildHrefKey(account.name, event.href)
      seen += key
      val fingerprint = AccountSyncHelper.resolveIdOrHash(event.etag, event.raw)
      val row = existing[key]
      // An unchanged event writes nothing; its key is already in seen, so its row survives the
      // final pass.
      if (row != null && row.fingerprint == fingerprint) continue
      // An unparsable start skips the event, but its key is already in seen, so an old row for it
      // is kept as it was.
      val start = DateUtils.parseIcalDate(event.startLocal, event.zoneId, event.allDay) ?: continue
      // A missing end gives an all-day event one day and a timed event zero length.
      val end = event.endLocal?.let { DateUtils.parseIcalDate(it, event.zoneId, event.allDay) }
        ?: (start + if (event.allDay) DateUtils.ONE_DAY_MILLIS else 0L)
      // The parsed file gives what the row does not keep: description and reminders.
      val parsed = CalendarEvents.parseEvents(event.raw, DateUtils.parseZoneId(event.zoneId))
        .filterIsInstance<ParsedCalendarEvent>()
        .firstOrNull { it.recurrenceId?.toString() == event.recurrenceId }
      // The flush happens only before an event's operations start, so its delete, insert and
      // reminders stay in one batch and the back reference to index stays valid.
      if (ops.size >= 400) {
        applyBatch(ops)
        ops.clear()
      }
      // A changed event replaces its row (its reminders go with it).
      if (row != null) ops += ContentProviderOperation.newDelete(ContentUris.withAppendedId(eventsUri, row.id)).build()
      // index is the position of the event insert, after the optional delete; each reminder
      // resolves its EVENT_ID from it.
      val index = ops.size
      val insert = ContentProviderOperation.newInsert(eventsUri)
        .withValue(Events.CALENDAR_ID, calendarId)
        .withValue(Events._SYNC_ID, key)
        .withValue(Events.SYNC_DATA1, fingerprint)
        .withValue(Events.UID_2445, event.uid)
        .withValue(Events.TITLE, event.summary)
        .withValue(Events.EVENT_LOCATION, event.location)
        .withValue(Events.DESCRIPTION, parsed?.description)
        .withValue(Events.ALL_DAY, if (event.allDay) 1 else 0)
        // All-day events are kept at UTC midnights.
        .withValue(Events.EVENT_TIMEZONE, if (event.allDay) "UTC" else event.zoneId)
        .withValue(Events.DTSTART, start)
        .withValue(Events.STATUS, if (event.cancelled) Events.STATUS_CANCELED else Events.STATUS_CONFIRMED)
        .withValue(Events.HAS_ALARM, if (parsed?.reminders.isNullOrEmpty()) 0 else 1)
      if (!event.rrule.isNullOrBlank() && event.recurrenceId == null) {
        // A series has a duration instead of an end.
        insert.withValue(Events.RRULE, event.rrule)
        // Integer division truncates: three all-day days give "P3D", a zero-length all-day event
        // is raised to "P1D", and a 90-minute event gives "P5400S".
        insert.withValue(Events.DURATION, if (event.allDay) "P${maxOf(1L, (end - start) / DateUtils.ONE_DAY_MILLIS)}D" else "P${(end - start) / DateUtils.ONE_SECOND_MILLIS}S")
        val startTime = Instant.ofEpochMilli(start).atZone(if (event.allDay) ZoneOffset.UTC else DateUtils.parseZoneId(event.zoneId))
        // Each comma-separated entry is parsed as a date, and bad entries are dropped. All-day
        // series write plain dates. Timed series put the series' local start time on each excluded
        // day in its zone, then convert to UTC, so a 09:00 start in a UTC+1 zone yields 08:00 UTC.
        val exDates = event.exDates.split(',').filter { it.isNotBlank() }.mapNotNull { runCatching { LocalDate.parse(it.trim()) }.getOrNull() }
          .joinToString(",") { day ->
            if (event.allDay) day.format(DateUtils.ICAL_DATE_FORMAT)
            else startTime.with(day).withZoneSameInstant(ZoneOffset.UTC).format(DateUtils.ICAL_DATE_TIME_FORMAT)
          }
        // With no valid dates, no EXDATE is written.
        if (exDates.isNotEmpty()) insert.withValue(Events.EXDATE, exDates)
      } else {
        // Single events and overridden occurrences keep an explicit end instead of a duration.
        insert.withValue(Events.DTEND, end)
      }
      if (event.recurrenceId != null) {
        // An overridden occurrence points at its series and the start it replaces.
        val masterHref = event.href.substringBefore('#')
        // The series href is the occurrence's href up to '#'. The replaced start is the recurrence
        // date at the series' local start time, in the series' zone; when no series is found, the
        // occurrence's own start is used.
        val masterStart = events.firstOrNull { it.href == masterHref }
          ?.let { master -> LocalDate.parse(event.recurrenceId).atTime(java.time.LocalDateTime.parse(master.startLocal).toLocalTime()).toString().let { DateUtils.parseIcalDate(it, master.zoneId, master.allDay) } }
        // ORIGINAL_SYNC_ID uses the same key form as the series row's _SYNC_ID, so the provider
        // can match the two.
        insert.withValue(Events.ORIGINAL_SYNC_ID, AccountSyncHelper.buildHrefKey(account.name, masterHref))
        insert.withValue(Events.ORIGINAL_INSTANCE_TIME, masterStart ?: start)
        insert.withValue(Events.ORIGINAL_ALL_DAY, if (event.allDay) 1 else 0)
      }
      ops += insert.build()
      // Each parsed reminder becomes an alert row that many minutes ahead; an event with no parsed
      // file gets no reminders and HAS_ALARM 0.
      for (minutes in parsed?.reminders.orEmpty()) {
        ops += ContentProviderOperation.newInsert(remindersUri)
          .withValueBackReference(Reminders.EVENT_ID, index)
          .withValue(Reminders.MINUTES, minutes)
          .withValue(Reminders.METHOD, Reminders.METHOD_ALERT)
          .build()
      }
    }
    // Events whose file is gone are deleted.
    for ((key, row) in existing) {
      // The size check runs after each entry, so deletes go out in batches of at most 400 as well.
      if (key !in seen) ops += ContentProviderOperation.newDelete(ContentUris.withAppendedId(eventsUri, row.id)).build()
      if (ops.size >= 400) {
        applyBatch(ops)
        ops.clear()
      }
    }
    // Sends what remains; applyBatch returns early when nothing changed.
    applyBatch(ops)
  }

  /** A failing batch is logged and the next sync tries again. */
  private fun applyBatch(ops: ArrayList<ContentProviderOperation>) {
    // An empty list makes no provider call.
    if (ops.isEmpty()) return
    runCatching { context.contentResolver.applyBatch(CalendarContract.AUTHORITY, ops) }
      .onFailure { Log.w("LansalinSync", "calendar batch of ${ops.size} failed", it) }
  }
}
