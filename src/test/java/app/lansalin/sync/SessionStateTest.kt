/*
 * Writes raw preference strings into SessionState's private dataStore. A theme name that ThemeMode
 * does not have ("SEPIA") must read back as SYSTEM, while a known palette name ("NIGHT") parses.
 * Setters for a swipe action and the toolbar actions must then read back through their flows.
 */
package app.lansalin.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun storedNamesReadBackAndAnUnknownNameFallsBack() = runBlocking {
        val settings = SessionState(context)
        // A name another version stored that this build does not know, written to the same store.
        @Suppress("UNCHECKED_CAST")
        val store = SessionState::class.java.getDeclaredField("dataStore").apply { isAccessible = true }.get(settings) as DataStore<Preferences>
        store.edit { it[SessionState.THEME_MODE] = "SEPIA"; it[SessionState.PALETTE] = "NIGHT" }
        // SEPIA is not a ThemeMode value, so themeMode yields SYSTEM.
        assertEquals(ThemeMode.SYSTEM, settings.themeMode.first())
        assertEquals(Palette.NIGHT, settings.palette.first())

        settings.setSwipeLeftAction(SwipeAction.ARCHIVE)
        settings.setThreadToolbarActions(setOf(ThreadToolbarAction.SNOOZE, ThreadToolbarAction.FORWARD))
        assertEquals(SwipeAction.ARCHIVE, settings.swipeLeft.first())
        // Setting swipeLeft leaves swipeLeftFar at DELETE.
        assertEquals(SwipeAction.DELETE, settings.swipeLeftFar.first())
        // The two actions read back as an equal set, so their order does not matter.
        assertEquals(setOf(ThreadToolbarAction.SNOOZE, ThreadToolbarAction.FORWARD), settings.threadToolbarActions.first())
    }
}
