/*
 * Draws a calendar agenda: a bottom bar of the visible destinations, a header whose arrows page
 * the shown day by the view mode and whose button starts a new event, then a lazy list of the
 * events on or after that day, grouped by date, with an optional side pane beside it. The events
 * come from the RecentMailLocal composition local, not from the parameters. Each row's menu either
 * duplicates its event through onEventOpen or opens a date-picker dialog whose confirm calls
 * onEventMove. Both calls run in a remembered coroutine scope and store the returned text in
 * failure, so a null result clears an earlier error.
 */
package app.agenda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lansalin.R
import app.lansalin.ui.CalendarScreensKt
import app.lansalin.ui.CalendarViewMode
import app.lansalin.ui.Destination
import app.lansalin.ui.EventScope
import app.lansalin.ui.LansalinEvent
import app.theme.LansalinColors
import app.theme.TextStyles
import app.theme.ThemeKt
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import app.lansalin.ui.RecentMailLocal
import app.lansalin.ui.RecentMailState

/**
 * The mail screen's calendar (CalendarScreen.show): the section bar, a header with the shown period
 * (arrows page it through [onDate]) and "New event" ([onCreate] for the shown day), then the agenda: the
 * screen's events (RecentMailLocal: the view model's calendar with this screen's saves laid over it) from
 * the shown day on, by day. A tap selects the event ([onEvent]); beside it the two-pane layout's [sidePane].
 * Each row's menu duplicates the event ([onEventOpen] = the DAV client's createEvent) or moves it to a
 * day picked in material3's date picker ([onEventMove] = updateEvent; a repeating event's occurrence alone);
 * a failure shows above.
 */
