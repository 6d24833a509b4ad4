package accounts

import app.lansalin.settings.AccountSetupState

/**
 * The account's PGP key pick ended with nothing chosen (settings/OAuthResultJob): the key app's error
 * [message], or null when no key app could be bound.
 */
data class SignInIdle(val message: String?) : AccountSetupState
