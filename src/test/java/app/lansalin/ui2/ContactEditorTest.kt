package app.lansalin.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.lansalin.composeHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactEditorTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    // The new-contact form's fields become the Contact its save hands on (blank rows dropped).
    @Test
    fun savingTheFormHandsOverTheTypedContact() {
        var saved: Contact? = null
        compose.setContent {
            ContactEditorScreen.ContactEditDialog(
                "New contact", null, { c: Any? -> saved = c as Contact }, {}, null, false, null, false, null, false,
                currentComposer, 0, 0x380,
            )
        }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Ana")
        fields[2].performTextInput("Example Ltd")
        fields[4].performTextInput(" ana@example.org ")
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        val contact = saved!!
        assertEquals("Ana", contact.givenName)
        assertEquals("Example Ltd", contact.company)
        assertEquals("ana@example.org", contact.email)
        assertEquals(listOf("ana@example.org"), contact.emails)
        assertEquals(emptyList<Any>(), contact.phones)
    }
}
