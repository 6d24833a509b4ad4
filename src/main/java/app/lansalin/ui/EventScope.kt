package app.lansalin.ui

/** The user's pick when saving an edited occurrence of a recurring event (OptionPicker). */
enum class EventScope { THIS_EVENT, ALL_EVENTS }
