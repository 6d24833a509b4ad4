package app.contact

/** A parsed card's fields as the contact editor holds them (the list's ContactsStateTransform). */
object ContactBundleMapper {
    @JvmStatic
    fun fromParsed(parsed: ParsedContact): ContactEdit = ContactEdit(
        parsed.given ?: "", parsed.family ?: "", parsed.organization ?: "", parsed.title ?: "",
        parsed.emails, parsed.phones, parsed.note ?: "", parsed.photo, parsed.customFields,
    )
}
