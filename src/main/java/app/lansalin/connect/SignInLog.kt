package app.lansalin.connect

import app.mail.sync.ErrorTag
import app.mail.sync.SignInStep

/** The steps of one sign-in attempt, shown with its failure. */
class SignInLog {
    @JvmField val entries = ArrayList<SignInStep>()

    fun addOutcome(what: String, outcome: String) {
        entries.add(SignInStep(what, outcome))
    }

    /** Records "<kind>: <message>" for [what] (the class name when there is no message) and returns the kind. */
    fun logError(what: String, throwable: Throwable): ErrorTag {
        val tag = ErrorTag.classify(throwable)
        val message = throwable.message?.takeUnless { it.isBlank() } ?: throwable.javaClass.simpleName
        entries.add(SignInStep(what, "$tag: $message"))
        return tag
    }
}
