/*
 * Runs one end-to-end check under Robolectric against a live Cyrus server. An event and a contact
 * card are PUT over CalDAV and CardDAV, and in-memory providers are registered under the real
 * calendar and contacts authorities. The app's account is then mirrored into AccountManager, the
 * sync adapters are driven directly through onPerformSync, and the rows they write are read back
 * with raw SQL. The order matters: the server must be ready before any PUT, the mirror must be on
 * before reconciling, and the account must exist before any adapter runs.
 */
package app.contacts.sync

import account.AccountStore
import account.TestKeyStore
import android.accounts.AccountManager
import android.content.Intent
import android.content.SyncResult
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import app.lansalin.R
import app.lansalin.sync.CalendarSyncService
import app.lansalin.sync.ContactsSyncService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An account on a fresh cyrus-imapd (its CalDAV/CardDAV on the same server), with the system sync turned on:
 * the sync adapters the system binds bring the server's event and contact into the calendar and contacts providers.
 */
@RunWith(RobolectricTestRunner::class)
class CyrusSystemSyncTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    /**
     * Shuts the server down after each test, including when an assertion fails.
     */
    @After
    fun stop() = cyrus.stop()

    @Test
    fun theServersEventAndContactReachTheSystemProviders() {
        TestKeyStore.install()
        cyrus.awaitReady()
        // Writes an iCalendar object whose file name and UID are both the given uid, so a second
        // call with the same uid overwrites that event instead of adding one.
        val putEvent = { uid: String, summary: String -> cyrus.put("/dav/calendars/user/ann/Default/$uid.ics", "text/calendar",
            "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//test//EN\r\nBEGIN:VEVENT\r\nUID:$uid\r\nDTSTAMP:20260101T000000Z\r\n" +
                "DTSTART:20261216T120000Z\r\nDTEND:20261216T130000Z\r\nSUMMARY:$summary\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n") }
        putEvent("lunch", "Lunch")
        cyrus.put("/dav/addressbooks/user/ann/Default/bob.vcf", "text/vcard",
            "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:bob\r\nFN:Bob Stone\r\nN:Stone;Bob;;;\r\nEMAIL:bob@example.org\r\nEND:VCARD\r\n")
        // The provider instances are kept so the test can query their db directly, and
        // acquireContentProviderClient below resolves these authorities to them.
        val calendars = Robolectric.setupContentProvider(CalendarTables::class.java, CalendarContract.AUTHORITY)
        val contacts = Robolectric.setupContentProvider(ContactsTables::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(*AccountSyncHelper.requiredPermissions)
        AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        // The settings' system sync switch.
        runBlocking {
            app.container.accountStore.setSystemAccountMirror(true)
            AccountSyncHelper.reconcileAccounts(app, app.container.settingsStore, app.container.accountStore)
        }
        // single() fails the test unless reconciling left exactly one account of the app's type.
        val account = AccountManager.get(app).getAccountsByType(app.getString(R.string.lansalin_account_type)).single()

        // The system binds each sync service and runs its adapter for the account.
        Robolectric.setupService(CalendarSyncService::class.java).onBind(Intent("android.content.SyncAdapter"))
        // Kept as a lambda so later syncs repeat the same call, each with a fresh Bundle and
        // SyncResult.
        val syncCalendar = { CalendarSyncService.adapter.onPerformSync(account, Bundle(), CalendarContract.AUTHORITY,
            app.contentResolver.acquireContentProviderClient(CalendarContract.AUTHORITY)!!, SyncResult()) }
        syncCalendar()
        Robolectric.setupService(ContactsSyncService::class.java).onBind(Intent("android.content.SyncAdapter"))
        ContactsSyncService.adapter.onPerformSync(account, Bundle(), ContactsContract.AUTHORITY,
            app.contentResolver.acquireContentProviderClient(ContactsContract.AUTHORITY)!!, SyncResult())

        val event = calendars.db.rawQuery("SELECT c.calendar_displayName, e.title, e.dtstart FROM events e JOIN calendars c ON c._id = e.calendar_id", null)
            .use { it.moveToFirst(); listOf(it.getString(0), it.getString(1), it.getLong(2)) }
        // 1797422400000 is the event's DTSTART in epoch milliseconds, read as UTC because of the Z
        // suffix.
        assertEquals(listOf("personal", "Lunch", 1797422400000L), event)
        val card = contacts.db.rawQuery("SELECT data1 FROM data WHERE mimetype LIKE '%email%'", null).use { it.moveToFirst(); it.getString(0) }
        assertEquals("bob@example.org", card)

        // A later sync after a change of one event keeps the others.
        putEvent("dinner", "Dinner")
        syncCalendar()
        putEvent("lunch", "Long lunch")
        syncCalendar()
        // Collects every title: generateSequence stops at the first null, which the lambda yields
        // once moveToNext returns false.
        val titles = calendars.db.rawQuery("SELECT title FROM events ORDER BY title", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        // Exactly two rows show that the second PUT of lunch updated its row rather than adding
        // one, and that dinner survived that sync.
        assertEquals(listOf("Dinner", "Long lunch"), titles)
    }
}
