/*
 * Checks how the identity editor's signature updater rewrites a stored identity for each signature
 * kind.
 */
package app.lansalin.settings

import app.lansalin.core.data.account.StoredIdentity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityEditingTest {
    // The identity editor's signature fields (IdentityUpdater 5: rich editor, 1: plain text)
    @Test
    fun richSignatureKeepsItsPlainTextBesideItAndPlainTextDropsTheHtml() {
        val ann = StoredIdentity("i1", "Ann", "ann@example.org", "old", "<p>old</p>")
        // Kind 5 stores the HTML and derives the plain text by dropping the tags: "<p>Ann
        // <b>Lee</b></p>" gives "Ann Lee".
        val rich = IdentityUpdater("<p>Ann <b>Lee</b></p>", 5).invoke(ann) as StoredIdentity
        assertEquals(StoredIdentity("i1", "Ann", "ann@example.org", "Ann Lee", "<p>Ann <b>Lee</b></p>"), rich)
        // Kind 1 replaces the plain text and clears the HTML to empty.
        val plain = IdentityUpdater("-- Ann", 1).invoke(rich) as StoredIdentity
        assertEquals(StoredIdentity("i1", "Ann", "ann@example.org", "-- Ann", ""), plain)
    }
}
