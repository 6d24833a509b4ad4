package app.mail.sync

import account.AccountCredentials
import app.jmap.calls.EmailSyncCall

/**
 * Sends back the verification code the server pushed, which makes the push subscription deliver
 * (PushSubscription/set update; throws when the server did not update it).
 */
suspend fun MailRepository.verifyPushSubscription(account: AccountCredentials, subscriptionId: String, verificationCode: String) {
    val credentials = credentialsFor(account)
    val session = jmapClient.openServiceSession(MailRepository.sessionUrl(account.server), credentials)
    EmailSyncCall(jmapClient, session, credentials, subscriptionId, verificationCode, 3)()
}
