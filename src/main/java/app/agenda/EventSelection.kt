package app.agenda

import app.lansalin.ui.LansalinEvent
import app.lansalin.ui.PaneSelection

/** The open item of the mail screen when it is a calendar event (the message one is ui.ThreadData). */
data class EventSelection(@JvmField val event: LansalinEvent) : PaneSelection
