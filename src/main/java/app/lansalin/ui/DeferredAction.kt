package app.lansalin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import models.ContactCardCustomField
import models.ContactCardPhoto

/**
 * The contact editor's save (no body in either build; written from ContactEditDialog's captures):
 * the form's fields become the Contact handed to onSave. Texts are trimmed; blank list entries
 * (the trailing blank field among them) are dropped, and a custom row is kept when its label or
 * value has text. The first email is the contact's primary address. The id is left empty: the
 * caller's save knows which contact it updates.
 */
class DeferredAction(
    private val onSave: (Any?) -> Unit,
    private val emailFields: List<TextFieldValue>,
    private val phoneFields: List<TextFieldValue>,
    private val customFieldRows: List<Pair<TextFieldValue, TextFieldValue>>,
    private val firstNameState: MutableState<TextFieldValue>,
    private val lastNameState: MutableState<TextFieldValue>,
    private val companyState: MutableState<TextFieldValue>,
    private val titleState: MutableState<TextFieldValue>,
    private val noteState: MutableState<TextFieldValue>,
    private val photoState: MutableState<ContactCardPhoto?>,
) : () -> Unit {
    override fun invoke() {
        val emails = emailFields.map { it.text.trim() }.filter { it.isNotEmpty() }
        val phones = phoneFields.map { it.text.trim() }.filter { it.isNotEmpty() }
        val customFields = customFieldRows
            .map { (label, value) -> ContactCardCustomField(label.text.trim(), value.text.trim()) }
            .filter { it.label.isNotEmpty() || it.value.isNotEmpty() }
        onSave(
            Contact(
                "", firstNameState.value.text.trim(), lastNameState.value.text.trim(), "",
                emails.firstOrNull() ?: "", emails, phones, emptyList<Any>(),
                companyState.value.text.trim(), titleState.value.text.trim(), noteState.value.text.trim(),
                photoState.value, customFields, null,
            )
        )
    }
}
