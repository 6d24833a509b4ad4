package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenPgpManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val chosen = MutableStateFlow<String?>(null)
    private val manager = OpenPgpManager(app, object : PgpSettings {
        override val pgpProviderFlow = chosen
    })

    @Test
    fun bindsTheChosenProviderAndFallsBackWhenItIsGone() = runBlocking {
        val keyApp = KeyAppStandIn(app, "org.example.keyapp").install()
        val other = KeyAppStandIn(app, "org.example.otherkeys").install()
        chosen.value = "org.example.otherkeys"
        assertSame(other, manager.connectService())
        assertEquals("org.example.otherkeys", manager.boundPackage)
        // With the chosen app uninstalled, the first installed provider is bound instead.
        other.uninstall()
        assertSame(keyApp, manager.connectService())
        assertEquals("org.example.keyapp", manager.boundPackage)
    }

    @Test
    fun asksTheProviderForTheSigningKeyOfTheSender() = runBlocking {
        val keyApp = KeyAppStandIn(app, "org.example.keyapp", "Alice <alice@example.org>").install()
        assertEquals(SigningKeySuccess(keyApp.keys[0].publicKey.keyID), manager.getSigningKeyId("alice@example.org", null))
        // No key for this sender: the provider's own screen has to pick one.
        assertTrue(manager.getSigningKeyId("bob@example.org", null) is SigningKeyNeedsInteraction)
    }

    @Test
    fun noProviderInstalledGivesUnavailable() = runBlocking {
        assertSame(SigningKeyUnavailable, manager.getSigningKeyId("alice@example.org", null))
    }
}
