package connect

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import app.lansalin.widget.AgendaWidgetProvider
import app.lansalin.widget.InboxWidgetProvider
import app.lansalin.widget.UnreadWidgetProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import shared.AppContainerProvider
import kotlin.coroutines.Continuation

/**
 * The providers' refreshWidgets coroutine: reads the widget state once (kind 14 the agenda, 15 the
 * inbox, 16 the unread count), builds and pushes the views of every given widget id, then finishes the broadcast that
 * goAsync kept open. A failed read shows the provider's defaultState.
 */
class WidgetRefreshTask(
    private val widgetIds: IntArray,
    private val pendingResult: BroadcastReceiver.PendingResult?,
    private val context: Context,
    private val manager: AppWidgetManager,
    private val provider: AppWidgetProvider,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val container = AppContainerProvider.from(context as Application)
            if (kind == 14) {
                val state = read(AgendaWidgetProvider.defaultState) {
                    container.calendarRepository.loadCalendarEvents(AGENDA_DAYS, AGENDA_ROWS)
                }
                for (id in widgetIds) {
                    manager.updateAppWidget(id, AgendaWidgetProvider.buildViews(provider as AgendaWidgetProvider, context, id, state))
                }
            } else {
                val state = read(InboxWidgetProvider.defaultState) { container.sendEmail.fetchMessages(INBOX_ROWS) }
                for (id in widgetIds) {
                    manager.updateAppWidget(
                        id,
                        if (kind == 16) UnreadWidgetProvider.buildViews(context, state)
                        else InboxWidgetProvider.buildViews(provider as InboxWidgetProvider, context, id, state),
                    )
                }
            }
        } finally {
            // goAsync gives null outside a broadcast (onUpdate called directly); nothing to finish then.
            pendingResult?.finish()
        }
    }

    private suspend fun <T> read(fallback: T, load: suspend () -> T): T = try {
        load()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("LansalinWidget", "widget state read failed", e)
        fallback
    }

    companion object {
        // Two weeks of events and the newest inbox messages; the list factories read the same.
        const val AGENDA_DAYS = 14
        const val AGENDA_ROWS = 50
        const val INBOX_ROWS = 25
    }
}
