/*
 * Two UI suspend helpers. One scrolls a list to an index when the shown date changes, raising a
 * loading flag for the duration of the scroll. The other waits five seconds and then reopens a
 * push connection, but only if the service's generation still matches.
 */
package app.lansalin.ui

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lansalin.push.PushService
import kotlinx.coroutines.delay
import java.time.LocalDate

internal suspend fun runDateRefresh(
    date: LocalDate,
    listState: LazyListState,
    generation: Int,
    formatter: State<LocalDate?>,
    loading: MutableState<Boolean>,
) {
    // A matching date means no scroll, and loading is left untouched.
    if (date == formatter.value) return
    loading.value = true
    try {
        listState.animateScrollToItem(generation)
    } finally {
        loading.value = false
    }
}

internal suspend fun runReconnect(
    generation: Int,
    service: PushService,
    login: String,
    accounts: List<String>,
) {
    delay(5000L)
    // Only reconnect if no newer connection attempt has started meanwhile.
    if (generation == service.generation) {
        Log.i("PushService", "Reconnecting push for login $login")
        // runCatching keeps a failing close from blocking the reconnect.
        runCatching { service.connections.remove(login)?.close() }
        service.connect(login, accounts, generation, false)
    }
}
