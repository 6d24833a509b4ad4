package app.lansalin.sync2

import android.content.Context
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.preferencesOf
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.sink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun storedNamesReadBackAndAnUnknownNameFallsBack() = runBlocking {
        // A settings file left by another version: a theme name this build does not know.
        val file = File(context.filesDir, "datastore/settings.preferences_pb").apply { parentFile!!.mkdirs() }
        file.sink().buffer().use {
            PreferencesSerializer.writeTo(preferencesOf(SessionState.THEME_MODE to "SEPIA", SessionState.PALETTE to "NIGHT"), it)
        }
        val settings = SessionState(context)
        assertEquals(ThemeMode.SYSTEM, settings.themeMode.first())
        assertEquals(Palette.NIGHT, settings.palette.first())

        settings.setSwipeLeftAction(SwipeAction.ARCHIVE)
        settings.setThreadToolbarActions(setOf(ThreadToolbarAction.SNOOZE, ThreadToolbarAction.FORWARD))
        assertEquals(SwipeAction.ARCHIVE, settings.swipeLeft.first())
        assertEquals(SwipeAction.DELETE, settings.swipeLeftFar.first())
        assertEquals(setOf(ThreadToolbarAction.SNOOZE, ThreadToolbarAction.FORWARD), settings.threadToolbarActions.first())
    }
}
