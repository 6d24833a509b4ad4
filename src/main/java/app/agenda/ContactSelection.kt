package app.agenda

import app.lansalin.ui.Contact
import app.lansalin.ui.PaneSelection

/** The open item of the mail screen when it is a contact (MailScreens' ContactItem = ui.Contact, joins.md). */
data class ContactSelection(@JvmField val contact: Contact) : PaneSelection
