/*
 * Drives the running app's account page with Compose test actions and checks what it writes to the
 * settings store, the mail database and the push subscription state. Each test seeds an account,
 * reaches the page through openAccount or openPage, acts on the page, then polls with idleUntil
 * until the store reflects the action before asserting, because the saves land after the click
 * returns. openAccount(false) lets a test seed its own account first and reuse only the
 * navigation. The @After hook clears the UnifiedPush distributor after every test, so the next
 * test starts without one.
 */
package app.lansalin.settings

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.lansalin.OnMockServer
import app.lansalin.await
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.data.account.StoredIdentity
import account.SyncWindow
import app.mail.db.EmailEntity
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import kotlinx.coroutines.runBlocking
import app.lansalin.failEveryCall
import app.lansalin.openSettings
import app.lansalin.start
import app.lansalin.storeAccount
import org.junit.After
import org.junit.Assert.assertEquals
import android.content.ComponentName
import android.content.IntentFilter
import androidx.compose.ui.test.assertIsDisplayed
import app.lansalin.push.JmapTestServer
import app.lansalin.push.SymeVikReceiver
import app.symevik.SubscriptionStatus
import org.robolectric.Robolectric
import org.unifiedpush.android.connector.UnifiedPush
import org.unifiedpush.android.connector.data.PublicKeySet
import org.unifiedpush.android.connector.data.PushEndpoint
import org.unifiedpush.android.connector.data.PushMessage
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The account page from MainActivity (menu -> Settings -> Accounts -> the account). */
class AccountPageTest : OnMockServer() {
    private val store get() = app.container.settingsStore
    /**
     * Casts the store's list to StoredAccount and picks the entry with this id; it yields null
     * once the account is removed, which identities() turns into an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stored(id: String) = (store.loadAccounts() as List<StoredAccount>).firstOrNull { it.id == id }

    /**
     * Inside, store is the Boolean parameter and shadows the settings store property. With false
     * nothing is seeded and the returned id is empty, so a caller that seeds its own account keeps
     * its own id.
     */
    private fun openAccount(store: Boolean = true): String {
        val id = if (store) { server.failEveryCall(); server.storeAccount("ann@example.org") } else ""
        main.start()
        openPage()
        return id
    }

    private fun openPage() {
        main.openSettings()
        await("Add, edit and remove accounts")
        compose.onNodeWithText("Add, edit and remove accounts").performScrollTo().performClick()
        await("ann@example.org")
        compose.onNodeWithText("ann@example.org").performClick()
        await("Display name")
    }

    // The connector's store is one per process: the distributor saved here must not outlive the test.
    @After
    fun forgetDistributor() = UnifiedPush.removeDistributor(app)

