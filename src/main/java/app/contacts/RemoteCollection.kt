package app.contacts

import app.mail.db.DavCollectionEntity

/**
 * A calendar or address book as the JMAP server lists it; [toEntity] makes its cached row under a
 * local url and at a position in the list.
 */
class RemoteCollection(
    val id: String,
    val name: String,
    val toEntity: (url: String, position: Int) -> DavCollectionEntity,
)
