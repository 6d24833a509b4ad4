package app.lansalin.ui

/**
 * The sample address book the sample mailbox and drafts draw on (MessageDraft's reply recipient,
 * MessageSender's "is sample data" check, AddressResolver). Its entries are in neither build, so
 * it is empty: no sender resolves to a sample contact and no recipient counts as sample data.
 */
object SampleData {
    @JvmField
    val contacts: List<Contact> = emptyList()
}
