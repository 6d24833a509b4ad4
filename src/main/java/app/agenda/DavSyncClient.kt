/*
 * Turns event and contact edits into calls on the session's calendar repository, for the account
 * currently selected in the session. With no selected account, every write returns a fixed message
 * without calling the repository. Otherwise each write goes through the logged extension, which
 * logs the outcome under one tag and returns its error as the method's result. Event updates first
 * work out which fields changed. They also split the event handle into a base handle and an until
 * part, and both are sent along.
 */
package app.agenda

import android.util.Log
import app.calendar.parse.ChangedField
import app.calendar.parse.RecurrenceScope
import app.lansalin.ui.Contact
import app.contacts.DavWriteOutcome
import app.lansalin.ui.EventScope
import app.lansalin.ui.LansalinEvent
import app.lansalin.ui.EventHandles

class DavSyncClient(
    private val session: SyncViewModel,
    private val kind: Int
) {

    val isDeviceContacts: Boolean
        get() = true

    suspend fun createEvent(event: LansalinEvent): String? {
        val user = session.selectedCalendar.value ?: return "No account is signed in."
        val result = session.calendarRepo.saveEvent(
            user, title = event.title, date = event.date, start = event.start,
            end = event.end, location = event.location, notes = event.notes,
            category = event.category, reminders = event.reminders
        )
        return result.logged("created event", "create event failed")
    }

    suspend fun updateEvent(
        previous: LansalinEvent,
        current: LansalinEvent,
        scope: EventScope
    ): String? {
        val user = session.selectedCalendar.value ?: return "No account is signed in."
        // Only the fields put in this set are marked as changed for the repository, though all
        // current values are sent.
        val changeSet = buildSet {
            if (current.title != previous.title) add(ChangedField.TITLE)
            // Events without an end time count as lasting one hour.
            val oldEnd = previous.end ?: previous.start?.plusMinutes(60L)
            // Example: a previous event starting 10:00 with no end, edited to end 11:00, is not a
            // time change, because 11:00 equals the implied end. Any change of date or start
            // always counts.
            if (current.date != previous.date || current.start != previous.start ||
                (current.end != previous.end && current.end != oldEnd)
            ) {
                add(ChangedField.TIME)
            }
            // Null and empty text compare equal, so going from null to an empty string is not a
            // change.
            if ((current.location ?: "") != (previous.location ?: "")) add(ChangedField.LOCATION)
            if ((current.notes ?: "") != (previous.notes ?: "")) add(ChangedField.NOTES)
            if ((current.category ?: "") != (previous.category ?: "")) add(ChangedField.CATEGORY)
            // Order and duplicates are ignored, so reminders [15, 5, 15] and [5, 15] add no
            // REMINDERS change.
            if (current.reminders.distinct().sorted() != previous.reminders.distinct().sorted()) {
                add(ChangedField.REMINDERS)
            }
        }
        // The base handle picks the event to update, and until is passed through unchanged to the
        // repository.
        val (baseHandle, until) = EventHandles.split(current.handle)
        // The when is exhaustive over EventScope, so adding a scope value requires a mapping here.
        val recurrenceScope = when (scope) {
            EventScope.THIS_EVENT -> RecurrenceScope.THIS_EVENT
            EventScope.ALL_EVENTS -> RecurrenceScope.WHOLE_SERIES
        }
        val result = session.calendarRepo.updateEvent(
            user, baseHandle, changeSet,
            current.title, current.date, current.start,
            current.end, current.location, current.notes,
            current.category, current.reminders, until, recurrenceScope
        )
        return result.logged("updated event", "update event failed")
    }

    suspend fun createContact(contact: Contact): String? {
        val user = session.selectedCalendar.value ?: return "No account is signed in."
        val result = session.calendarRepo.editContact(user, contact)
        return result.logged("created contact", "create contact failed")
    }

    suspend fun updateContact(href: String, contact: Contact): String? {
        val user = session.selectedCalendar.value ?: return "No account is signed in."
        // Strips a leading "dav:" so the repository gets the bare href; hrefs without that prefix
        // pass unchanged.
        val result = session.calendarRepo.saveContact(user, href.removePrefix("dav:"), contact)
        return result.logged("updated contact", "update contact failed")
    }

    suspend fun deleteContact(href: String): String? {
        val user = session.selectedCalendar.value ?: return "No account is signed in."
        val result = session.calendarRepo.deleteContact(user, href.removePrefix("dav:"))
        return result.logged("deleted contact", "delete contact failed")
    }

    /**
     * On success, logs the outcome's href at info level. Otherwise logs its error at warning
     * level. In both cases the error is handed back to the caller.
     */
    private fun DavWriteOutcome.logged(done: String, failed: String): String? {
        val error = this.error
        if (this.isSuccess) Log.i("LansalinDav", "$done $href")
        else Log.w("LansalinDav", "$failed: $error")
        return error
    }
}
