/*
 * Exercises the backup page's export and import through the system document picker. pick navigates
 * to the page, presses a button and answers the picker that press launched with a file Uri, so the
 * page reads or writes a local file. Export is checked by decoding the written JSON with
 * SettingsBackup's serializer, and import by the accounts and list density the app holds
 * afterwards.
 */
package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.lansalin.MainActivity
import app.lansalin.OnMainActivity
import app.lansalin.await
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.data.settings.MailTag
import app.lansalin.core.data.settings.SettingsBackup
import app.lansalin.openSettings
import app.lansalin.start
import app.lansalin.sync.ListDensity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The settings root's Backup row opens the backup page (the graph's "backup" route): export and import. */
class BackupPageTest : OnMainActivity() {
    private val store get() = app.container.settingsStore
    private val session get() = app.container.accountStore

    private fun ann() {
        TestKeyStore.install()
        // Creates the account the app starts signed in with, after installing TestKeyStore as the
        // other tests do.
        AccountStore.createAccount(store, "http://127.0.0.1:9/", "ann@example.org", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
    }

    /** Menu -> Settings -> Backup, then [button]; the document picker answers with [file]. */
    private fun pick(activity: MainActivity, button: String, file: File) {
        main.openSettings()
        main.await("Backup")
        compose.onNodeWithText("Backup").performScrollTo().performClick()
        main.await(button)
        compose.onNodeWithText(button).performClick()
        compose.waitForIdle()
        // Takes the activity that the button started for a result, which is the picker; answering
        // with its own intent routes the result back to that launch.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // RESULT_OK with a file Uri, as if the user had chosen that document.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    // The export writes the settings (here a tag) and the stored accounts to the picked document
    @Test
    fun exportWritesTheSettingsAndAccounts() {
        ann()
        runBlocking { session.setMailTagsList(listOf(MailTag("work", "Work", "GREEN"))) }
        val activity = main.start().get()
        // Deleted first, so content left from an earlier run cannot satisfy the assertions.
        val file = File(app.cacheDir, "lansalin-settings.json").apply { delete() }
        pick(activity, "Export", file)
        main.await("Settings exported")
        val backup = Json.decodeFromString(SettingsBackup.serializer(), file.readText())
        assertEquals(listOf(MailTag("work", "Work", "GREEN")), backup.mailTags)
        // accounts is nullable in SettingsBackup, and the export must fill it.
        assertEquals(listOf("ann@example.org"), backup.accounts!!.map(StoredAccount::username))
    }

    // The import applies the document's settings and adds its accounts (they then wait for their passwords)
    @Test
    fun importAppliesTheSettingsAndAddsTheAccounts() {
        ann()
        // Bob is created only to get a complete StoredAccount, then removed, so only Ann is stored
        // when the import starts.
        val bobId = AccountStore.createAccount(store, "http://127.0.0.1:9/", "bob@example.org", "pw", "Bob", "", 0, null, "", 0, null, "", 8176)
        val bob = store.findAccount(bobId)!!
        store.removeAccount(bobId)
        // NORMAL differs from the COMPACT in the file, so the final check sees the import's
        // change.
        runBlocking { session.setListDensity(ListDensity.NORMAL) }
        // listDensity is written as the enum name string, which the import must map to
        // ListDensity.COMPACT.
        val file = File(app.cacheDir, "backup.json").apply {
            writeText(Json.encodeToString(SettingsBackup.serializer(), SettingsBackup(listDensity = "COMPACT", accounts = listOf(bob))))
        }
        val activity = main.start().get()
        pick(activity, "Import", file)
        // Polls until Bob is stored again alongside Ann.
        repeat(100) { if (store.loadAccounts().size < 2) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        // The imported account is appended after the existing one.
        assertEquals(listOf("ann@example.org", "bob@example.org"), store.loadAccounts().map { (it as StoredAccount).username })
        assertEquals(ListDensity.COMPACT, runBlocking { session.listDensity.first() })
    }
}
