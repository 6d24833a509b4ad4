package app.lansalin.ui

import app.mail.sync.JobQueue
import app.mail.sync.MailRepository
import app.sync.SendJob

/**
 * Wait for the outbox entry [id] to be ready, then hand a [SendJob] named after
 * [id] to the account's queue.
 */
suspend fun sendOutboxMessage(owner: OutboxHolder, id: Long) {
    // The job is queued only after this wait returns.
    owner.repository.awaitOutboxReady(id)
    val queue = JobQueue.forAccount(owner.account)
    // The name is derived from the id, so each outbox entry gets its own job name.
    val name = app.util.StringOutlines.concatLong(id, "outbox-send-")
    val job = SendJob(queue, name, true)
    queue.pending.add(job)
}

/** Await only the readiness of outbox entry [id]. */
suspend fun awaitOutboxSend(repository: MailRepository, id: Long) {
    repository.awaitOutboxReady(id)
}
