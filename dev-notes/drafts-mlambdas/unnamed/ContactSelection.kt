package unnamed

import app.lansalin.ui2.UiMarker2

/** The open item of the mail screen when it is a contact. Waits on ContactItem (id, details(): ui2.Contact). */
data class ContactSelection(@JvmField val contact: ContactItem) : UiMarker2