    /**
     * Runs up to 100 rounds; each round where done() is still false sleeps 50 ms, drains the main
     * looper and moves the Compose clock 50 ms, so the wait tops out near 5 s. It never fails on
     * its own; the assertion after it reports the timeout.
     */
    private fun idleUntil(done: () -> Boolean) =
        repeat(100) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }

    // a new display name is stored by the page's save button, which then reads "Saved"
    @Test
    fun renameIsSaved() {
        val id = openAccount()
        // The name field is found by its current editable text, the stored name Ann, and its whole
        // text is replaced.
        compose.onNode(hasSetTextAction() and hasText("Ann")).performTextReplacement("Ann at work")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        // The store is checked before the Saved label, so the test proves the write itself and not
        // only the label change.
        idleUntil { stored(id)?.name == "Ann at work" }
        assertEquals("Ann at work", stored(id)?.name)
        await("Saved")
    }

    // the sync window picked is stored in the account
    @Test
    fun syncWindowIsStored() {
        val id = openAccount()
        // The row shows the current window, Last 90 days for this account; tapping it opens the
        // choices.
        compose.onNodeWithText("Last 90 days").performScrollTo().performClick()
        await("Last 30 days")
        compose.onNodeWithText("Last 30 days").performClick()
        idleUntil { stored(id)?.syncWindow == SyncWindow.DAYS_30 }
        assertEquals(SyncWindow.DAYS_30, stored(id)?.syncWindow)
    }

    // sign out, confirmed in its dialog, removes the account, the accounts shared under it and its mail, and leaves the page
    @Test
    fun signOutRemovesTheAccountWithItsSharedOnesAndMail() {
        server.failEveryCall()
        val id = server.storeAccount("ann@example.org")
        // A second account whose parentId is Ann's id, so it counts as shared under her and must
        // go when she signs out.
        store.addAccount(stored(id)!!.copy(id = "ann-shared", parentId = id, name = "Team"))
        val emails = app.container.mailService.emailDao
        // One message in mailbox in, filed under Ann's id, which the sign-out must delete.
        runBlocking { emails.upsertEmails(listOf(EmailEntity("e1", id, "in", null, "Hi", null, null, "Cy", "cy@example.org", false, false, false, 1L, "[]", "{}"))) }
        openAccount(false)
        compose.onNodeWithText("Sign out").performScrollTo().performClick()
        await("Sign out?")
        // The dialog's confirm button carries the same label as the page's button, so the last
        // matching node is taken as the confirm.
        compose.onAllNodesWithText("Sign out").onLast().performClick()
        // Both conditions must hold: no account left, the shared one included, and no e1 under
        // Ann's id.
        idleUntil { store.loadAccounts().isEmpty() && runBlocking { emails.getByIds(id, listOf("e1")) }.isEmpty() }
        assertEquals(emptyList<Any>(), store.loadAccounts())
        assertEquals(0, runBlocking { emails.getByIds(id, listOf("e1")) }.size)
        compose.onNodeWithText("Display name").assertDoesNotExist()
    }

    // an identity added on the page, then edited, is stored with the account on save
    @Test
    fun identityAddedAndEditedIsStored() {
        val id = openAccount()
        compose.onNodeWithText("Add identity").performScrollTo().performClick()
        // Only the new identity's email field is filled before the first save.
        field("Email address").performScrollTo().performTextReplacement("ann.work@example.org")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        idleUntil { identities(id).any { it.email == "ann.work@example.org" } }
        // Equality on the whole list, so a second or duplicated identity would fail it.
        assertEquals(listOf("ann.work@example.org"), identities(id).map { it.email })
        // The account and the new identity both have a Display name field; the last one on the
        // page belongs to the identity.
        compose.onAllNodes(hasSetTextAction() and hasText("Display name")).onLast().performScrollTo().performTextReplacement("Ann (work)")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        idleUntil { identities(id).any { it.name == "Ann (work)" } }
        assertEquals(listOf("Ann (work)" to "ann.work@example.org"), identities(id).map { it.name to it.email })
    }

    // an identity removed on the page is gone from the account on save
    @Test
    fun identityRemovedIsStored() {
        server.failEveryCall()
        val id = server.storeAccount("ann@example.org")
        // saveAccounts replaces the whole list, leaving only Ann with two identities, i1 and i2,
        // so the removal shows as the count going from two to one.
        store.saveAccounts(arrayListOf(stored(id)!!.copy(identities = listOf(StoredIdentity(7, "i1", "Ann", "ann@example.org", null, null), StoredIdentity(7, "i2", "Ann", "ann.old@example.org", null, null)))))
        openAccount(false)
        // Tapping the older address opens that identity; its Remove button is the last node with
        // that label.
        compose.onNodeWithText("ann.old@example.org").performScrollTo().performClick()
        compose.onAllNodesWithText("Remove").onLast().performScrollTo().performClick()
        compose.onNodeWithText("Save").performScrollTo().performClick()
        // Waits on the count, then checks that the identity left is the primary address.
        idleUntil { identities(id).size == 1 }
        assertEquals(listOf("ann@example.org"), identities(id).map { it.email })
    }

    // The one installed distributor gets the account's registration; verified through the app's receiver, the page names it
    @Test
    fun verifiedPushNamesTheDistributor() {
        val jmap = JmapTestServer()
        val id = jmap.signIn(app)
        val packages = shadowOf(app.packageManager)
        val receiver = ComponentName("org.example.pusha", "org.example.pusha.Register")
        // Registers an exported receiver for the distributor REGISTER action, so the UnifiedPush
        // connector finds exactly one distributor to register with.
        packages.addOrUpdateReceiver(packages.addReceiverIfNotPresent(receiver).apply { exported = true })
        packages.addIntentFilterForReceiver(receiver, IntentFilter("org.unifiedpush.android.distributor.REGISTER"))
        main.start()
        // Waiting for the REGISTER broadcast keeps the endpoint below from arriving before the app
        // has registered.
        idleUntil { shadowOf(app).broadcastIntents.any { it.action == "org.unifiedpush.android.distributor.REGISTER" } }
        val push = Robolectric.buildService(SymeVikReceiver::class.java).create().get()
        // The account id is passed as the connector's instance, which ties this endpoint to that
        // account; the subscription then waits for its verification.
        push.onNewEndpoint(PushEndpoint("https://push.example/e1", PublicKeySet("BPub", "YXV0aA"), false), id)
        idleUntil { app.container.backgroundSync.subscriptionStore.loadAccountState(id)?.status == SubscriptionStatus.VERIFYING }
        // A PushVerification payload for the same instance is what moves the subscription on from
        // VERIFYING to active.
        push.onMessage(PushMessage("""{"@type":"PushVerification","pushSubscriptionId":"sub1","verificationCode":"c0de"}""".toByteArray(), true), id)
        idleUntil { app.container.backgroundSync.isActive(id) }
        openPage()
        // The page names the distributor by its package name.
        await("Through org.example.pusha")
        compose.onNodeWithText("Through org.example.pusha").performScrollTo().assertIsDisplayed()
        jmap.server.shutdown()
    }

    /**
     * Empty when the account is gone or has no identities.
     */
    private fun identities(id: String) = stored(id)?.identities.orEmpty()
    /**
     * A text field located by its label or its current text.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun await(text: String) = main.await(text, true, true)
}
