/*
 * Turns one JSCalendar event into parsed event records. toParsedEvents builds the master record
 * from the event's own fields and writes its recurrence rule as iCalendar RRULE text. It then
 * sorts the recurrence overrides by their "excluded" flag: excluded ones become exception dates on
 * the master, and each of the others becomes its own record. parseLocal and parseDuration read the
 * date-time and duration strings, and an input they cannot read becomes null instead of an error.
 */
package app.calendar.parse

import app.lansalin.core.jmap.model.JmapCalendarEvent
import app.lansalin.core.jmap.model.JmapCalendarLocation
import app.lansalin.core.jmap.model.JmapRecurrenceDay
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * JSCalendar (JMAP) events as cached rows store them: [json] reads the row's payload, and
 * [toParsedEvents] turns one event into the same records the iCalendar parser gives, the master
 * first, then one record per overridden occurrence.
 */
object JmapEvents {
    /**
     * Keys that no target class declares are skipped instead of causing a decoding failure.
     */
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun toParsedEvents(event: JmapCalendarEvent, fallbackZone: ZoneId): List<ParsedCalendarEvent> {
        // A start that is missing or cannot be read produces no records at all.
        val start = parseLocal(event.start) ?: return emptyList()
        // A floating event (no time zone) is read in the device's zone.
        val zone = event.timeZone?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: fallbackZone
        // A missing or unreadable duration leaves the end time null.
        val duration = parseDuration(event.duration)
        // Only the name of the first location in the map is kept.
        val location = (event.locations?.values?.firstOrNull() as JmapCalendarLocation?)?.name
        val rule = event.recurrenceRule
        // For example, frequency "weekly", interval 2 and days mo and fr give
        // "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,FR". An interval of 1 or less is left out, a day with
        // nthOfPeriod -1 becomes "-1FR", and UNTIL keeps only letters and digits, so dashes and
        // colons are dropped.
        val rrule = rule?.let {
            buildList {
                add("FREQ=" + it.frequency.uppercase())
                if (it.interval > 1) add("INTERVAL=" + it.interval)
                it.count?.let { c -> add("COUNT=$c") }
                it.until?.let { u -> add("UNTIL=" + u.filter { ch -> ch.isLetterOrDigit() }) }
                if (!it.byDay.isNullOrEmpty()) add("BYDAY=" + it.byDay.joinToString(",") { d ->
                    (d as JmapRecurrenceDay).let { day -> (day.nthOfPeriod?.toString() ?: "") + day.day.uppercase() } })
                if (!it.byMonthDay.isNullOrEmpty()) add("BYMONTHDAY=" + it.byMonthDay.joinToString(","))
                if (!it.byMonth.isNullOrEmpty()) add("BYMONTH=" + it.byMonth.joinToString(","))
            }.joinToString(";")
        }
        // Override keys that cannot be read as local date-times are dropped, together with their
        // patches.
        val overrides = (event.recurrenceOverrides ?: emptyMap<Any?, Any?>()).entries.mapNotNull { (key, patch) ->
            parseLocal(key as String)?.let { it to (patch as JsonObject) }
        }
        // An occurrence patched with "excluded" is an exception date of the series.
        val exDates = overrides.filter { it.second["excluded"]?.jsonPrimitive?.booleanOrNull == true }.map { it.first.toLocalDate() }
        // Arguments are positional. The master is cancelled only for status "cancelled", and its
        // description is HTML only for content type "text/html".
        val master = ParsedCalendarEvent(
            event.uid, event.title, location, start, duration?.let { start.plus(it) }, zone, event.showWithoutTime,
            event.status == "cancelled", rrule, exDates, null, null, event.description,
            event.descriptionContentType == "text/html", emptyList<Any>(), null, emptyList<Any>(), null,
        )
        // Each field the patch leaves out falls back: start to the recurrence id, duration and
        // title to the master's. Cancellation comes from the patch alone, so an instance with no
        // status is not cancelled even when the master is.
        val instances = overrides.filter { it.second["excluded"]?.jsonPrimitive?.booleanOrNull != true }.map { (recurrenceId, patch) ->
            val instanceStart = patch["start"]?.jsonPrimitive?.contentOrNull?.let { parseLocal(it) } ?: recurrenceId
            val instanceDuration = patch["duration"]?.jsonPrimitive?.contentOrNull?.let { parseDuration(it) } ?: duration
            ParsedCalendarEvent(
                event.uid, patch["title"]?.jsonPrimitive?.contentOrNull ?: event.title, location, instanceStart,
                instanceDuration?.let { instanceStart.plus(it) }, zone, event.showWithoutTime,
                patch["status"]?.jsonPrimitive?.contentOrNull == "cancelled", null, emptyList<Any>(),
                recurrenceId.toLocalDate(), null, event.description, event.descriptionContentType == "text/html",
                emptyList<Any>(), null, emptyList<Any>(), null,
            )
        }
        // The master comes first, followed by the kept overrides in the order the map iterates
        // them.
        return listOf(master) + instances
    }

    /**
     * A single trailing "Z" is removed, so a UTC-marked time is read as a local wall-clock time.
     */
    private fun parseLocal(text: String?): LocalDateTime? =
        text?.let { runCatching { LocalDateTime.parse(it.removeSuffix("Z")) }.getOrNull() }

    /** JSCalendar durations, weeks included ("P1W"), which java.time.Duration does not read. */
    private fun parseDuration(text: String?): Duration? {
        if (text.isNullOrBlank()) return null
        // Only a string made entirely of weeks matches: "P2W" gives 14 days. "PT1H30M" and "P1D"
        // go to Duration.parse, while "P1Y" or "P1WT2H" fail and give null.
        val weeks = Regex("^P(\\d+)W$").find(text)?.groupValues?.get(1)?.toLong()
        return if (weeks != null) Duration.ofDays(weeks * 7) else runCatching { Duration.parse(text) }.getOrNull()
    }
}
