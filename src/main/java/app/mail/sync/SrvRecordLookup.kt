/*
 * Resolves a domain's service name through the repository's resolver: kind 0 queries _imaps._tcp,
 * and any other kind queries _submission._tcp.
 */
package app.mail.sync

class SrvRecordLookup(private val owner: MailRepository, private val domain: String, private val kind: Int) {
    suspend fun invoke(): Any? =
        when (kind) {
            0 -> lookupImaps()
            else -> lookupSubmission()
        }

    suspend fun lookupImaps(): Any? =
        owner.resolver.lookup("_imaps._tcp.$domain")

    suspend fun lookupSubmission(): Any? =
        owner.resolver.lookup("_submission._tcp.$domain")
}
