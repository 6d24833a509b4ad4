package app.calendar.parse

/** The parts of an event an edit changed (agenda/DavSyncClient.updateEvent compares old and new). */
enum class ChangedField { TITLE, TIME, LOCATION, NOTES, CATEGORY, REMINDERS }
