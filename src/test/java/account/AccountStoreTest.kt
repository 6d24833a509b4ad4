/*
 * Robolectric tests of AccountStore over real shared preferences: creating, editing and removing
 * an account; sub-accounts made and dropped from a login's discovered JMAP accounts; and moving
 * the old single-account preferences into the store. Each test installs TestKeyStore before
 * anything asks for a keystore key; results are checked through the store, a second store or the
 * raw preferences.
 */
package account

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.lansalin.core.data.account.StoredAccount
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A plain Application: the store alone, without the app container's own AccountStore and start-up
// work writing the same preferences meanwhile.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class AccountStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun storesUpdatesAndRemovesAccounts() {
        TestKeyStore.install()
        val store = AccountStore(context)
        // Mask 4080: JMAP, BASIC, default IMAP/SMTP endpoints; login given (blank, stored as null).
        val id = AccountStore.createAccount(store, " https://mail.example.org ", "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        // The new account becomes the current one.
        assertEquals(id, store.getCurrentId())
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(id), (store.accountsState.flow as StateFlow<List<StoredAccount>>).value.map { it.id })
        val credentials = store.getAccountInfo(id)!!
        assertEquals("secret", credentials.password)
        assertEquals(MailProtocol.JMAP, credentials.protocol)

        // The first argument becomes the unread count checked below, 3.
        store.setMailbox(3, id, "inbox-1", "Inbox", "Ann")
        store.setFolderSelected(id, "f1", true)
        store.setFolderSelected(id, "f2", true)
        // f1 is selected then cleared, leaving only f2 in the read-back set.
        store.setFolderSelected(id, "f1", false)
        assertTrue(store.setEnabled(id, true))
        // The test expects true only for a real change; repeating the same value returns false.
        assertFalse(store.setEnabled(id, true))
        store.updatePassword(id, "new")

        // A second store reads the same preferences back.
        val read = AccountStore(context).findAccount(id)!!
        // The server given with surrounding spaces comes back trimmed.
        assertEquals("https://mail.example.org", read.server)
        assertNull(read.login)
        assertEquals("inbox-1", read.mailboxId)
        assertEquals(3, read.unreadCount)
        assertEquals(setOf("f2"), read.selectedFolderIds)
        assertFalse(read.authFailed)
        assertEquals("new", store.getAccountInfo(id)!!.password)

        // Removing the only account also clears the current id and its stored credentials.
        store.removeAccount(id)
        assertTrue(store.loadAccounts().isEmpty())
        assertNull(store.getCurrentId())
        assertNull(store.getAccountInfo(id))
    }

    @Test
    fun subAccountsOfALoginShareItsSecretAndFollowTheSession() {
        TestKeyStore.install()
        val store = AccountStore(context)
        val parent = AccountStore.createAccount(store, "https://mail.example.org", "ann", "pw", "Ann", null, 0, null, null, 0, null, "", 4080)
        val main = DiscoveredMailAccount("A1", "Ann")
        // syncLoginAccounts returns the ids of sub-accounts it removed, none on this first call.
        // The first discovered account, A1, is bound to the parent itself; A2 becomes the single
        // child, named after it and sharing the parent's password.
        assertEquals(emptyList<String>(), store.syncLoginAccounts(parent, arrayListOf(main, DiscoveredMailAccount("A2", "Shared"))))
        assertEquals("A1", store.findAccount(parent)!!.jmapAccountId)
        val child = store.getAccountsByLogin(parent).single() as StoredAccount
        assertEquals("Shared", child.name)
        assertEquals("A2", store.getAccountInfo(child.id)!!.jmapAccountId)
        assertEquals("pw", store.getAccountInfo(child.id)!!.password)

        // The shared account is gone from the session: its sub-account is removed.
        assertEquals(listOf(child.id), store.syncLoginAccounts(parent, arrayListOf(main)))
        // Only the parent account is left afterwards.
        assertEquals(listOf(parent), store.loadAccounts().map { (it as StoredAccount).id })
    }

    @Test
    fun movesTheLegacySingleAccountAndReencryptsItsPassword() {
        TestKeyStore.install()
        val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, crypto.CryptoKeys.getSecretKey())
        // Builds a legacy value: the AES-GCM IV followed by the ciphertext of "old", in Base64
        // with flag 2 (NO_WRAP).
        val legacy = android.util.Base64.encodeToString(cipher.iv + cipher.doFinal("old".toByteArray()), 2)
        // The old single-account preferences file, which the new store moves, as checked below.
        val prefs = context.getSharedPreferences("lansalin_account", 0)
        prefs.edit().putString("server", "https://old.example.org").putString("username", "bo").putString("password_enc", legacy)
            .putString("inbox_id", "in").putInt("unread", 2).commit()

        val store = AccountStore(context)
        val account = store.getCurrentAccount()!!
        assertEquals("https://old.example.org", account.server)
        assertEquals("in", account.mailboxId)
        // The legacy data has no mailbox name, and the test expects Inbox.
        assertEquals("Inbox", account.mailboxName)
        assertEquals(2, account.unreadCount)
        // The legacy key is removed once moved.
        assertFalse(prefs.contains("server"))
        // Stored without associated data: read through the fallback, then written again with it.
        assertEquals("old", store.getAccountInfo(account.id)!!.password)
        // After the first read the stored value no longer equals the legacy text; reading again
        // still yields old.
        assertTrue(prefs.getString(AccountStore.passwordKey(account.id), null) != legacy)
        assertEquals("old", store.getAccountInfo(account.id)!!.password)
    }
}
