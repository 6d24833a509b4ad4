package app.calendar.parse

/** Which part of a recurring series an update writes: the one occurrence or the whole series. */
enum class RecurrenceScope { THIS_EVENT, WHOLE_SERIES }
