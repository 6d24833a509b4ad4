/*
 * Sends one stored scheduled message in the background, found by the "scheduled_send_id" input,
 * and deletes its row once it is sent. A missing id, row or account ends the work as a success, so
 * WorkManager does not retry it. Comma-separated address fields and space-separated threading
 * headers are split into lists before mailService.sendScheduled is called. If a send fails on the
 * third attempt, the user gets a notification showing the subject and the row is deleted.
 */
package app.lansalin.send

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.cancellation.CancellationException
import app.lansalin.MainActivity
import app.lansalin.R
import shared.AppContainerProvider
import app.symevik.EmailNotifications

class ScheduledSendWorker(
        context: Context,
        params: WorkerParameters,
) : CoroutineWorker(context, params) {

    companion object {}

    override suspend fun doWork(): Result {
        val scheduledId = inputData.getLong("scheduled_send_id", -1L)
        // The id defaults to -1 when the input lacks it, so a request with no id lands here.
        if (scheduledId < 0) return Result.success()

        val container = AppContainerProvider.appContainer(applicationContext as Application)
        val sync = container.mailService

        val scheduled = sync.scheduledSendDao.getById(scheduledId) ?: return Result.success()

        val account = container.settingsStore.getAccountInfo(scheduled.accountId)
        // If the account is gone the message can never be sent, so the row is dropped without any
        // notification.
        if (account == null) {
            sync.removeScheduledSend(scheduledId)
            return Result.success()
        }

        try {
            val toList = scheduled.recipients.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val ccList = scheduled.cc?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
            val bccList = scheduled.bcc?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
            // Splitting on a single space leaves empty pieces where there are double spaces; the
            // isNotBlank filter drops them.
            val refsList = scheduled.references?.split(" ")?.filter { it.isNotBlank() } ?: emptyList()
            val irtList = scheduled.inReplyTo?.split(" ")?.filter { it.isNotBlank() } ?: emptyList()

            sync.sendScheduled(
                account = account,
                to = toList,
                subject = scheduled.subject,
                textBody = scheduled.textBody,
                htmlBody = scheduled.htmlBody,
                cc = ccList,
                bcc = bccList,
                inReplyTo = irtList,
                references = refsList,
                fromName = scheduled.fromName,
                fromEmail = scheduled.fromEmail,
                draftEmailId = scheduled.draftEmailId,
            )
            sync.removeScheduledSend(scheduledId)
            return Result.success()
        } catch (e: Throwable) {
            // Rethrowing keeps WorkManager's cancellation of this coroutine from being counted as
            // a failed send, retried or reported.
            if (e is CancellationException) throw e
            // Any failure is retried until three attempts have run
            if (runAttemptCount < 3) return Result.retry()
        }

        // All retry attempts exhausted — notify user
        val safeSubject = scheduled.subject

        val context = applicationContext

        // Make sure the notification channels exist
        EmailNotifications.createNotificationChannels(context)

        // FLAG_IMMUTABLE with FLAG_UPDATE_CURRENT reuses one activity intent for every such
        // notification, which opens MainActivity with CLEAR_TOP.
        val contentIntent =
                PendingIntent.getActivity(
                        context,
                        1247978150,
                        Intent(context, MainActivity::class.java).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )

        val subjectLine =
                when {
                    // A blank subject would leave the notification text empty, so a string
                    // resource is shown instead.
                    safeSubject.isBlank() ->
                            context.getString(
                                    R.string.message_no_subject,
                            )
                    else -> safeSubject
                }

        // setChannelId is called after the builder is made, so it replaces "new_mail" and the
        // notification posts to the "err" channel.
        val notification =
                NotificationCompat.Builder(
                                context,
                                "new_mail",
                        )
                        .setSmallIcon(R.drawable.ic_stat_mail)
                        .setContentTitle(
                                context.getString(R.string.notif_send_failed_title),
                        )
                        .setContentText(subjectLine)
                        .setStyle(
                                NotificationCompat.BigTextStyle().bigText(
                                        subjectLine,
                                ),
                        )
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setChannelId(
                                "err",
                        )
                        .build()

        // The id comes from the subject, so a later failure with the same subject replaces the
        // earlier notification.
        context.getSystemService(
                        NotificationManager::class.java,
                )!!
                .notify(
                        "sendfail:$safeSubject".hashCode(),
                        notification,
                )

        // The row is deleted and success is returned, so no further attempts are made after the
        // notification.
        sync.removeScheduledSend(scheduledId)
        return Result.success()
    }
}
