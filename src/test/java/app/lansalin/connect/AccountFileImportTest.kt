/*
 * Writes the given XML to a cache file, runs AccountFileImport on that file's URI inside
 * runBlocking, and captures the four values its callback reports, in the order valid, imported,
 * skipped, security. One case checks that an IMAP account is imported and stored while a POP3 one
 * is skipped. The other checks that a root element other than k9settings reports invalid with
 * every count at zero.
 */
package app.lansalin.connect

import account.TestKeyStore
import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The connect screen's "import from another mail app": a picked K-9 settings file through UriHandler's import coroutine. */
@RunWith(RobolectricTestRunner::class)
class AccountFileImportTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun import(xml: String): List<Any?> {
        TestKeyStore.install()
        val file = File(app.cacheDir, "k9-settings.xml").apply { writeText(xml) }
        var report: List<Any?> = emptyList()
        // Each call of the callback replaces report, so the last call wins; if the callback is
        // never called, import returns an empty list.
        val listing: (Any?, Any?, Any?, Any?) -> Unit = { valid, imported, skipped, security -> report = listOf(valid, imported, skipped, security) }
        runBlocking { AccountFileImport(listing, SettingsViewModel(app), Uri.fromFile(file), null, 20).invoke(this) }
        return report
    }

    @Test
    fun importsTheImapAccountsAndSkipsPop3() {
        val report = import(
            """<k9settings><accounts>
              <account uuid="a1"><name>Work</name>
                <incoming-server type="IMAP"><host>imap.example.org</host><port>993</port>
                  <connection-security>SSL_TLS_REQUIRED</connection-security><authentication-type>PLAIN</authentication-type>
                  <username>me@example.org</username></incoming-server>
                <outgoing-server type="SMTP"><host>smtp.example.org</host><port>465</port>
                  <connection-security>SSL_TLS_REQUIRED</connection-security></outgoing-server>
              </account>
              <account uuid="a2"><name>Old</name><incoming-server type="POP3"><host>pop.example.org</host></incoming-server></account>
            </accounts></k9settings>""",
        )
        // A valid file, one account imported (a1, IMAP), one skipped (a2, POP3), and zero in the
        // last count.
        assertEquals(listOf(true, 1, 1, 0), report)
        @Suppress("UNCHECKED_CAST")
        val stored = SettingsViewModel(app).accountStore.loadAccounts() as List<StoredAccount>
        assertTrue(stored.any { it.imapHost == "imap.example.org" && it.username == "me@example.org" })
    }

    @Test
    fun aFileThatIsNotK9SettingsReportsInvalid() {
        assertEquals(listOf(false, 0, 0, 0), import("<settings/>"))
    }
}
