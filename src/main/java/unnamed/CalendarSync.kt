/*
 * Moves calendar data between a JMAP account, a local Room store, an Android calendar provider and
 * a remote calendar. The fields are untyped because each constructor gives them different roles.
 * With a JMAP client and session, the CalendarDataSource overrides page, fetch and track changes
 * of remote events and mirror them into the local store. With a calendar provider and a remote
 * calendar, pushLocalChanges loads the remote events into state once, sends local deletions before
 * edits and creations, and merges each per-event SyncResult. Every method casts the fields to one
 * constructor's types, so it works only on an instance built by that constructor.
 */
package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.work.impl.WorkDatabase
import app.lansalin.core.jmap.model.JmapCalendar
import app.lansalin.core.jmap.model.JmapCalendarEvent
import app.lansalin.core.jmap.model.JmapSession
import java.io.IOException
import java.io.Serializable
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The overrides cast the fields to the JMAP constructor's types, while the public push methods
 * expect the provider constructor's types.
 */
class CalendarSync : CalendarDataSource {
    /**
     * The six fields below and state hold different objects per constructor; zone, for example, is
     * a ZoneId, a WorkDefinition or a JmapAuth depending on which constructor ran.
     */
    @JvmField val accountId: Any?
    @JvmField val accountPrefix: Any?
    @JvmField val source: Any?
    @JvmField val remote: Any?
    @JvmField val zone: Any?
    @JvmField val support: Any?

    // Remote events keyed by href once loaded
    @JvmField var state: Any?

    constructor(accountId: String, provider: CalendarProviderClient, calendar: RemoteCalendar, zone: ZoneId) {
        // Stored in support; pushCreated later calls it as a () -> String to mint a uid for events
        // that lack one.
        val uidFactory = UidSupplier()
        this.accountId = accountId
        this.source = provider
        this.remote = calendar
        this.zone = zone
        support = uidFactory
        // Sync ids owned by this account start with this prefix, so account "a" gives "a|" and
        // stripPrefix turns "a|x" into "x".
        accountPrefix = "$accountId|"
        // Starting empty lets lookups made before refreshRemoteEvents find nothing instead of
        // failing the cast to Map.
        state = emptyMap<String, RemoteEvent>()
    }

    constructor(
        context: Context,
        configuration: WorkConfig,
        executor: WorkExecutor,
        foregroundHandler: ForegroundHandler,
        database: WorkDatabase,
        workDefinition: WorkDefinition,
        tags: ArrayList<String>,
    ) {
        // This constructor reuses the fields by position only, so none of the names below describe
        // what they hold here.
        this.accountId = configuration
        this.accountPrefix = executor
        this.source = foregroundHandler
        this.remote = database
        this.zone = workDefinition
        this.support = tags
        // Keeps the application context rather than the context passed in.
        state = context.applicationContext
    }

    constructor(
        client: JmapClient,
        session: JmapSession,
        accountId: String,
        auth: JmapAuth,
        defaults: DefaultCalendarStore,
        accountPrefix: String,
        repository: CalendarRepository,
    ) {
        this.source = client
        this.remote = session
        this.accountId = accountId
        this.zone = auth
        this.support = defaults
        this.accountPrefix = accountPrefix
        // The repository lives in state; the overrides reach its dao to read and write rows under
        // accountPrefix.
        this.state = repository
    }

    override suspend fun decodeInt(start: Int, max: Int): Result<Any?> {
        val client = source as JmapClient
        val session = remote as JmapSession
        val jmapAccountId = accountId as String
        val auth = zone as JmapAuth
        // Runs the page query for start and max on the IO dispatcher and returns its Result
        // unchanged.
        return withContext(Dispatchers.IO, EventPageQuery(client, session, auth, jmapAccountId, start, max))
    }

    override suspend fun readSerializable(): Serializable {
        val client = source as JmapClient
        val session = remote as JmapSession
        val jmapAccountId = accountId as String
        val auth = zone as JmapAuth
        val calendars: List<JmapCalendar> =
            withContext(Dispatchers.IO, CalendarListQuery(auth, client, session, jmapAccountId))
        val defaults = support as DefaultCalendarStore
        // The first calendar flagged as default wins; if none is flagged, null is stored as the
        // default id.
        val defaultCalendar = calendars.firstOrNull { calendar -> calendar.isDefault }
        defaults.setDefaultCalendarId(defaultCalendar?.id)
        val prefix = accountPrefix as String
        val entries = ArrayList<CalendarEntry>(calendars.size)
        for (calendar in calendars) {
            // Entries keep the server's calendar order, and each key pairs the account prefix with
            // the calendar.
            entries.add(CalendarEntry(calendar.id, calendar.name, CalendarKey(prefix, calendar)))
        }
        return entries
    }

