/*
 * Writes minute values into DataStore preferences, and installs a pointer handler that swallows
 * every event.
 */
package app.lansalin.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.datastore.preferences.core.MutablePreferences
import app.lansalin.settings.SettingsKeys

internal fun runSetMinutes(source: MutablePreferences, minutes: Int) {
    // Unlike the range setters, this value is stored without clamping.
    source[SettingsKeys.STORED_NUMBER] = minutes
}

// Minutes of the day, kept within 00:00..23:59.
internal fun runSetFromRange(source: MutablePreferences, minutes: Int) {
    // For example, 1500 is stored as 1439 and -5 as 0.
    source[SettingsKeys.RANGE_END_MINUTES] = minutes.coerceIn(0, 1439)
}

internal fun runSetPlainRange(source: MutablePreferences, minutes: Int) {
    source[SettingsKeys.RANGE_START_MINUTES] = minutes.coerceIn(0, 1439)
}

internal suspend fun runConsumePointer(source: PointerInputScope) {
    source.awaitPointerEventScope {
        while (true) {
            // The loop never exits by itself and ends only when the pointer coroutine is
            // cancelled.
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
