package app.mail.sync

import app.mail.db.EmailEntity

/** One page of an IMAP account's server search: the cached-row form of the hits, newest first; [complete] when no folder held more. */
class SearchPage(@JvmField val emails: List<EmailEntity>, @JvmField val complete: Boolean)
