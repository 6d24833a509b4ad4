/*
 * Turns values from an upstream flow into results for the delegate collector, and the label picks
 * which job an instance does. With label 0 it reads stored calendar event rows, expands each into
 * the concrete occurrences inside a date range, and emits one sorted list. With label 4, built by
 * the secondary constructor, it compares a received table-version array with the one stored in a
 * shared reference. It then emits the names whose table version changed. The four untyped fields
 * are cast differently per label, so each instance must be built with the values its label
 * expects.
 */
package app.contacts

import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import account.SortKey
import app.calendar.parse.CalendarEvents
import app.calendar.parse.Frequency
import app.calendar.parse.ParsedCalendarEvent
import app.calendar.parse.RecurrenceParser
import app.calendar.parse.RecurrenceRule
import app.mail.db.CalendarEventEntity
import kotlin.NoWhenBranchMatchedException

class RecurrenceExpander(
    @JvmField val delegate: Any?,
    @JvmField val owner: Any?,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
    @JvmField val label: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    /**
     * Builds the label 4 form: the collector goes to delegate, the versions reference to owner,
     * the names to data and the table ids to extra.
     */
    constructor(
        versionsRef: kotlin.jvm.internal.Ref.ObjectRef<IntArray?>,
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        names: Array<String>,
        tableIds: IntArray,
    ) : this(collector, versionsRef, names, tableIds, 4)

    /**
     * Each value is cast to the type its label expects, so a payload of the wrong type fails with
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> parseRows(value as List<CalendarEventEntity>)
            4 -> collectChangedNames(value as IntArray)
            // Labels 1, 2, 3 and 5 were Compose's own collectors (text field focus, date picker
            // month, interaction counts, scoped flow); the real library runs its own.
            else -> throw IllegalStateException("no collector of label $label")
        }
    }

    /**
     * Works in three passes: it first builds one ParsedCalendarEvent per row, then gathers
     * override dates per uid, and finally expands every event that is not cancelled into
     * range-checked occurrences before emitting them once.
     */
    suspend fun parseRows(rows: Iterable<CalendarEventEntity>) {
        val repo = owner as AccountSyncRepository
        val rangeStart = data as LocalDate
        val rangeEnd = extra as LocalDate
        val collector = delegate as kotlinx.coroutines.flow.FlowCollector<Any?>
        val defaultZone = repo.zoneProvider()

        val parsed = ArrayList<ParsedCalendarEvent>()

        for (row in rows) {
            val propHref = row.href
            val recurId = row.recurrenceId
            // Override rows carry a recurrence id, and for them only the part of the href before
            // the first '#' is kept; with no '#', the whole href is kept.
            val href = if (recurId != null) propHref.substringBefore('#', propHref) else propHref

            val all = DavItemMapper.parseEvents(row, defaultZone) as List<ParsedCalendarEvent>
            // With a uid, only the parsed event with that uid and this row's recurrence id is used.
            val primary = if (!row.uid.isNullOrBlank()) {
                all.firstOrNull { pe ->
                    pe.uid == row.uid && pe.recurrenceId?.toString() == recurId
                }
            } else {
                // Without a uid, the first parsed event is used only if it also lacks a uid and
                // the row is not an override; otherwise the row's own columns are used.
                all.firstOrNull()?.let { first -> if (first.uid.isNullOrBlank() && recurId == null) first else null }
            }

            val ev = when {
                // A matched event is copied with this row's href passed in.
                primary != null -> ParsedCalendarEvent.copy(primary, null, null, null, false, null, null, false, href, 14234)
                else -> {
                    // Fallback that rebuilds the event from the row's columns; a row whose start
                    // does not parse as an ISO local date-time is skipped entirely.
                    val start = (try {
                        LocalDateTime.parse(row.startLocal.trim())
                    } catch (e: DateTimeParseException) {
                        null
                    }) ?: continue
                    // An end that does not parse becomes null instead of dropping the row.
                    val end = row.endLocal?.let {
                        try {
                            LocalDateTime.parse(it.trim())
                        } catch (e: DateTimeParseException) {
                            null
                        }
                    }
                    // A missing or invalid zone id falls back to the default zone.
                    val zone = runCatching { ZoneId.of(row.zoneId) }.getOrNull() ?: defaultZone
                    // The list is split on commas and any piece that is blank or malformed is
                    // dropped, so one valid date, an empty piece and junk yield a single excluded
                    // date.
                    val exDates = row.exDates.split(',')
                        .mapNotNull { str: String ->
                            try {
                                LocalDate.parse(str.trim())
                            } catch (e: DateTimeParseException) {
                                null
                            }
                        }
                    // A recurrence id that is not a plain ISO date is treated as absent.
                    val recId = recurId?.let {
                        try {
                            LocalDate.parse(it.trim())
                        } catch (e: DateTimeParseException) {
                            null
                        }
                    }
                    ParsedCalendarEvent(
                        row.uid,
                        row.summary,
                        row.location,
                        start,
                        end,
                        zone,
                        row.allDay,
                        row.cancelled,
                        row.rrule,
                        exDates,
                        recId,
                        row.organizerEmail, null, false, emptyList<Any>(), null, emptyList<Any>(), 126976,
                    )
                }
            }
            parsed.add(ev)
        }

        val overrideFormatter = CalendarEvents.basicDateTimeFormat

        // dates already covered by a separate override instance of the same event
        val overrideEvents = parsed.filter { e -> e.recurrenceId != null }
        // Maps each uid to the dates that have their own override instance, so the master event
        // does not also generate an occurrence on those dates.
        val overridesByUid = overrideEvents.groupBy({ e -> e.uid }, { e -> e.recurrenceId!! })
            .mapValues { entry -> entry.value.toSet() }

        val out = ArrayList<Any?>()
        for (ev in parsed) {
            if (ev.cancelled) continue

            val excluded = (ev.exDates as List<LocalDate>).toMutableSet()
            // Only master events, those without a recurrence id, get the override dates excluded.
            if (ev.recurrenceId == null) {
                excluded.addAll(overridesByUid[ev.uid].orEmpty())
            }

            // The window is widened by one day on each side because converting to the default zone
            // can shift an occurrence across midnight, and its start is widened by the whole span of
            // a multi-day all-day event. The exact range is checked per occurrence below.
            val allDaySpan = ev.end?.takeIf { ev.allDay }?.let { end ->
                ChronoUnit.DAYS.between(ev.start.toLocalDate(), end.toLocalDate()).coerceIn(1L, 366L)
            } ?: 1L
            // For example, an all-day event spanning 3 days moves windowStart back 3 days, so an
            // occurrence starting two days before the range still yields its in-range days. The
            // span is clamped to between 1 and 366 days.
            val windowStart = rangeStart.minusDays(allDaySpan)
            val windowEnd = rangeEnd.plusDays(1)

            // Override instances are never expanded; each one stands only for its own date.
            val recurrence = if (ev.recurrenceId != null) null else RecurrenceParser.parse(ev.rrule)
            val startDate = ev.start.toLocalDate()
            val occurrences: List<LocalDate> = when {
                recurrence != null -> expandRule(recurrence, startDate, windowStart, windowEnd, excluded)
                // An event without a parsed rule yields its start date only if that date is inside
                // the widened window and not excluded.
                startDate in windowStart..windowEnd && !excluded.contains(startDate) -> listOf(startDate)
                else -> emptyList()
            }

            for (recurDate in occurrences) {
                if (ev.allDay) {
                    val end = ev.end
                    val duration = if (end != null) {
                        ChronoUnit.DAYS.between(ev.start.toLocalDate(), end.toLocalDate()).coerceIn(1L, 366L)
                    } else {
                        1L
                    }
                    // Emits one entry per covered day inside the exact range: duration 3 from date
                    // D gives D, D+1 and D+2, each kept only if it lies between rangeStart and
                    // rangeEnd.
                    for (offset in generateSequence(0L) { it + 1 }.takeWhile { d -> d < duration }) {
                        val day = recurDate.plusDays(offset)
                        if (day < rangeStart || day > rangeEnd) continue
                        out.add(CalendarEvents.buildEventFor(ev, day, null, null, recurDate))
                    }
                } else {
                    // The event's wall-clock start time is placed on the recurrence date in the
                    // event's zone and converted to the default zone. The converted date decides
                    // whether the occurrence is in range.
                    val zoned = LocalDateTime.of(recurDate, ev.start.toLocalTime()).atZone(ev.zone)
                    val localDate = zoned.withZoneSameInstant(defaultZone).toLocalDate()
                    if (localDate < rangeStart || localDate > rangeEnd) continue
                    // The duration comes from the event's own start and end; a zero or negative
                    // duration means no end time.
                    val duration = ev.end?.let { end ->
                        Duration.between(ev.start.atZone(ev.zone), end.atZone(ev.zone))
                            .takeUnless { d -> d.isNegative || d.isZero }
                    }
                    val endZoned = duration?.let { zoned.plus(it) }?.withZoneSameInstant(defaultZone)
                    val occurrence = CalendarEvents.buildEventFor(
                        ev,
                        zoned.withZoneSameInstant(defaultZone).toLocalDate(),
                        zoned.withZoneSameInstant(defaultZone).toLocalTime(),
                        endZoned?.takeIf { e -> e.toLocalDate() == zoned.withZoneSameInstant(defaultZone).toLocalDate() }?.toLocalTime(),
                        recurDate,
                    )
                    out.add(occurrence)
                }
            }
        }

        // Sorts by the three SortKey comparators in order, then emits everything as one list.
        val sorted = out.sortedWith(
            compareBy(SortKey(4), SortKey(5), SortKey(6)),
        )
        collector.emit(sorted)
    }

    /**
     * Walks the rule's periods from its first period and builds candidate dates per period. It
     * returns those that fall between windowStart and windowEnd and are not excluded.
     */
    private fun expandRule(
        rrule: RecurrenceRule,
        dtStart: LocalDate,
        windowStart: LocalDate,
        windowEnd: LocalDate,
        excluded: Set<LocalDate>,
    ): MutableList<LocalDate> {
        val results = mutableListOf<LocalDate>()
        val interval = rrule.interval
        val count = rrule.count
        val frequency = rrule.frequency
        val firstPeriod = RecurrenceParser.periodStart(rrule, dtStart)
        var cursor = firstPeriod

        // without a count limit, jump close to the window instead of walking from the first period
        if (count == null && windowStart > dtStart) {
            val target = RecurrenceParser.periodStart(rrule, windowStart)
            // Ordinals 0 to 3 map to day, week, month and year steps, matching the candidate
            // branches below.
            val unit = when (frequency.ordinal) {
                0 -> ChronoUnit.DAYS
                1 -> ChronoUnit.WEEKS
                2 -> ChronoUnit.MONTHS
                3 -> ChronoUnit.YEARS
                else -> throw NoWhenBranchMatchedException()
            }
            val elapsed = unit.between(firstPeriod, target).coerceIn(0L, 1000000L)
            val step = interval.toLong()
            val periods = elapsed / step
            if (periods > 0L) {
                val skip = step * (periods - 1L)
                runCatching { RecurrenceParser.advance(frequency, firstPeriod, skip) }
                    .getOrNull()?.let { cursor = it }
            }
        }

        var matched = 0
        var iterations = 0
        // Capped at 10000 periods and 2000 results, so a rule that never reaches the window or its
        // until date still ends.
        expansion@ while (iterations++ < 10000) {
            val period = cursor
            val byMonth = rrule.byMonth as List<Int>
            var candidates: List<LocalDate> = when (frequency.ordinal) {
                0 -> listOf(period)
                1 -> {
                    // Weekly candidates are the listed weekdays counted forward from the period
                    // start, defaulting to dtStart's weekday. A Wednesday (3) period with Monday
                    // (1) gives an offset of (1 − 3 + 7) mod 7 = 5 days.
                    val days = (rrule.byDay as List<app.calendar.parse.WeekdayRule>).map { it.day }.ifEmpty { listOf(dtStart.dayOfWeek) }
                    days.map { day: DayOfWeek ->
                        val offset = (day.value - period.dayOfWeek.value + 7).mod(7)
                        period.plusDays(offset.toLong())
                    }
                }
                2 -> RecurrenceParser.datesInMonth(rrule, period, dtStart.dayOfMonth) as List<LocalDate>
                // Yearly candidates come from each month in byMonth, or from dtStart's month when
                // byMonth is empty; a month that withMonth rejects contributes nothing.
                3 -> (if (byMonth.isEmpty()) listOf(dtStart.monthValue) else byMonth).flatMap { month ->
                    val inMonth = runCatching { period.withMonth(month) }.getOrNull()
                    if (inMonth == null) {
                        emptyList()
                    } else {
                        RecurrenceParser.datesInMonth(rrule, inMonth, dtStart.dayOfMonth) as List<LocalDate>
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // For other frequencies, byMonth acts as a filter on the candidates instead of a
            // generator.
            if (byMonth.isNotEmpty() && frequency != Frequency.YEARLY) {
                candidates = candidates.filter { byMonth.contains(it.monthValue) }
            }
            // Deduplicating and sorting makes count and until apply in date order.
            for (date in candidates.distinct().sorted()) {
                if (date < dtStart) continue
                val until = rrule.until
                if (until != null && date > until) break@expansion
                matched++
                if (count != null && matched > count || date > windowEnd) break@expansion
                if (date >= windowStart && !excluded.contains(date)) {
                    results.add(date)
                    if (results.size >= 2000) break@expansion
                }
            }
            // Stops once the period itself starts after the window.
            if (period > windowEnd) break
            cursor = RecurrenceParser.advance(frequency, period, interval.toLong())
        }
        return results
    }

    /**
     * Compares the received array with the one stored in versionsRef, emits the affected names as
     * a set, then stores the received array.
     */
    suspend fun collectChangedNames(
        prev: IntArray,
    ) {
        val names = data as Array<String>
        val collector = delegate as kotlinx.coroutines.flow.FlowCollector<Any?>
        val versionsRef = owner as kotlin.jvm.internal.Ref.ObjectRef<IntArray?>
        // first snapshot emits every name, later ones only names whose version changed
        if (null == versionsRef.element) {
            // On the first call nothing is stored yet, so every name is emitted.
            val arrayList = names.toSet()
            collector.emit(arrayList)
        } else {
            val tableIds = extra as IntArray
            val arrayList = ArrayList<String>()
            // Name i is included when the two arrays differ at index tableIds[i]; names and
            // tableIds are read in parallel, so tableIds needs at least as many entries as names.
            names.foldIndexed(Unit) { i, _, name ->
                if ((versionsRef.element ?: throw IllegalStateException("Required value was null.")
                        )[tableIds[i]] != prev[tableIds[i]]
                ) arrayList.add(name)
            }
            // Nothing is emitted when no version changed.
            if (arrayList.isNotEmpty()) {
                val arrayList2 = arrayList.toSet()
                collector.emit(arrayList2)
            }
        }
        // The received array is stored even when nothing was emitted, so the next call compares
        // against it; calls must therefore run one after another.
        versionsRef.element = prev
    }
}
