package app.jmap.calls

/** A download or attachment refused for being over the app's size limit. */
class LimitExceededException(message: String) : Exception(message)
