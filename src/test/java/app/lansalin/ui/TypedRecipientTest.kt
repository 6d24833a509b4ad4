/*
 * Drives the add action over the typed-text and recipient states: a padded, comma-ended address
 * becomes one contact, a duplicate that differs only in case is dropped but the field is still
 * cleared, and a rejected address stays in the field.
 */
package app.lansalin.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TypedRecipientTest {

    @Test
    fun addButtonCommitsATypedAddressOnceAndClearsTheInput() {
        // The spaces and the trailing comma are stripped. The id uses the lowercased address,
        // while email keeps the typed case.
        val input = mutableStateOf(TextFieldValue(" Ann@Example.org, "))
        val recipients = mutableStateOf<List<Contact>>(emptyList())
        val add = StateResetAction(input, recipients, 3)

        add.invoke()
        assertEquals(listOf("typed:ann@example.org"), recipients.value.map { it.id })
        assertEquals("Ann@Example.org", recipients.value.single().email)
        assertEquals("", input.value.text)

        input.value = TextFieldValue("ann@example.org")
        add.invoke()
        assertEquals(1, recipients.value.size)
        assertEquals("", input.value.text)

        input.value = TextFieldValue("ann@localhost")
        add.invoke()
        assertEquals(1, recipients.value.size)
        assertEquals("ann@localhost", input.value.text)
        assertNull(ComposeHelpers.parseTypedEmail("two words@example.org"))
    }
}
