package app.agenda

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lansalin.R
import app.lansalin.ui.LansalinPresetTime
import app.lansalin.ui.ModalHost
import app.lansalin.ui.ReminderSheetContent
import app.lansalin.ui.SnoozedKey
import app.mail.db.SnoozedListRow
import app.ui.SnoozedContent
import app.theme.LansalinColors
import app.theme.ThemeKt
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

/**
 * The mail screen's snooze dialogs: the wake-time choice for one message and the list of snoozed
 * messages. The choice's rows are LansalinPresetTime (ui.ReminderSheetContent / LongSetterAction: a row
 * hands over its epoch millis).
 */
object SnoozeDialogs {
    /**
     * The wake times offered at [now]: three hours on, on the hour, while that is still today;
     * tomorrow at 08:00; the next Monday at 08:00 unless that is tomorrow. Label = the day's name,
     * time = the local time.
     */
    @JvmStatic
    fun snoozeOptions(now: ZonedDateTime): List<LansalinPresetTime> {
        val times = ArrayList<ZonedDateTime>()
        val later = now.plusHours(3).truncatedTo(ChronoUnit.HOURS)
        if (later.toLocalDate() == now.toLocalDate()) times += later
        val tomorrow = now.toLocalDate().plusDays(1).atTime(8, 0).atZone(now.zone)
        times += tomorrow
        val monday = now.toLocalDate().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).atTime(8, 0).atZone(now.zone)
        if (monday != tomorrow) times += monday
        val day = DateTimeFormatter.ofPattern("EEEE")
        val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        return times.map { LansalinPresetTime(it.toInstant().toEpochMilli(), it.format(day), it.format(time)) }
    }

    /**
     * The wake-time choice, the first commit's snooze center sheet (ui.ReminderSheetContent variant 2 in the modal,
     * as DateTimePickersKt.showMultiChoiceDialog hosts its variant 1): a preset hands its millis to [onSnooze]; the
     * last row opens the date picker.
     */
    @JvmStatic
    @Composable
    fun snoozePicker(options: List<*>, onSnooze: (Any?) -> Unit, onCustom: () -> Unit, onDismiss: () -> Unit) {
        val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
        val content = rememberComposableLambda(-1446212473, true, ReminderSheetContent(colors, options, onCustom, onSnooze, 2))
        ModalHost.DismissableModal(onDismiss, Modifier, content, currentComposer, 0, 0)
    }

    /** The snoozed messages, earliest wake first; a row's wake button hands its key to [onSelected]. */
    @JvmStatic
    @Composable
    fun snoozedDialog(onClose: () -> Unit, modifier: Modifier?, snoozed: SnoozedContent?, onSelected: (Any?) -> Unit) {
        val wakeAt = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
        AlertDialog(
            onDismissRequest = onClose,
            modifier = modifier ?: Modifier,
            confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.message_headers_close)) } },
            title = { Text(stringResource(R.string.gl_list_snoozed_title)) },
            text = {
                LazyColumn {
                    items(snoozed?.items.orEmpty()) { row: SnoozedListRow ->
                        ListItem(
                            headlineContent = { Text(row.subject ?: stringResource(R.string.gl_list_no_subject)) },
                            supportingContent = {
                                Text(Instant.ofEpochMilli(row.until).atZone(ZoneId.systemDefault()).format(wakeAt))
                            },
                            trailingContent = {
                                TextButton(onClick = { onSelected(SnoozedKey(row.accountId, row.emailId)) }) {
                                    Text(stringResource(R.string.gl_list_snoozed_wake))
                                }
                            },
                        )
                    }
                }
            },
        )
    }
}
