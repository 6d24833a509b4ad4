/*
 * Checks AccountStateStore on Robolectric's SharedPreferences. Per-account push state should be
 * created once, read back and cleared without touching accounts whose ids share a prefix. A stored
 * status the enum does not know must load as NONE. The "sync_states" file must be wiped only when
 * it has no "cursor_version" entry, after which only the version 2 marker remains.
 */
package app.mail.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.symevik.SubscriptionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountStateStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun pushStateIsKeptPerAccountInSharedPreferences() {
        val store = AccountStateStore(context, 2)
        val created = store.getOrCreateAccountState("a1")
        assertEquals(SubscriptionStatus.NONE, created.status)
        // The device id made on first use is stored and reused.
        assertEquals(created, AccountStateStore(context, 2).getOrCreateAccountState("a1"))

        store.saveAccountState("a12", created.copy(endpoint = "https://push.test/e", status = SubscriptionStatus.ACTIVE, since = 5))
        // Writing an unknown status straight into "a1.status" shows that loading maps a value
        // outside the enum to NONE instead of failing.
        context.getSharedPreferences("symevik_state", 0).edit().putString("a1.status", "RETIRED").apply()
        assertEquals(SubscriptionStatus.NONE, store.loadAccountState("a1")!!.status)

        // Clearing "a1" leaves "a12" alone.
        store.clearAccount("a1")
        assertNull(store.loadAccountState("a1"))
        // "a12" starts with "a1", so this checks that clearing matches whole account ids, not key
        // prefixes.
        assertEquals(SubscriptionStatus.ACTIVE, store.loadAccountState("a12")!!.status)
    }

    @Test
    fun syncStateFileWithoutCursorVersionIsClearedOnce() {
        // The file holds a cursor but no "cursor_version", which is the case the constructor
        // wipes.
        context.getSharedPreferences("sync_states", 0).edit().clear().putString("a1.cursor", "old").apply()
        AccountStateStore(context, 0)
        val prefs = context.getSharedPreferences("sync_states", 0)
        // After the wipe, only the version marker with value 2 is left, even though the store was
        // built with 0.
        assertEquals(mapOf("cursor_version" to 2), prefs.all)
        prefs.edit().putString("a1.cursor", "new").apply()
        AccountStateStore(context, 0)
        // Once the marker exists, a second construction keeps newly written cursors.
        assertTrue(prefs.contains("a1.cursor"))
    }
}
