package app.lansalin.ui

/** A message's date and time of day as the forward header shows them (MessageTextUtils.formatDate). */
data class FormattedDate(@JvmField val date: String, @JvmField val time: String)
