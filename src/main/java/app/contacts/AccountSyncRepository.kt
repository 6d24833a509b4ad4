package app.contacts

import account.AccountStore
import app.calendar.attachments.DavClient
import app.jmap.calls.JmapClient
import app.jmap.calls.JmapCredentials
import app.calendar.parse.JmapEvents
import app.lansalin.core.jmap.model.JmapCalendarEvent
import app.lansalin.core.jmap.model.JmapCardEmail
import app.lansalin.core.jmap.model.JmapContactCard
import app.mail.sync.MailRepository
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import account.MailProtocol
import app.calendar.attachments.DavCollection
import app.calendar.attachments.DavCredentials
import app.calendar.attachments.DavException
import app.calendar.attachments.DavItem
import app.calendar.attachments.DavManagedAttachment
import app.calendar.attachments.DavProperty
import app.calendar.attachments.DavResponse
import app.calendar.attachments.DavServiceKind
import app.calendar.attachments.RemoteDeleteTask
import app.calendar.attachments.RemoteSaveTask
import app.contacts.sync.DatabaseQuery
import androidx.room.util.performSuspending
import app.mail.db.AddressBookContactEntity
import app.mail.db.AddressBookDao
import app.mail.db.CalendarEventDao
import app.mail.db.CalendarEventEntity
import app.mail.db.CollectionRepository
import app.mail.db.DavCollectionEntity
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import app.calendar.parse.Occurrence
import app.calendar.parse.ChangedField
import app.calendar.parse.RecurrenceScope
import app.lansalin.ui.Contact
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * CalDAV/CardDAV side of an account: finds its calendars and address books, keeps the cached
 * events and contacts in step with the server, and writes changes and managed attachments back.
 * [accounts] resolves an account id to its DAV login and server (ProbeReady) or the reason it has
 * none (ProbeRefused).
 */
