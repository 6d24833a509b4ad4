package app.lansalin.send

import android.app.Application
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import shared.AppContainerProvider
import app.mail.db.SendStatus

class OutboxWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Queues the send of outbox entry [id] after [delayMs] (at once when negative) on a connected
         * network, replacing an earlier request for the same entry; retries back off exponentially
         * from 30 seconds.
         */
        fun enqueueOutboxSend(context: Context, id: Long, delayMs: Long) {
            val request = OneTimeWorkRequest.Builder(OutboxWorker::class.java)
                .setInitialDelay(if (delayMs >= 0L) delayMs else 0L, TimeUnit.MILLISECONDS)
                .setInputData(Data.Builder().putLong("outbox_id", id).build())
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("outbox-send-$id", ExistingWorkPolicy.REPLACE, request)
        }
    }

    override suspend fun doWork(): Result {
        val outboxId = inputData.getLong("outbox_id", -1L)
        // A missing or negative id leaves nothing to send, so the job ends as success and
        // WorkManager does not retry it.
        if (outboxId < 0) return Result.success()

        val container = AppContainerProvider.appContainer(applicationContext as Application)
        val sync = container.mailService

        val outbox = sync.outboxDao.getById(outboxId) ?: return Result.success()

        // Honor the hold time. A held message that is not due yet is re-enqueued with the remaining time.
        val notBefore = outbox.notBeforeMillis
        val state = outbox.state
        val now = System.currentTimeMillis()
        // Whether the message may go out now, by the position of its state in SendStatus
        val due = when (state.ordinal) {
            // The branch taken depends on the order of SendStatus entries, so reordering the enum
            // changes which states may send. Ordinal 0 is due once the clock reaches notBefore.
            0 -> now >= notBefore
            1, 2 -> true
            3, 4 -> false
            else -> throw NoWhenBranchMatchedException()
        }
        if (!due) {
            if (state == SendStatus.HELD) {
                enqueueOutboxSend(
                    applicationContext,
                    outboxId,
                    notBefore - System.currentTimeMillis(),
                )
            }
            return Result.success()
        }

        // A failed message ends here without sending again.
        if (state == SendStatus.FAILED) return Result.success()

        // Resolve the account row
        val account = container.settingsStore.getAccountInfo(outbox.accountId)
        if (account == null) {
            sync.markOutboxQueued(outboxId)
            return Result.success()
        }

        // SENDING is written before the send, keeping the stored attempt count and error.
        sync.setOutboxState(outboxId, SendStatus.SENDING, outbox.attemptCount, outbox.lastError)
        return try {
            sync.sendOutbox(account, outbox)
            sync.markOutboxQueued(outboxId)
            Result.success()
        } catch (e: Throwable) {
            val msg = e.message ?: e.javaClass.simpleName
            val next = outbox.attemptCount + 1
            // Stored attemptCount 4 gives next 5, which marks FAILED and stops; 3 gives 4, which
            // requeues and retries.
            if (next >= 5) {
                sync.setOutboxState(outboxId, SendStatus.FAILED, next, msg)
                Result.failure()
            } else {
                sync.setOutboxState(outboxId, SendStatus.QUEUED, next, msg)
                Result.retry()
            }
        }
    }
}
