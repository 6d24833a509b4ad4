package app.errors

/** The text a failed sync round reports for an exception. */
object ErrorMessages {
    @JvmStatic
    fun describe(e: Exception): String = e.message ?: e.toString()
}