@OptIn(ExperimentalMaterial3Api::class)
object CalendarAgenda {
    /**
     * All outward effects go through the callbacks, and the only local state is the failure text
     * and the event being moved, both kept across recompositions by remember.
     */
    @JvmStatic
    @Composable
    fun content(
        destination: Destination,
        onDestination: (Destination) -> Unit,
        modifier: Modifier?,
        mode: CalendarViewMode,
        selectedDate: LocalDate?,
        onCreate: (LocalDate) -> Unit,
        onEvent: (String) -> Unit,
        selectedEventId: String?,
        sidePane: (@Composable () -> Unit)?,
        onDate: (LocalDate) -> Unit,
        shownDate: LocalDate?,
        onEventOpen: suspend (LansalinEvent) -> String?,
        onEventMove: suspend (LansalinEvent, LansalinEvent, EventScope) -> String?,
    ) {
        // Both composition locals are read by casting. The colors cast fails if the provided value
        // is not LansalinColors, while a null recent-mail state just gives an empty agenda.
        val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
        val recent = (RecentMailLocal.LOCAL_RECENT_MAIL as CompositionLocal<*>).current as RecentMailState?
        val day = shownDate ?: selectedDate ?: LocalDate.now()
        // The scope is tied to this composition, so launched duplicates and moves are cancelled
        // when the screen leaves it.
        val scope = rememberCoroutineScope()
        // Each completed duplicate or move overwrites this value, so a null result from either
        // call clears the message.
        var failure by remember { mutableStateOf<String?>(null) }
        // This is non-null while the date-picker dialog is open. The Move item sets it, and every
        // dialog button and a dismissal clear it.
        var moving by remember { mutableStateOf<LansalinEvent?>(null) }
        // Events before the shown day are dropped, and the rest are sorted by date, then start,
        // then grouped. groupBy keeps the order in which each key first appears, so groups come in
        // ascending date order and each day's events stay in start order.
        val upcoming = recent?.events.orEmpty().filter { !it.date.isBefore(day) }
            .sortedWith(compareBy<LansalinEvent>({ it.date }, { it.start }))
            .groupBy { it.date }
        Scaffold(
            modifier = modifier ?: Modifier.fillMaxSize(),
            bottomBar = {
                NavigationBar {
                    // The current section is marked by equality with destination, and a click only
                    // reports the section to onDestination.
                    Destination.values().filter { it.visible }.forEach { section ->
                        NavigationBarItem(
                            selected = section == destination,
                            onClick = { onDestination(section) },
                            icon = { Icon(section.icon, contentDescription = null) },
                            label = { Text(section.label) },
                        )
                    }
                }
            },
        ) { padding ->
            Row(Modifier.fillMaxSize().padding(padding)) {
                // The agenda and the side pane both use weight 1, so the agenda fills the row when
                // there is no pane and takes half when there is one.
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The arrows only report the shifted day. The header moves only when the
                        // caller feeds that day back as shownDate, since day is derived from it.
                        CalendarScreensKt.NavArrowButton(false) { onDate(CalendarScreensKt.shiftDate(mode, day, false)) }
                        Text(CalendarScreensKt.formatTitle(mode, day), Modifier.weight(1f), style = TextStyles.titleMedium)
                        CalendarScreensKt.NavArrowButton(true) { onDate(CalendarScreensKt.shiftDate(mode, day, true)) }
                        // A new event starts on the shown day, which is today when neither
                        // shownDate nor selectedDate is given.
                        TextButton(onClick = { onCreate(day) }) { Text(stringResource(R.string.gl_list_new_event)) }
                    }
                    // The theme color is converted with toULong and passed to the Color
                    // constructor that takes a packed value.
                    failure?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = Color(colors.destructive.toULong())) }
                    // When this text shows, the LazyColumn below it has no items.
                    if (upcoming.isEmpty()) {
                        Text(stringResource(R.string.gl_cal_nothing_scheduled), Modifier.padding(16.dp),
                            color = Color(colors.textSecondary.toULong()))
                    }
                    LazyColumn(Modifier.weight(1f)) {
                        upcoming.forEach { (date, events) ->
                            item(key = date.toString()) {
                                Text(date.format(CalendarScreensKt.fullDateFormat),
                                    Modifier.padding(start = 16.dp, top = CalendarScreensKt.timelinePadding.dp), style = TextStyles.labelLarge)
                            }
                            items(events, key = { it.id + "@" + it.date }) { event ->
                                var menu by remember { mutableStateOf(false) }
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // A tap reports only the event id, and the row is highlighted
                                    // when that id equals selectedEventId.
                                    CalendarScreensKt.EventItem(event, colors.accent, { onEvent(event.id) }, Modifier.weight(1f),
                                        event.id == selectedEventId)
                                    Box {
                                        IconButton(onClick = { menu = true }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                                        DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                                            // The menu closes before the launch. The copy has an
                                            // empty id and the same date, and the call's result
                                            // becomes the failure text.
                                            DropdownMenuItem(text = { Text("Duplicate") }, onClick = {
                                                menu = false
                                                scope.launch { failure = onEventOpen(copyOf(event, "", event.date)) }
                                            })
                                            // Move only records the event, and the dialog below
                                            // does the rest.
                                            DropdownMenuItem(text = { Text("Move to\u2026") }, onClick = {
                                                menu = false
                                                moving = event
                                            })
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The side pane is drawn only when one is passed, and it shares the row with the
                // agenda.
                if (sidePane != null) Box(Modifier.weight(1f)) { sidePane() }
            }
        }
        // The picker starts at midnight UTC of the event's date in epoch milliseconds, and the
        // picked value is read back in UTC, so the round trip keeps the same calendar day whatever
        // the device zone.
        moving?.let { event ->
            val picker = rememberDatePickerState(event.date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
            DatePickerDialog(
                onDismissRequest = { moving = null },
                confirmButton = {
                    TextButton(onClick = {
                        moving = null
                        val picked = picker.selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
                        if (picked != null && picked != event.date) {
                            // Confirming with no selection, or with the event's own day, only
                            // closes the dialog. A repeating event moves just this occurrence, and
                            // any other moves as a whole.
                            val scopeOfMove = if (event.repeating) EventScope.THIS_EVENT else EventScope.ALL_EVENTS
                            // onEventMove gets both the original and a copy that keeps the id but
                            // carries the picked date.
                            scope.launch { failure = onEventMove(event, copyOf(event, event.id, picked), scopeOfMove) }
                        }
                    }) { Text("Move") }
                },
                dismissButton = { TextButton(onClick = { moving = null }) { Text("Cancel") } },
            ) { DatePicker(picker) }
        }
    }

    /**
     * The copy matches the given event in every field except id and date, so duplicates and moves
     * keep attachments, reminders, handle and the repeating flag.
     */
    private fun copyOf(event: LansalinEvent, id: String, date: LocalDate) = LansalinEvent(
        id, event.title, date, event.start, event.end, event.location, event.domain, event.notes,
        event.notesAreHtml, event.attachments, event.category, event.reminders, event.handle, event.repeating,
    )
}
