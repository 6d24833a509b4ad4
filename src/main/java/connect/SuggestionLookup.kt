package connect

import app.mail.sync.MailRepository
import app.mail.sync.SrvRecordLookup
import dns.SrvRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.lansalin.connect.ImapEndpoints

/**
 * The servers an address's domain publishes in DNS (RFC 6186), as the account setup suggests them
 * (app.lansalin.connect.ServerSuggestionJob = MergedSuspendBlocks kind 6): the SRV records of IMAP over TLS (`_imaps._tcp`)
 * and of mail submission (`_submission._tcp`, STARTTLS) through [SrvRecordLookup], asked side by side;
 * of each, the record of lowest priority, then highest weight (a "." target: no such service). Null
 * when the domain publishes neither.
 */
class SuggestionLookup(
    private val address: String,
    private val repository: MailRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> ImapEndpoints? {
    override suspend fun invoke(scope: CoroutineScope): ImapEndpoints? {
        val domain = address.substringAfterLast('@', "").lowercase()
        if (domain.isEmpty()) return null
        val imaps = scope.async { best(SrvRecordLookup(repository, domain, 0).invoke()) }
        val submission = scope.async { best(SrvRecordLookup(repository, domain, 1).invoke()) }
        val imap = imaps.await()
        val smtp = submission.await()
        if (imap == null && smtp == null) return null
        return ImapEndpoints(imap?.target, imap?.port, smtp?.target, smtp?.port, false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun best(records: Any?): SrvRecord? = (records as List<SrvRecord>)
        .filter { it.target.isNotEmpty() }
        .sortedWith(compareBy<SrvRecord> { it.priority }.thenByDescending { it.weight })
        .firstOrNull()
}
