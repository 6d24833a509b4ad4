package app.agenda

import app.lansalin.ui2.LansalinEvent
import app.lansalin.ui2.PaneSelection

/** The open item of the mail screen when it is a calendar event (the message one is ui2.ThreadData). */
data class EventSelection(@JvmField val event: LansalinEvent) : PaneSelection
