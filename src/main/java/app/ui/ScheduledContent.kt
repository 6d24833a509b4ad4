package app.ui

import app.mail.db.ScheduledSendEntity

/** The viewed account's scheduled sends, as the scheduled list shows them (MailViewModel.scheduledEmails). */
data class ScheduledContent(@JvmField val items: List<ScheduledSendEntity>)