    override suspend fun readList(ids: List<String>): Any {
        val client = source as JmapClient
        val session = remote as JmapSession
        val jmapAccountId = accountId as String
        val auth = zone as JmapAuth
        val events: List<JmapCalendarEvent> =
            withContext(Dispatchers.IO, EventFetchQuery(ids, client, session, auth, jmapAccountId))
        // Only ids the server actually returned land here, so requested ids that were not returned
        // are absent and duplicates collapse.
        val fetchedIds = HashSet<String>()
        for (event in events) {
            fetchedIds.add(event.id)
        }
        val repository = state as CalendarRepository
        val prefix = accountPrefix as String
        // Events are written under the account prefix before the result pairs the fetched ids with
        // what the store reports.
        val stored = repository.storeEvents(prefix, events)
        return ChangedIds(fetchedIds, stored)
    }

    override suspend fun writeKey(): Any? {
        val client = source as JmapClient
        val session = remote as JmapSession
        val jmapAccountId = accountId as String
        val auth = zone as JmapAuth
        return withContext(Dispatchers.IO, StateQuery(client, session, auth, jmapAccountId))
    }

    override suspend fun writeString(): Any? {
        return ((state as CalendarRepository).dao as CalendarEventDao).loadSyncState(accountPrefix as String)
    }

    override suspend fun readSet(ids: HashSet<String>): Any {
        val prefix = accountPrefix as String
        val repository = state as CalendarRepository
        val stored: List<StoredEvent> = (repository.dao as CalendarEventDao).listByAccount(prefix)
        // A stored row is orphaned only when it has a remote id that is missing from ids; rows
        // without a remote id are never deleted here.
        val orphaned = stored.filter { storedEvent ->
            val remoteId = storedEvent.remoteId
            remoteId != null && !ids.contains(remoteId)
        }
        val hrefs = orphaned.map { storedEvent -> storedEvent.href }
        // Deleting in batches bounds the bound arguments per statement: 950 orphans give
        // statements of 400, 400 and 150 hrefs, each with one extra argument for the account.
        for (chunk in hrefs.chunked(400)) {
            val dao = repository.dao as CalendarEventDao
            val builder = StringBuilder()
            builder.append("DELETE FROM calendar_events WHERE accountId = ? AND href IN (")
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(")").toString()
            // The flags ask Room for a writable, transactional run of each batch.
            performSuspending(dao.db, false, true, HrefDeletion(sql, prefix, chunk))
        }
        // Returns the number of orphaned hrefs found, not the number of rows the deletes reported.
        return hrefs.size
    }

    override suspend fun writeList(ids: List<String>): Any? {
        return ((state as CalendarRepository).dao as CalendarEventDao).applyChanges(accountPrefix as String, ids)
    }

    override suspend fun readString(state: String): Any {
        val client = source as JmapClient
        val session = remote as JmapSession
        val jmapAccountId = accountId as String
        val auth = zone as JmapAuth
        val changes: EventChanges =
            withContext(Dispatchers.IO, ChangesQuery(state, client, session, auth, jmapAccountId))
        return ChangesResponse(
            changes.newState,
            changes.created + changes.updated,
            changes.destroyed,
            changes.hasMoreChanges,
            changes.oldState,
        )
    }

    override suspend fun readKey(key: String) {
        val repository = state as CalendarRepository
        val prefix = accountPrefix as String
        // Runs the keyed statement for this account prefix as a writable transaction.
        performSuspending((repository.dao as CalendarEventDao).db, false, true, KeyedStatement(prefix, key))
    }

