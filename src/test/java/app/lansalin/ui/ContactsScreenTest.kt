package app.lansalin.ui

import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.lansalin.OnCyrus
import app.lansalin.await
import app.lansalin.start
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home's contacts from MainActivity, for an account on a fresh cyrus-imapd (its CardDAV). */
class ContactsScreenTest : OnCyrus() {
    private val path = "/dav/addressbooks/user/ann/Default/bob.vcf"

    // A contact's card opens from the list; its editor takes a company; saved, cyrus's card has it
    @Test
    fun aContactOpenedFromTheListIsEditedAndSaved() {
        open()
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Acme")
        compose.onNodeWithText("Save").performClick()
        val card = awaitCard { it.contains("ORG:Acme") }
        assertTrue(card, card.contains("ORG:Acme") && card.contains("bob@example.org"))
    }

    // The editor's delete, confirmed: the card goes from cyrus's address book and the row from the list
    @Test
    fun aDeletedContactLeavesTheServerAndTheList() {
        open()
        compose.onNodeWithText("Delete contact").performScrollTo().performClick()
        main.await("Delete this contact?")
        compose.onNodeWithText("Delete").performClick()
        val card = awaitCard { it.isEmpty() || it.contains("Not Found") }
        assertTrue(card, card.isEmpty() || card.contains("Not Found"))
        repeat(100) { if (compose.onAllNodesWithText("Bob Stone").fetchSemanticsNodes().isNotEmpty()) idle() }
        compose.onAllNodesWithText("Bob Stone").assertCountEquals(0)
    }

    // The section's "New contact" button (once the list shows the server's address book): the form's name, company and
    // address (trimmed), saved, become a card in cyrus's address book
    @Test
    fun aNewContactTypedInTheFormReachesTheServer() {
        list()
        compose.onNodeWithContentDescription("New contact").performClick()
        main.await("Save")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Ana")
        fields[2].performTextInput("Example Ltd")
        fields[4].performTextInput(" ana@example.org ")
        compose.onNodeWithText("Save").performClick()
        var found = ""
        repeat(200) {
            if (!found.contains("ana@example.org")) {
                idle()
                found = ProcessBuilder("curl", "-sS", "-u", "ann:secret", "-X", "REPORT", "-H", "Depth: 1", "-H", "Content-Type: application/xml", "--data",
                    "<C:addressbook-query xmlns:D='DAV:' xmlns:C='urn:ietf:params:xml:ns:carddav'><D:prop><C:address-data/></D:prop></C:addressbook-query>",
                    cyrus.url + "dav/addressbooks/user/ann/Default/").start().inputStream.reader().readText()
            }
        }
        assertTrue(found, Regex("EMAIL[^:\r\n]*:ana@example.org\r").containsMatchIn(found) && found.contains("ORG:Example Ltd") && found.contains("Ana"))
    }

    /** Puts Bob's card in cyrus's address book, starts the app on it and waits for the card in the Contacts section. */
    private fun list() {
        cyrus.awaitReady().put(path, "text/vcard",
            "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:bob\r\nFN:Bob Stone\r\nN:Stone;Bob;;;\r\nEMAIL:bob@example.org\r\nEND:VCARD\r\n")
        cyrus.storeAnn(app)
        main.start()
        compose.onNodeWithText("Contacts").performClick()
        main.await("Bob Stone")
    }

    /** [list], then Bob's card opened and its editor. */
    private fun open() {
        list()
        compose.onAllNodesWithText("Bob Stone")[0].performClick()
        main.await("bob@example.org")
        compose.onNodeWithText("Edit").performClick()
        main.await("Edit contact")
    }

    private fun idle() {
        Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.mainClock.advanceTimeBy(50)
    }

    /** The card as cyrus serves it, once [done] holds (up to 20 s). */
    private fun awaitCard(done: (String) -> Boolean): String {
        var card = "\u0000"
        repeat(200) {
            if (!done(card)) {
                idle()
                card = ProcessBuilder("curl", "-sS", "-u", "ann:secret", cyrus.url.trimEnd('/') + path).start().inputStream.reader().readText()
            }
        }
        return card
    }
}
