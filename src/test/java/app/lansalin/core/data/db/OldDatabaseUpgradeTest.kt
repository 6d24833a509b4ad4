/*
 * Checks that an outdated database file is replaced by the current schema when the app container
 * first opens it. OldDatabaseApplication writes a small version-26 file with one calendar_events
 * row during attachBaseContext, so the file exists before the container is built. The test then
 * makes the calendar client read, which opens the database, and inspects the file read-only for
 * version 27, the old row gone, the current columns present, and Room's stored identity hash.
 */
package app.lansalin.core.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Leaves a version-26 database file where the container looks for it, before the container is built. */
class OldDatabaseApplication : LansalinApplication() {
    /**
     * attachBaseContext runs before onCreate, ahead of anything that could open the database.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The databases folder may not exist yet on a fresh start, so it is created first.
        val file = base.getDatabasePath("lansalin.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE calendar_events (accountId TEXT NOT NULL, href TEXT NOT NULL, summary TEXT, PRIMARY KEY(accountId, href))")
            old.execSQL("INSERT INTO calendar_events VALUES ('a1', '/cal/1.ics', 'Standup')")
            // Sets SQLite's user_version, the number Room compares against its own.
            old.version = 26
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = OldDatabaseApplication::class)
class OldDatabaseUpgradeTest {

    @Test
    fun aFileAtAnOlderVersionOpensThroughTheContainerAtTheCurrentSchema() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
        // No migration reaches 27 from 26: the container's builder rebuilds the file.
        app.container.calendarClient.queryEventsBetween("a1", LocalDate.of(2024, 1, 1), LocalDate.of(2024, 1, 31)).first()

        SQLiteDatabase.openDatabase(app.getDatabasePath("lansalin.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(27, db.version)
            // Zero rows: the Standup row was not carried over.
            db.rawQuery("SELECT COUNT(*) FROM calendar_events", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
            val columns = db.rawQuery("PRAGMA table_info(calendar_events)", null).use { c ->
                buildList { while (c.moveToNext()) add(c.getString(1)) }
            }
            assertTrue(columns.containsAll(listOf("collectionUrl", "startLocal", "startDay")))
            db.rawQuery("SELECT identity_hash FROM room_master_table", null).use {
                // The hash must match the current schema's, so any schema change means updating
                // this value.
                it.moveToFirst(); assertEquals("3318dd9583eb5ac3d2331fd544d28b59", it.getString(0))
            }
        }
    }
}