    @Throws(IOException::class)
    fun findCreatedEvent(event: LocalEvent, uid: String): SyncResult? {
        // Only a series master or single event qualifies: it needs the same uid and calendar name,
        // and occurrence keys containing '#' are skipped.
        val match = (state as Map<*, *>).values.firstOrNull { value ->
            val remoteEvent = value as RemoteEvent
            remoteEvent.uid == uid &&
                remoteEvent.calendarName == event.calendarName &&
                !remoteEvent.href.contains('#')
        } as RemoteEvent? ?: return null
        val provider = source as CalendarProviderClient
        // Linking the local row to the existing remote href makes the event count as created
        // without a second request.
        provider.setSyncId(event.id, SyncIds.compose(accountId as String, match.href))
        // Returns the same code as a successful create; null tells the caller that no remote copy
        // exists.
        return SyncResult(6)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    suspend fun pushCreated(event: LocalEvent): SyncResult {
        val provider = source as CalendarProviderClient
        // A blank uid counts as missing.
        var uid = event.uid?.takeIf { !it.isBlank() }
        if (uid == null) {
            uid = (support as () -> String)()
            val values = ContentValues()
            values.put("uid2445", uid)
            // The new uid is written back to the provider row first, so a later attempt reuses it
            // and findCreatedEvent can match the earlier copy.
            provider.resolver.update(ContentUris.withAppendedId(provider.eventsUri, event.id), values, null, null)
        }
        // Runs before any request so an event already on the server is linked instead of
        // duplicated.
        val existing = findCreatedEvent(event, uid)
        if (existing != null) {
            return existing
        }
        val calendar = remote as RemoteCalendar
        val calendarName = event.calendarName
        val fields = toEventFields(event.data)
        val response = (calendar.client as CalendarRepository).createEvent(
            calendar.calendarUrl as String,
            fields.title,
            fields.startDate,
            fields.startTime,
            fields.endTime,
            fields.location,
            fields.description,
            null,
            fields.reminders,
            calendarName,
            uid,
            fields.rrule,
            fields.endDate,
        )
        val href = response.location
        // Success needs both no error and a Location href; either alone is not enough to link the
        // row.
        if (response.error == null && href != null) {
            provider.setSyncId(event.id, SyncIds.compose(accountId as String, href))
            return SyncResult(6)
        }
        // The create may have reached the server without a usable response, so the fresh listing
        // is searched for the uid before reporting code 3.
        refreshRemoteEvents()
        return findCreatedEvent(event, uid) ?: SyncResult(3)
    }

    // Series removed here let their exceptions be dropped without another request
    suspend fun pushDeletion(event: LocalEvent, deletedMasters: HashSet<String>): SyncResult {
        val calendar = remote as RemoteCalendar
        val calendarUrl = calendar.calendarUrl as String
        val client = calendar.client as CalendarRepository
        val provider = source as CalendarProviderClient
        // A sync id missing or owned by another account means nothing remote to delete, so only
        // the local row goes.
        val key = stripPrefix(event.syncId)
        if (key == null) {
            provider.removeEvent(event.id)
            return SyncResult(7)
        }
        // For an occurrence key "href#date" this is the href; for a plain key it is the key
        // itself.
        val masterKey = key.substringBefore('#')
        // Occurrences of a series already deleted earlier in this pass disappear with it, so no
        // request is sent.
        if (deletedMasters.contains(masterKey)) {
            provider.removeEvent(event.id)
            return SyncResult(7)
        }
        val response: WriteResponse
        if (key.contains('#')) {
            // The text after '#' must be an ISO date; if it is not, the row is kept and code 3 is
            // returned.
            val date = runCatching { LocalDate.parse(key.substringAfter('#')) }.getOrNull()
                ?: return SyncResult(3)
            response = client.deleteOccurrence(calendarUrl, masterKey, date)
        } else {
            response = client.deleteEvent(calendarUrl, key)
            if (response.error == null) {
                // Recorded only when the delete succeeds, so a failed series delete still lets its
                // occurrences send their own requests.
                deletedMasters.add(key)
            }
        }
        return if (response.error == null) {
            provider.removeEvent(event.id)
            SyncResult(6)
        } else if (response.stale) {
            provider.removeEvent(event.id)
            SyncResult(5)
        } else {
            SyncResult(3)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    suspend fun pushChanged(event: LocalEvent): SyncResult {
        val provider = source as CalendarProviderClient
        // Code 7 is returned without touching the row when the sync id does not belong to this
        // account.
        val key = stripPrefix(event.syncId) ?: return SyncResult(7)
        val syncData = event.syncData
        val recorded: Map<EventProperty, String>?
        if (syncData != null && !syncData.isBlank()) {
            // Inverts PROPERTY_NAMES so stored names map back to their EventProperty.
            val propertiesByName = PropertyDiff.PROPERTY_NAMES.entries.associateBy({ it.value }, { it.key })
            val entries = syncData.split(*charArrayOf()).mapNotNull { part ->
                val fields = part.split(*charArrayOf(), limit = 2).takeIf { it.size == 2 }
                if (fields != null) {
                    val name = fields[0]
                    val value = fields[1]
                    val property = propertiesByName[name]
                    if (property != null) Pair(property, value) else null
                } else {
                    null
                }
            }
            // Only parts with exactly two fields and a known property name are kept; an empty
            // result becomes null and disables the recorded-snapshot path.
            recorded = entries.toMap().takeIf { it.isNotEmpty() }
        } else {
            recorded = null
        }
        // A local event whose remote copy is no longer listed is dropped locally and reported as
        // code 5.
        val remoteEvent = (state as Map<*, *>)[key] as RemoteEvent?
        if (remoteEvent == null) {
            provider.removeEvent(event.id)
            return SyncResult(5)
        }
        val isOccurrence = key.contains('#')
        // With a recorded snapshot, local changes are measured against it; without one, against
        // the current remote data.
        var changed: Set<EventProperty> = if (recorded != null) {
            PropertyDiff.changedSinceRecorded(recorded, event.data)
        } else {
            PropertyDiff.changedProperties(remoteEvent.data, event.data)
        }
        // Recurrence is ignored for single occurrences, since their rule belongs to the series.
        if (isOccurrence) {
            changed = changed - EventProperty.RECURRENCE
        }
        // Nothing to send, so the dirty flag is cleared and code 7 returned.
        if (changed.isEmpty()) {
            provider.clearDirty(event.id)
            return SyncResult(7)
        }
        // If the remote copy changed a property the local edit also changed, the remote version is
        // kept, the local edit is not sent, and code 5 is returned.
        if (matchesChangedProperties(recorded, remoteEvent, changed)) {
            provider.clearDirty(event.id)
            return SyncResult(5)
        }
        var response = sendUpdate(key, event, remoteEvent, changed)
        // One retry only: state is reloaded, the conflict check reruns against the fresh copy, and
        // the update is resent.
        if (response.stale) {
            refreshRemoteEvents()
            val refreshed = (state as Map<*, *>)[key] as RemoteEvent?
            if (refreshed == null) {
                provider.removeEvent(event.id)
                return SyncResult(5)
            }
            if (matchesChangedProperties(recorded, refreshed, changed)) {
                provider.clearDirty(event.id)
                return SyncResult(5)
            }
            response = sendUpdate(key, event, refreshed, changed)
        }
        // On failure the dirty flag stays set and code 3 is returned.
        if (response.error == null) {
            provider.clearDirty(event.id)
            return SyncResult(6)
        }
        return SyncResult(3)
    }

    @Throws(NoSuchAlgorithmException::class)
    suspend fun pushException(event: LocalEvent): SyncResult {
        val calendar = remote as RemoteCalendar
        val calendarUrl = calendar.calendarUrl as String
        val client = calendar.client as CalendarRepository
        val provider = source as CalendarProviderClient
        val scope = EditScope.THIS_EVENT
        val data = event.data
        // The master key is the href part of the original sync id, with any '#date' suffix
        // removed.
        val masterKey = stripPrefix(event.originalSyncId)?.substringBefore('#')
        val master = if (masterKey != null) (state as Map<*, *>)[masterKey] as RemoteEvent? else null
        val originalTime = event.originalInstanceTime
        // Without the master, its listed copy or the original instance time, the exception cannot
        // be placed and code 3 is returned.
        if (masterKey == null || master == null || originalTime == null) {
            return SyncResult(3)
        }
        val masterData = master.data
        // The occurrence date uses the master's zone for timed events and UTC when either the
        // exception or the master is all-day.
        val date = Instant.ofEpochMilli(originalTime)
            .atZone(if (!event.originalAllDay && !masterData.allDay) master.zone else ZoneOffset.UTC)
            .toLocalDate()
        if (event.cancelled) {
            // A cancelled instance becomes a deletion of that occurrence; on a stale response
            // state is reloaded and the same request is sent once more.
            var response = client.deleteOccurrence(calendarUrl, masterKey, date)
            if (response.stale) {
                refreshRemoteEvents()
                response = client.deleteOccurrence(calendarUrl, masterKey, date)
            }
            if (response.error == null) {
                provider.removeEvent(event.id)
                return SyncResult(6)
            }
            return SyncResult(3)
        }
        // The occurrence keeps the series duration, moved to the original start
        val masterEnd = masterData.resolvedEnd()
        val start = masterData.startMillis
        // Master 09:00–10:30 gives a 90-minute duration, so the instance ends 90 minutes after
        // originalTime; without a master end the instance ends at its start.
        val end = (masterEnd ?: start) - start + originalTime
        val instanceData = EventData(
            masterData.title,
            originalTime,
            end,
            null,
            masterData.allDay,
            masterData.timeZone,
            masterData.location,
            masterData.description,
            null,
            masterData.reminders,
        )
        // The exception is compared with what the occurrence would look like unedited, so only
        // real deviations are sent.
        val changed = PropertyDiff.changedProperties(instanceData, data) - EventProperty.RECURRENCE
        // An exception identical to its unedited occurrence is dropped locally without a request.
        if (changed.isEmpty()) {
            provider.removeEvent(event.id)
            return SyncResult(7)
        }
        // An existing remote exception that already changed an overlapping property wins, and the
        // local row is dropped.
        if (hasExceptionConflict(masterKey, date, instanceData, changed)) {
            provider.removeEvent(event.id)
            return SyncResult(5)
        }
        // Sent as a this-event edit of the master at the occurrence date.
        var response = calendar.updateEvent(masterKey, changed, toEventFields(data), scope, date)
        if (response.stale) {
            refreshRemoteEvents()
            if (hasExceptionConflict(masterKey, date, instanceData, changed)) {
                provider.removeEvent(event.id)
                return SyncResult(5)
            }
            response = calendar.updateEvent(masterKey, changed, toEventFields(event.data), scope, date)
        }
        // Every outcome except a failed request removes the local exception row.
        if (response.error == null) {
            provider.removeEvent(event.id)
            return SyncResult(6)
        }
        return SyncResult(3)
    }

    fun stripPrefix(value: String?): String? {
        val prefix = accountPrefix as String
        // Returns null for null input or a foreign prefix.
        return value?.takeIf { it.startsWith(prefix) }?.removePrefix(prefix)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun hasExceptionConflict(key: String, date: LocalDate, data: EventData, changed: Set<EventProperty>): Boolean {
        // Remote exceptions are listed under "masterKey#date", which this lookup relies on.
        val existing = (state as Map<*, *>)["$key#$date"] as RemoteEvent?
        if (existing != null) {
            val remoteChanges = PropertyDiff.changedProperties(data, existing.data)
            // Returns true only when the remote exception differs from the master-derived data in
            // at least one property the local side also changed.
            if (remoteChanges.isEmpty()) return false
            for (property in remoteChanges) {
                if (property in changed) return true
            }
        }
        return false
    }

    suspend fun refreshRemoteEvents() {
        val calendar = remote as RemoteCalendar
        val events: List<RemoteEvent> = calendar.listEvents()
        // Replaces the whole map; if two events share an href, the later one in the list is kept.
        state = events.associateBy { it.href }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun pushLocalChanges(): SyncResult {
        val provider = source as CalendarProviderClient
        val resolver = provider.resolver
        val calendarNames = HashMap<Long, String>()
        val calendarsUri = SyncAdapterUris.asSyncAdapter(CalendarContract.Calendars.CONTENT_URI, provider.account)
        // Limits the calendar query to this account's calendars by matching _sync_id against the
        // prefix.
        val calendarArgs = arrayOf(provider.syncIdPrefix + "%")
        resolver.query(calendarsUri, arrayOf("", "name"), "_sync_id LIKE ?", calendarArgs, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val name = CalendarProviderClient.getStringOrNull(cursor, "name")
                if (name != null) {
                    calendarNames[cursor.getLong(0)] = name
                }
            }
        }
        val pending: List<LocalEvent>
        // With no matching calendars, the event query is skipped entirely.
        if (calendarNames.isEmpty()) {
            pending = emptyList()
        } else {
            // One placeholder per calendar id; the arguments below iterate the same unmodified
            // keys, so both follow the same order.
            val placeholders = calendarNames.keys.joinToString(",", transform = IdPlaceholder())
            val events = ArrayList<LocalEvent>()
            pending = events
            val selection = "(dirty = 1 OR deleted = 1) AND calendar_id IN ($placeholders)"
            val selectionArgs = calendarNames.keys.map { it.toString() }.toTypedArray()
            resolver.query(provider.eventsUri, CalendarProviderClient.EVENT_PROJECTION, selection, selectionArgs, null)
                ?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val event = provider.readEvent(cursor, calendarNames)
                        if (event != null) {
                            events.add(event)
                        }
                    }
                }
        }
        // Returns code 7 without a network call when nothing is dirty or deleted.
        if (pending.isEmpty()) {
            return SyncResult(7)
        }
        // Loads the remote events once so every handler below sees the same snapshot until one of
        // them refreshes it.
        refreshRemoteEvents()
        var result = SyncResult(7)
        // Shared across all deletions so that removing a series lets its occurrences skip their
        // requests.
        val deletedMasters = HashSet<String>()
        // Deletions run before edits and creations.
        for (event in pending.filter { it.deleted }.sortedWith(DeletionOrder(this))) {
            result = result.merge(pushDeletion(event, deletedMasters))
        }
        for (event in pending.filter { !it.deleted }.sortedWith(ChangeOrder())) {
            // A sync id means an already-synced event, an original sync id without one means a
            // local exception, and neither means a new event.
            val outcome = if (event.syncId != null) {
                pushChanged(event)
            } else if (event.originalSyncId != null) {
                pushException(event)
            } else {
                pushCreated(event)
            }
            result = result.merge(outcome)
        }
        return result
    }

    suspend fun sendUpdate(
        key: String,
        event: LocalEvent,
        remoteEvent: RemoteEvent,
        changed: Set<EventProperty>,
    ): WriteResponse {
        val calendar = remote as RemoteCalendar
        val fields = toEventFields(event.data)
        if (key.contains('#')) {
            // An occurrence key targets its master href with a this-event scope at the date after
            // '#'.
            val date = LocalDate.parse(key.substringAfter('#'))
            return calendar.updateEvent(key.substringBefore('#'), changed, fields, EditScope.THIS_EVENT, date)
        }
        // Whole-series edits of a recurring event are anchored at its first start
        val seriesData = remoteEvent.data.takeIf { it.rrule != null }
        var date: LocalDate? = null
        // A non-recurring event is sent with a null date.
        if (seriesData != null) {
            // The series start date uses UTC for all-day events and the sync zone for timed ones.
            date = Instant.ofEpochMilli(seriesData.startMillis)
                .atZone(if (seriesData.allDay) ZoneOffset.UTC else zone as ZoneId)
                .toLocalDate()
        }
        return calendar.updateEvent(key, changed, fields, EditScope.WHOLE_SERIES, date)
    }

    fun toEventFields(data: EventData): EventFields {
        val zoneId = zone as ZoneId
        var end: Long? = data.resolvedEnd()
        val allDay = data.allDay
        val start = data.startMillis
        val timing: EventTiming
        // All-day times are read as UTC dates, and the end date is always later than the start
        // date.
        if (allDay) {
            val offset = ZoneOffset.UTC
            val startDate = Instant.ofEpochMilli(start).atZone(offset).toLocalDate()
            // An end on or before the start day falls back to the next day, so a missing end also
            // yields a one-day event.
            val endDate = if (end != null) {
                Instant.ofEpochMilli(end).atZone(offset).toLocalDate().takeIf { it > startDate }
                    ?: startDate.plusDays(1L)
            } else {
                startDate.plusDays(1L)
            }
            timing = EventTiming(startDate, null, null, endDate)
        } else {
            val startTime = Instant.ofEpochMilli(start).atZone(zoneId)
            // An end at or before the start is dropped, so the event is sent without an end time.
            if (end != null && end <= start) {
                end = null
            }
            val endTime = if (end != null) Instant.ofEpochMilli(end).atZone(zoneId) else null
            timing = EventTiming(
                startTime.toLocalDate(),
                startTime.toLocalTime(),
                endTime?.toLocalTime(),
                endTime?.toLocalDate(),
            )
        }
        val location = data.location?.takeIf { !it.isBlank() }
        val description = data.description?.takeIf { !it.isBlank() }
        // Negative reminders are removed, duplicates merged and the rest sorted: [15, -1, 10, 15]
        // becomes [10, 15].
        val reminders = data.reminders.filter { it >= 0 }.distinct().sorted()
        val rrule = data.rrule?.takeIf { !it.isBlank() }
        return EventFields(
            data.title,
            timing.startDate,
            timing.startTime,
            timing.endTime,
            timing.endDate,
            location,
            description,
            reminders,
            rrule,
        )
    }

    companion object {
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun matchesChangedProperties(
            recorded: Map<EventProperty, String>?,
            remoteEvent: RemoteEvent,
            properties: Set<EventProperty>,
        ): Boolean {
            // Without a recorded snapshot this always returns false, so no conflict is ever
            // detected on that path.
            if (recorded != null) {
                val changed = PropertyDiff.changedSinceRecorded(recorded, remoteEvent.data)
                if (changed.isEmpty()) return false
                for (p in changed) {
                    if (p in properties) return true
                }
            }
            return false
        }
    }
}
