package unnamed

import app.lansalin.ui2.Contact
import app.lansalin.ui2.UiMarker2

/** The open item of the mail screen when it is a contact (MailScreens' ContactItem = ui2.Contact, joins.md). */
data class ContactSelection(@JvmField val contact: Contact) : UiMarker2
