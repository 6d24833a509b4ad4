/*
 * Maps the numbers an AppMailKey produces to email ids via ImapEmailIds.buildEmailId, using the
 * given password and mailbox; on failure it returns serviceKey's list instead.
 */
package app.mail.sync

import data.AppMailKey
import data.PendingListFuture
import java.util.ArrayList
import java.util.concurrent.CancellationException

class MessageListLoader() {

    constructor(mailboxId: String) : this()

    companion object {
        @JvmField
        val Shared = MessageListLoader()
    }

    suspend fun fetchUidBatches(password: String, mailbox: String, iterator: AppMailKey, serviceKey: PendingListFuture<Any>, socketClass: Int): List<Any> {
        return try {
            val resolver = iterator.create()
            // A negative socketClass clamps to 0 and gives an empty list; socketClass 2 with five
            // numbers keeps only the first two.
            val results = (resolver as Iterable<Number>).take(maxOf(socketClass, 0))
            ArrayList<Any>(results.size).apply {
                for (d in results) {
                    val buildEmailId = ImapEmailIds.buildEmailId(d.toLong(), password, mailbox)
                    add(buildEmailId)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into the fallback list.
            throw e
        } catch (e: Throwable) {
            serviceKey.create() as List<Any>
        }
    }
}
