package app.agenda

import app.lansalin.ui2.Contact
import app.lansalin.ui2.PaneSelection

/** The open item of the mail screen when it is a contact (MailScreens' ContactItem = ui2.Contact, joins.md). */
data class ContactSelection(@JvmField val contact: Contact) : PaneSelection