class AccountSyncRepository(
    private val dav: DavClient,
    val accounts: (String) -> CalendarLookup,
    val collectionDao: CollectionRepository,
    val calendarEventDao: CalendarEventDao,
    val addressBookDao: AddressBookDao,
) {
    val zoneProvider: () -> ZoneId = { ZoneId.systemDefault() }
    /** The JMAP client of the container; JMAP calendars and contacts go through JmapSyncSource. */
    var jmapClient: JmapClient? = null
    /** Whether an account signs in over JMAP (the container's form reads the stored protocol). */
    var isJmapAccount: (String) -> Boolean = { false }

    /**
     * The container's form: an account's DAV server is its stored server, signed in with its login
     * (else its user name) and password; an account that is gone, or signs in with OAuth (no
     * password), is refused.
     */
    constructor(
        dav: DavClient, store: AccountStore, collectionDao: CollectionRepository, calendarEventDao: CalendarEventDao,
        addressBookDao: AddressBookDao, jmapClient: JmapClient,
    ) : this(dav, { accountId ->
        val credentials = store.getAccountInfo(accountId)
        when {
            credentials == null -> ProbeRefused("No stored account $accountId")
            credentials.password.isNullOrEmpty() -> ProbeRefused("Account $accountId has no password for CalDAV/CardDAV")
            else -> ProbeReady(DavCredentials(credentials.login?.takeUnless { it.isBlank() } ?: credentials.username, credentials.password), credentials.server)
        }
    }, collectionDao, calendarEventDao, addressBookDao) {
        this.jmapClient = jmapClient
        this.isJmapAccount = { accountId -> store.getAccountInfo(accountId)?.protocol == MailProtocol.JMAP }
    }


    suspend fun syncCalendars(accountId: String): DavSyncOutcome = syncJmap(accountId, 0) ?: runSync(accountId, DavServiceKind.CALENDAR)

    suspend fun syncContacts(accountId: String): DavSyncOutcome = syncJmap(accountId, 1) ?: runSync(accountId, DavServiceKind.ADDRESS_BOOK)

    /**
     * A JMAP account whose session offers calendars ([kind] 0) or contacts (1) syncs them over JMAP:
     * JmapSyncSource's round (TextLayoutHelper.mergeAndSave) keeps its collections as
     * jmap:calendar/<id> / jmap:addressbook/<id> and its items in the same cache as the DAV sync,
     * signed in with the account's login and password. Null for any other account (DAV sync).
     */
    private suspend fun syncJmap(accountId: String, kind: Int): DavSyncOutcome? {
        val client = jmapClient ?: return null
        if (!isJmapAccount(accountId)) return null
        val probe = accounts(accountId)
        if (probe !is ProbeReady) return DavSyncOutcome(0, 0, 0, (probe as ProbeRefused).reason)
        val credentials = JmapCredentials.Basic(probe.dav.username, probe.dav.password)
        val capability = if (kind == 0) "urn:ietf:params:jmap:calendars" else "urn:ietf:params:jmap:contacts"
        val session = try {
            client.openServiceSession(MailRepository.sessionUrl(probe.server), credentials)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return DavSyncOutcome(0, 0, 0, describe(e))
        }
        if (!session.capabilities.containsKey(capability)) return null
        val jmapAccountId = session.primaryAccounts[capability] as String? ?: session.primaryAccounts.values.first() as String
        val source = JmapSyncSource(client, session, jmapAccountId, credentials, accountId, this, kind)
        val collectionUrl: (String) -> String = if (kind == 0) { id -> "jmap:calendar/$id" } else { id -> "jmap:addressbook/$id" }
        return TextLayoutHelper(accountId, if (kind == 0) "calendar" else "contacts", collectionDao, collectionUrl, source)
            .mergeAndSave()
    }

    /**
     * Caches fetched JMAP events (replacing their earlier rows) as rows of their first calendar:
     * href = the event id (id#date for an overridden occurrence), the event's JSON as the
     * jscalendar payload. Returns the events stored.
     */
    suspend fun saveCalendarEvents(accountId: String, events: List<JmapCalendarEvent>): List<JmapCalendarEvent> {
        val zone = zoneProvider()
        val rows = ArrayList<CalendarEventEntity>()
        for (event in events) {
            deleteEventRows(accountId, event.id)
            val calendar = "jmap:calendar/" + ((event.calendarIds ?: emptyMap<Any?, Any?>()).keys.firstOrNull() ?: "")
            val raw = JmapEvents.json.encodeToString(JmapCalendarEvent.Companion.serializer(), event)
            for (parsed in JmapEvents.toParsedEvents(event, zone)) {
                val startDay = parsed.start.toLocalDate().toEpochDay()
                val endDay = parsed.end?.toLocalDate()?.toEpochDay()?.takeIf { it > startDay }
                rows += CalendarEventEntity(accountId, parsed.recurrenceId?.let { "${event.id}#$it" } ?: event.id, calendar,
                    null, parsed.uid ?: event.id, parsed.summary, parsed.location, parsed.organizerEmail,
                    parsed.start.toString(), parsed.end?.toString(), parsed.zone.id, parsed.allDay, parsed.cancelled,
                    parsed.rrule, parsed.exDates.joinToString(","), parsed.recurrenceId?.toString(), startDay, endDay, raw,
                    "jscalendar", event.id)
            }
        }
        calendarEventDao.saveAll(rows)
        return events
    }

    /** Caches fetched JMAP contact cards (replacing their earlier rows) in their first address book. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveContactCards(accountId: String, cards: List<JmapContactCard>): List<JmapContactCard> {
        val rows = ArrayList<AddressBookContactEntity>()
        for (card in cards) {
            deleteContactRows(accountId, card.id)
            val book = "jmap:addressbook/" + ((card.addressBookIds ?: emptyMap<Any?, Any?>()).keys.firstOrNull() ?: "")
            val emails = (card.emails ?: emptyMap<Any?, Any?>()).values.mapNotNull { (it as JmapCardEmail?)?.address }
            val name = card.name?.full ?: emails.firstOrNull() ?: ""
            val raw = JmapEvents.json.encodeToString(JmapContactCard.Companion.serializer(), card)
            rows += AddressBookContactEntity(accountId, card.id, book, null, card.uid ?: card.id, name, name, "",
                null, null, card.kind == "org", emails.firstOrNull() ?: "", emails.joinToString(","), raw, "jscontact", card.id)
        }
        addressBookDao.saveContacts(rows)
        return cards
    }

    /**
     * The account's cached events as agenda occurrences from [from] to [to] (both days included):
     * recurring series expanded, overridden and excluded dates applied, sorted by day, start time
     * and title (RecurrenceExpander label 0); emitted again after every change to the cache.
     */
    @Suppress("UNCHECKED_CAST")
    fun queryEventsBetween(accountId: String, from: LocalDate, to: LocalDate): Flow<List<Occurrence>> =
        calendarEventDao.database.invalidationTracker.createFlow("calendar_events").transform {
            RecurrenceExpander(this, this@AccountSyncRepository, from, to, 0)
                .emit(calendarEventDao.eventsFor(accountId) as List<CalendarEventEntity>)
        }

    /** The account's calendars as the server lists them now; nothing is stored. */
    suspend fun listCalendars(accountId: String): List<DavCollection> {
        val probe = accounts(accountId)
        if (probe !is ProbeReady) throw DavException((probe as ProbeRefused).reason, null)
        return withContext(Dispatchers.IO) { discover(probe.dav, probe.server, DavServiceKind.CALENDAR) }
    }

    /**
     * Stores the collections of [kind] as found on the server, drops the cached items of
     * collections that are gone, then brings each collection up to date. A failing collection does
     * not stop the others; the last failure is the outcome's error.
     */
    suspend fun runSync(accountId: String, kind: DavServiceKind): DavSyncOutcome {
        val probe = accounts(accountId)
        if (probe !is ProbeReady) return DavSyncOutcome(0, 0, 0, (probe as ProbeRefused).reason)
        val kindName = kindName(kind)
        val found = try {
            withContext(Dispatchers.IO) { discover(probe.dav, probe.server, kind) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return DavSyncOutcome(0, 0, 0, describe(e))
        }
        val entities = ArrayList<DavCollectionEntity>()
        found.forEachIndexed { index, c ->
            entities.add(DavCollectionEntity(accountId, c.url, kindName, c.displayName, c.color, null, index, null))
        }
        collectionDao.syncCollections(accountId, kindName, entities)
        val urls = found.map { it.url }
        if (kind == DavServiceKind.CALENDAR) {
            calendarEventDao.deleteOutsideCollections(accountId, urls)
        } else {
            addressBookDao.deleteCollectionsNotIn(accountId, urls)
        }
        var changed = 0
        var removed = 0
        var error: String? = null
        // Read back so each collection continues from its stored sync token.
        for (collection in collectionDao.fetchCollections(accountId, kindName)) {
            try {
                val round = syncCollection(accountId, probe.dav, collection, kind)
                changed += round.first
                removed += round.second
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error = describe(e)
            }
        }
        return DavSyncOutcome(found.size, changed, removed, error)
    }

    /**
     * One sync-collection round from the stored token. Without a token, or when the server refuses
     * it, the whole collection is fetched again and its cached items are replaced. Returns the
     * changed and removed item counts.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun syncCollection(
        accountId: String,
        credentials: DavCredentials,
        collection: DavCollectionEntity,
        kind: DavServiceKind,
    ): Pair<Int, Int> {
        val url = collection.url.toHttpUrl()
        val known = knownEtags(accountId, collection.url, kind)
        val result = withContext(Dispatchers.IO) {
            val token = collection.syncToken
            try {
                try {
                    DavClient.syncCollection(dav, url, credentials, kind, token, token == null)
                } catch (e: DavException) {
                    // 403/409 (valid-sync-token precondition) or 400 ask for a fresh start.
                    if (token == null || e.statusCode !in listOf(400, 403, 409)) throw e
                    DavClient.syncCollection(dav, url, credentials, kind, null, true)
                }
            } catch (e: DavException) {
                // A server without sync-collection is compared by etags instead.
                if (e.statusCode !in listOf(400, 403, 405, 501)) throw e
                dav.fetchChanges(url, credentials, kind, known)
            }
        }
        val items = (result.changed as List<DavItem>).filter { it.data != null }
        val removedHrefs = result.removed as List<String>
        if (kind == DavServiceKind.CALENDAR) {
            if (result.fullResync) {
                query(calendarEventDao.database, DatabaseQuery(7, accountId, collection.url))
            }
            val zone = zoneProvider()
            val rows = ArrayList<CalendarEventEntity>()
            for (item in items) {
                if (!result.fullResync) deleteEventRows(accountId, item.href)
                rows.addAll(DavItemMapper.toCalendarEvents(accountId, collection.url, item, zone) as List<CalendarEventEntity>)
            }
            for (href in removedHrefs) deleteEventRows(accountId, href)
            calendarEventDao.saveAll(rows)
        } else {
            if (result.fullResync) {
                query(addressBookDao.database, DatabaseQuery(3, accountId, collection.url))
            }
            val rows = ArrayList<AddressBookContactEntity>()
            for (item in items) {
                if (!result.fullResync) deleteContactRows(accountId, item.href)
                rows.addAll(DavItemMapper.toContacts(accountId, collection.url, item) as List<AddressBookContactEntity>)
            }
            for (href in removedHrefs) deleteContactRows(accountId, href)
            addressBookDao.saveContacts(rows)
        }
        // A truncated (507) result carries no token, so the next round starts over.
        val next = DavCollectionEntity(collection.accountId, collection.url, collection.kind,
            collection.displayName, collection.color, result.token, collection.sortOrder, collection.remoteId)
        performSuspending(collectionDao.api, false, true) { collectionDao.entityAdapter.upsert(it, next) }
        return items.size to removedHrefs.size
    }

    /**
     * Deletes a contact on the server (If-Match its cached etag), then from the cache. A contact
     * already gone on the server counts as deleted.
     */
    suspend fun deleteContact(accountId: String, href: String): DavWriteOutcome {
        val probe = accounts(accountId)
        if (probe !is ProbeReady) return DavWriteOutcome(1, null, (probe as ProbeRefused).reason)
        val contact = query(addressBookDao.database, DatabaseQuery(1, accountId, href)) as AddressBookContactEntity?
            ?: return DavWriteOutcome(1, null, "Contact not found")
        return try {
            runTask(RemoteDeleteTask(contact.collectionUrl, dav, contact.href, probe.dav, contact.etag, null))
            deleteContactRows(accountId, contact.href)
            DavWriteOutcome(2, contact.href, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DavWriteOutcome(1, null, describe(e))
        }
    }

    /**
     * Creates an event in [calendarId] (a calendar collection URL), or in the account's first
     * calendar, as a new iCalendar resource named after its uid, and caches it. Without a start
     * time the event is all-day; [reminders] are minutes before the start.
     */
    suspend fun saveEvent(
        accountId: String,
        title: String,
        date: LocalDate,
        start: LocalTime?,
        end: LocalTime?,
        location: String?,
        notes: String?,
        category: String? = null,
        reminders: List<Int> = emptyList(),
        calendarId: String? = null,
        recurrenceRule: String? = null,
        uid: String? = null,
        endDate: LocalDate? = null,
    ): DavWriteOutcome {
        val probe = accounts(accountId)
        if (probe !is ProbeReady) return DavWriteOutcome(1, null, (probe as ProbeRefused).reason)
        val collectionUrl = calendarId ?: collectionDao.fetchCollections(accountId, "calendar").firstOrNull()?.url
            ?: return DavWriteOutcome(1, null, "No calendar to save to")
        val eventUid = uid ?: UUID.randomUUID().toString()
        val zone = zoneProvider()
        val lines = mutableListOf("BEGIN:VCALENDAR", "VERSION:2.0", "PRODID:-//Lansalin//EN")
        lines += veventLines(eventUid, null, zone, title, date, start, end, location, notes, category, reminders,
            recurrenceRule, endDate)
        lines += "END:VCALENDAR"
        val ics = lines.joinToString("\r\n", postfix = "\r\n")
        return try {
            val written = runTask(RemoteSaveTask(collectionUrl, dav, "$eventUid.ics", ics, DavServiceKind.CALENDAR, probe.dav,
                null, null)) as app.calendar.attachments.DavWriteResult
            @Suppress("UNCHECKED_CAST")
            calendarEventDao.saveAll(DavItemMapper.toCalendarEvents(accountId, collectionUrl, DavItem(written.href, written.etag, ics), zone)
                as List<CalendarEventEntity>)
            DavWriteOutcome(2, written.href, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DavWriteOutcome(1, null, describe(e))
        }
    }

    /**
     * Writes an edited event back over its resource (If-Match its cached etag) and caches the
     * written text. THIS_EVENT on an occurrence ([anchor]) of a recurring series adds that
     * occurrence's override (RECURRENCE-ID), replacing an earlier one, and leaves the series; else
     * the event itself is rewritten, keeping its uid and rule. With no [changes] nothing is written.
     */
    suspend fun updateEvent(
        accountId: String,
        href: String,
        changes: Set<ChangedField>,
        title: String,
        date: LocalDate,
        start: LocalTime?,
        end: LocalTime?,
        location: String?,
        notes: String?,
        category: String?,
        reminders: List<Int>,
        anchor: LocalDate?,
        scope: RecurrenceScope,
    ): DavWriteOutcome {
        val probe = accounts(accountId)
        if (probe !is ProbeReady) return DavWriteOutcome(1, null, (probe as ProbeRefused).reason)
        val event = calendarEventDao.query(accountId, href) as CalendarEventEntity?
            ?: return DavWriteOutcome(1, null, "Event not found")
        if (changes.isEmpty()) return DavWriteOutcome(2, event.href, null)
        if (event.payloadFormat == "jscalendar") {
            return patchJmapEvent(accountId, probe, event, title, date, start, end, location, notes, anchor, scope)
        }
        val resource = event.href.substringBefore('#')
        val zone = zoneProvider()
        val occurrence = anchor?.takeIf { scope == RecurrenceScope.THIS_EVENT && !event.rrule.isNullOrBlank() }
        val ics = if (occurrence == null || event.raw.isNullOrBlank()) {
            val lines = mutableListOf("BEGIN:VCALENDAR", "VERSION:2.0", "PRODID:-//Lansalin//EN")
            // A multi-day event keeps its length in days (an all-day end is exclusive).
            val span = event.endLocal?.takeIf { it.isNotBlank() }?.let {
                java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(event.startLocal.trim().take(10)),
                    LocalDate.parse(it.trim().take(10))) - (if (event.allDay) 1 else 0)
            }
            val endDate = span?.takeIf { it > 0 }?.let { date.plusDays(it) }
            // A series keeps its excluded dates and its overridden occurrences.
            val parts = if (event.rrule.isNullOrBlank()) emptyList() else Regex("BEGIN:VEVENT\\r?\\n.*?END:VEVENT\\r?\\n",
                RegexOption.DOT_MATCHES_ALL).findAll(event.raw ?: "").map { it.value }.toList()
            val series = veventLines(event.uid, null, zone, title, date, start, end, location, notes, category, reminders,
                event.rrule, endDate).toMutableList()
            parts.firstOrNull { !it.contains("\nRECURRENCE-ID") }?.replace(Regex("\\r?\\n[ \\t]"), "")?.lines()?.filter { it.startsWith("EXDATE") }
                ?.forEach { series.add(series.size - 1, it.trimEnd('\r')) }
            lines += series
            parts.filter { it.contains("\nRECURRENCE-ID") }.forEach { lines += it.trimEnd('\r', '\n') }
            lines += "END:VCALENDAR"
            lines.joinToString("\r\n", postfix = "\r\n")
        } else {
            val seriesZone = event.zoneId ?: zone.id
            val recurrenceId = if (event.allDay) ";VALUE=DATE:" + DateTimeFormatter.BASIC_ISO_DATE.format(occurrence)
                else ";TZID=$seriesZone:" + DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")
                    .format(occurrence.atTime(java.time.LocalDateTime.parse(event.startLocal.trim()).toLocalTime()))
            val override = veventLines(event.uid, recurrenceId, zone, title, date, start, end, location, notes, category,
                reminders, null, null).joinToString("\r\n", postfix = "\r\n")
            // An earlier override of this occurrence is replaced; the rest of the file stays as it is.
            val kept = Regex("BEGIN:VEVENT\\r?\\n.*?END:VEVENT\\r?\\n", RegexOption.DOT_MATCHES_ALL)
                .replace(event.raw) { if (it.value.contains("RECURRENCE-ID$recurrenceId")) "" else it.value }
            val at = kept.lastIndexOf("END:VCALENDAR")
            if (at < 0) return DavWriteOutcome(1, null, "Event text has no calendar end")
            kept.substring(0, at) + override + kept.substring(at)
        }
        return try {
            val written = runTask(RemoteSaveTask(event.collectionUrl, dav, resource, ics, DavServiceKind.CALENDAR, probe.dav,
                event.etag, null)) as app.calendar.attachments.DavWriteResult
            deleteEventRows(accountId, resource)
            @Suppress("UNCHECKED_CAST")
            calendarEventDao.saveAll(DavItemMapper.toCalendarEvents(accountId, event.collectionUrl,
                DavItem(resource, written.etag, ics), zone) as List<CalendarEventEntity>)
            DavWriteOutcome(2, resource, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DavWriteOutcome(1, null, describe(e))
        }
    }

    /**
     * Writes an edit of a JMAP event back as a CalendarEvent/set patch (PatchCall), then caches the
     * server's copy. THIS_EVENT on an occurrence ([anchor]) of a recurring series patches that
     * occurrence's override; else the event itself: title, start, duration, all-day, location, notes.
     */
    private suspend fun patchJmapEvent(
        accountId: String, probe: ProbeReady, event: CalendarEventEntity, title: String, date: LocalDate, start: LocalTime?,
        end: LocalTime?, location: String?, notes: String?, anchor: LocalDate?, scope: RecurrenceScope,
    ): DavWriteOutcome {
        val client = jmapClient ?: return DavWriteOutcome(1, null, "No JMAP client")
        val id = event.remoteId ?: return DavWriteOutcome(1, null, "Event not found")
        val local = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val fields = kotlinx.serialization.json.buildJsonObject {
            put("title", JsonPrimitive(title))
            put("start", JsonPrimitive(local.format(if (start == null) date.atStartOfDay() else date.atTime(start))))
            put("showWithoutTime", JsonPrimitive(start == null))
            val minutes = if (start == null || end == null) 0L else java.time.Duration.between(start, end).toMinutes()
            put("duration", JsonPrimitive(if (start == null) "P1D" else "PT${maxOf(minutes, 0L)}M"))
            put("description", JsonPrimitive(notes ?: ""))
            put("locations", if (location.isNullOrBlank()) JsonNull else kotlinx.serialization.json.buildJsonObject {
                put("1", kotlinx.serialization.json.buildJsonObject {
                    put("@type", JsonPrimitive("Location"))
                    put("name", JsonPrimitive(location))
                })
            })
        }
        val occurrence = anchor?.takeIf { scope == RecurrenceScope.THIS_EVENT && !event.rrule.isNullOrBlank() }
        val patch = LinkedHashMap<String, Any?>()
        if (occurrence == null) {
            patch.putAll(fields)
        } else {
            val seriesTime = java.time.LocalDateTime.parse(event.startLocal.trim()).toLocalTime()
            patch["recurrenceOverrides/" + local.format(occurrence.atTime(seriesTime))] = fields
        }
        return try {
            val credentials = JmapCredentials.Basic(probe.dav.username, probe.dav.password)
            val session = client.openServiceSession(MailRepository.sessionUrl(probe.server), credentials)
            val jmapAccountId = session.primaryAccounts["urn:ietf:params:jmap:calendars"] as String?
                ?: session.primaryAccounts.values.first() as String
            PatchCall(id, patch)(client, session, jmapAccountId, credentials)
            JmapSyncSource(client, session, jmapAccountId, credentials, accountId, this, 0).fetchEntries(listOf(id))
            DavWriteOutcome(2, event.href, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DavWriteOutcome(1, null, describe(e))
        }
    }

    /** iCalendar TEXT escaping: backslash, semicolon, comma and line breaks. */
    private fun icsText(value: String) = value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,")
        .replace("\r\n", "\\n").replace("\n", "\\n")

    /**
     * One VEVENT: all-day without a start time, else local times in [zone]; [recurrenceId] (an
     * RECURRENCE-ID property's parameters and value) makes it the override of one occurrence.
     */
    private fun veventLines(
        eventUid: String, recurrenceId: String?, zone: ZoneId, title: String, date: LocalDate, start: LocalTime?,
        end: LocalTime?, location: String?, notes: String?, category: String?, reminders: List<Int>,
        recurrenceRule: String?, endDate: LocalDate?,
    ): List<String> {
        val stamp = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(java.time.ZonedDateTime.now(ZoneId.of("UTC")))
        val day = DateTimeFormatter.BASIC_ISO_DATE
        val local = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")
        val lines = mutableListOf("BEGIN:VEVENT", "UID:${icsText(eventUid)}", "DTSTAMP:$stamp")
        recurrenceId?.let { lines += "RECURRENCE-ID$it" }
        if (start == null) {
            lines += "DTSTART;VALUE=DATE:" + day.format(date)
            lines += "DTEND;VALUE=DATE:" + day.format((endDate ?: date).plusDays(1))
        } else {
            lines += "DTSTART;TZID=${zone.id}:" + local.format(date.atTime(start))
            if (end != null) lines += "DTEND;TZID=${zone.id}:" + local.format((endDate ?: date).atTime(end))
        }
        lines += "SUMMARY:" + icsText(title)
        location?.takeIf { it.isNotBlank() }?.let { lines += "LOCATION:" + icsText(it) }
        notes?.takeIf { it.isNotBlank() }?.let { lines += "DESCRIPTION:" + icsText(it) }
        category?.takeIf { it.isNotBlank() }?.let { lines += "CATEGORIES:" + icsText(it) }
        recurrenceRule?.takeIf { it.isNotBlank() }?.let { lines += "RRULE:" + it.removePrefix("RRULE:") }
        for (minutes in reminders) {
            lines += listOf("BEGIN:VALARM", "ACTION:DISPLAY", "DESCRIPTION:" + icsText(title), "TRIGGER:-PT${minutes}M", "END:VALARM")
        }
        lines += "END:VEVENT"
        return lines
    }

    /**
     * Writes a vCard to [href] in the address book at [collectionUrl]: a cached contact is
     * replaced only if the server copy still has the cached etag (If-Match), a new one is created.
     * On success the cache holds the written card with the server's new etag.
     */
    suspend fun pushContact(accountId: String, collectionUrl: String, href: String, vcard: String): DavWriteOutcome {
        val probe = accounts(accountId)
        if (probe !is ProbeReady) return DavWriteOutcome(1, null, (probe as ProbeRefused).reason)
        val cached = query(addressBookDao.database, DatabaseQuery(1, accountId, href)) as AddressBookContactEntity?
        return try {
            val written = runTask(RemoteSaveTask(collectionUrl, dav, href, vcard, DavServiceKind.ADDRESS_BOOK, probe.dav,
                cached?.etag, null)) as app.calendar.attachments.DavWriteResult
            deleteContactRows(accountId, href)
            @Suppress("UNCHECKED_CAST")
            addressBookDao.saveContacts(DavItemMapper.toContacts(accountId, collectionUrl, DavItem(href, written.etag, vcard))
                as List<AddressBookContactEntity>)
            DavWriteOutcome(2, href, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DavWriteOutcome(1, null, describe(e))
        }
    }

    /** Creates [contact] as a new vCard, named after a new uid, in the account's first address book. */
    suspend fun editContact(accountId: String, contact: Contact): DavWriteOutcome {
        val collectionUrl = collectionDao.fetchCollections(accountId, kindName(DavServiceKind.ADDRESS_BOOK)).firstOrNull()?.url
            ?: return DavWriteOutcome(1, null, "No address book to save to")
        val uid = UUID.randomUUID().toString()
        return pushContact(accountId, collectionUrl, "$uid.vcf", vcardText(uid, contact))
    }

    /**
     * Writes [contact] over the cached contact at [href] (its address book, uid and etag), or,
     * when [collectionUrl] is given, to [href] in that address book.
     */
    suspend fun saveContact(accountId: String, href: String, contact: Contact, collectionUrl: String? = null): DavWriteOutcome {
        val cached = query(addressBookDao.database, DatabaseQuery(1, accountId, href)) as AddressBookContactEntity?
        val target = collectionUrl ?: cached?.collectionUrl ?: return DavWriteOutcome(1, null, "Contact not found")
        val uid = cached?.uid?.takeUnless { it.isBlank() } ?: UUID.randomUUID().toString()
        return pushContact(accountId, target, href, vcardText(uid, contact))
    }

    /** A vCard 3.0 of the editor's fields. */
    private fun vcardText(uid: String, contact: Contact): String {
        val lines = mutableListOf("BEGIN:VCARD", "VERSION:3.0", "PRODID:-//Lansalin//EN", "UID:" + icsText(uid))
        val fullName = listOf(contact.givenName, contact.familyName).filter { it.isNotBlank() }.joinToString(" ")
        lines += "FN:" + icsText(fullName.ifBlank { contact.email })
        lines += "N:" + icsText(contact.familyName) + ";" + icsText(contact.givenName) + ";;;"
        val emails = (listOf(contact.email) + contact.emails.map { it.toString() }).filter { it.isNotBlank() }.distinct()
        emails.forEach { lines += "EMAIL;TYPE=INTERNET:" + icsText(it) }
        contact.phones.forEach { lines += "TEL:" + icsText(it.toString()) }
        contact.addresses.forEach { lines += "ADR:;;" + icsText(it.toString()) + ";;;;" }
        if (contact.company.isNotBlank()) lines += "ORG:" + icsText(contact.company)
        if (contact.jobTitle.isNotBlank()) lines += "TITLE:" + icsText(contact.jobTitle)
        if (contact.note.isNotBlank()) lines += "NOTE:" + icsText(contact.note)
        lines += "END:VCARD"
        return lines.joinToString("\r\n", postfix = "\r\n")
    }

    /** Where an event's managed attachments are sent: the event's URL on the server. */
    suspend fun resolveAttachmentTarget(accountId: String, eventId: String): ItemResult {
        val probe = accounts(accountId)
        if (probe !is ProbeReady) return ItemRefused((probe as ProbeRefused).reason)
        val event = calendarEventDao.query(accountId, eventId) as CalendarEventEntity?
            ?: return ItemRefused("Event not found")
        val url = DavClient.resolveHref(event.collectionUrl.toHttpUrl(), event.href.substringBefore('#'))
        return ItemReady(probe.dav, url.toString(), event.href, event.recurrenceId)
    }

    /**
     * Adds a managed attachment to an event (RFC 8607) and keeps the event's new etag, so the next
     * conditional write does not conflict with this change.
     */
    suspend fun uploadAttachment(
        accountId: String,
        eventId: String,
        fileName: String,
        contentType: String,
        bytes: ByteArray,
    ): DavManagedAttachment {
        val target = resolveAttachmentTarget(accountId, eventId)
        if (target !is ItemReady) throw DavException((target as ItemRefused).reason, null)
        val added = runTask(RemoteSaveTask(bytes, dav, target.url, target.recurrenceId, contentType, fileName, target.dav, null))
            as DavManagedAttachment
        storeEtag(accountId, eventId, added.etag)
        return added
    }

    /** Removes a managed attachment from an event and keeps the event's new etag. */
    suspend fun removeAttachment(accountId: String, eventId: String, managedId: String) {
        val target = resolveAttachmentTarget(accountId, eventId)
        if (target !is ItemReady) throw DavException((target as ItemRefused).reason, null)
        val etag = runTask(RemoteDeleteTask(dav, target.url, managedId, target.recurrenceId, target.dav, null)) as String?
        storeEtag(accountId, eventId, etag)
    }

    private suspend fun storeEtag(accountId: String, eventId: String, etag: String?) {
        val e = calendarEventDao.query(accountId, eventId) as CalendarEventEntity? ?: return
        val updated = CalendarEventEntity(e.accountId, e.href, e.collectionUrl, etag, e.uid, e.summary, e.location,
            e.organizerEmail, e.startLocal, e.endLocal, e.zoneId, e.allDay, e.cancelled, e.rrule, e.exDates,
            e.recurrenceId, e.startDay, e.endDay, e.raw, e.payloadFormat, e.remoteId)
        calendarEventDao.saveAll(listOf(updated))
    }

    /** Cached etags of a collection by resource href (rows href#n belong to href). */
    private suspend fun knownEtags(accountId: String, collectionUrl: String, kind: DavServiceKind): Map<String, String?> {
        val (db, table) = if (kind == DavServiceKind.CALENDAR) calendarEventDao.database to "calendar_events"
            else addressBookDao.database to "address_book_contacts"
        return performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT href, etag FROM $table WHERE accountId = ? AND collectionUrl = ?").use { statement ->
                statement.bindText(1, accountId)
                statement.bindText(2, collectionUrl)
                val etags = LinkedHashMap<String, String?>()
                while (statement.step()) {
                    etags[statement.getText(0).substringBefore('#')] = if (statement.isNull(1)) null else statement.getText(1)
                }
                etags
            }
        }
    }

    /** Removes the rows of one DAV resource: the bare href and its href#n / href#date rows. */
    suspend fun deleteEventRows(accountId: String, hrefs: List<String>) = hrefs.forEach { deleteEventRows(accountId, it) }

    suspend fun deleteContactRows(accountId: String, hrefs: List<String>) = hrefs.forEach { deleteContactRows(accountId, it) }

    suspend fun deleteEventRows(accountId: String, href: String) {
        calendarEventDao.execute(accountId, href, DavItemMapper.escapeLikePattern(href))
    }

    suspend fun deleteContactRows(accountId: String, href: String) {
        addressBookDao.updateContact(accountId, href, DavItemMapper.escapeLikePattern(href))
    }

    /**
     * PROPFIND the well-known path for the current user principal and home set (asking the
     * principal when the first answer has no home set), then lists the home's children of [kind]
     * with their display name and colour.
     */
    private fun discover(credentials: DavCredentials, serverUrl: String, kind: DavServiceKind): List<DavCollection> {
        val homeProperty = kind.homeSetProperty
        val baseUrl = DavClient.parseServerUrl(serverUrl).resolve(kind.wellKnownPath)
            ?: throw DavException("Bad server URL: $serverUrl", null)
        val responses = responses(dav.propfind(baseUrl, credentials, 0,
            listOf(DavProperty.CURRENT_USER_PRINCIPAL, homeProperty), false))
        val principal = responses.firstNotNullOfOrNull { it.props[DavProperty.CURRENT_USER_PRINCIPAL] as String? }
        val home = responses.firstNotNullOfOrNull { it.props[homeProperty] as String? }
            ?: principal?.let { href ->
                responses(dav.propfind(DavClient.resolveHref(baseUrl, href), credentials, 0, listOf(homeProperty), false))
                    .firstNotNullOfOrNull { it.props[homeProperty] as String? }
            }
            ?: throw DavException("Server did not report a ${kind.name.lowercase(Locale.ROOT)} home collection", null)
        val homeUrl = DavClient.resolveHref(baseUrl, home)
        return responses(dav.propfind(homeUrl, credentials, 1, listOf(DavProperty.DISPLAY_NAME, DavProperty.CALENDAR_COLOR), true))
            .filter { it.resourceTypes.contains(kind.qualifiedName) }
            .map { r ->
                DavCollection(
                    DavClient.resolveHref(homeUrl, r.href).toString(),
                    kind,
                    (r.props[DavProperty.DISPLAY_NAME] as String?)?.takeUnless { it.isBlank() },
                    (r.props[DavProperty.CALENDAR_COLOR] as String?)?.takeUnless { it.isBlank() },
                )
            }
    }

    @Suppress("UNCHECKED_CAST")
    private fun responses(status: app.calendar.attachments.DavMultiStatus): List<DavResponse> =
        status.responses as List<DavResponse>

    private fun kindName(kind: DavServiceKind) = if (kind == DavServiceKind.CALENDAR) "calendar" else "contacts"

    private fun describe(e: Exception): String = e.message ?: e.toString()

    @Suppress("UNCHECKED_CAST")
    private suspend fun runTask(task: Any): Any? =
        withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)

    /** Runs one of the store's statement blocks; kind 1 reads a contact, 3 and 7 delete a collection's items. */
    private suspend fun query(db: androidx.room.RoomDatabase, q: DatabaseQuery): Any? {
        val read = q.queryKind == 1
        return performSuspending(db, read, !read, q)
    }
}
