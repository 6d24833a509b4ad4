package app.lansalin.connect

import android.app.Application
import app.lansalin.widget.AgendaWidgetFactory
import app.lansalin.widget.InboxWidgetFactory
import connect.WidgetRefreshTask
import kotlinx.coroutines.CoroutineScope
import shared.AppContainerProvider
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambdas, chosen by kind. 3 empties the image allowlist (the settings view model's
 * clearImageAllowlist). 6 and 7 read the rows of the agenda and inbox widget
 * lists for their RemoteViews factories (run with runBlocking from onDataSetChanged).
 */
class TaskLambda(
    private val kind: Int,
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> (owner as app.lansalin.settings.SettingsViewModel).settings.setImageAllowlist(emptySet())
        6 -> {
            val factory = owner as AgendaWidgetFactory
            AppContainerProvider.from(factory.context.applicationContext as Application)
                .calendarRepository.loadCalendarEvents(WidgetRefreshTask.AGENDA_DAYS, WidgetRefreshTask.AGENDA_ROWS)
        }
        7 -> {
            val factory = owner as InboxWidgetFactory
            AppContainerProvider.from(factory.context.applicationContext as Application)
                .sendEmail.fetchMessages(WidgetRefreshTask.INBOX_ROWS)
        }
        else -> throw IllegalStateException("unknown task $kind")
    }
}
