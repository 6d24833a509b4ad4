package app.ui

import app.mail.db.SnoozedListRow

/** The snoozed messages the snoozed list shows (MailViewModel.snoozedEmails), earliest wake first. */
data class SnoozedContent(@JvmField val items: List<SnoozedListRow>)
