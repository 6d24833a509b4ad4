package app.agenda

import java.time.LocalDate

/** What the mail screen's create editor is open for (its createRequest holder). */
sealed interface CreateRequest

/** A new event, on the day the calendar offered (null: the editor picks today). */
data class CreateEventRequest(@JvmField val date: LocalDate?) : CreateRequest

/** A new contact. */
data object CreateContactRequest : CreateRequest
