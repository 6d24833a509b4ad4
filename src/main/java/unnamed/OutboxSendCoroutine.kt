/*
 * Sends one message by id as a suspend function taking a single continuation, either through a
 * SyncOutbox or straight through a MailRepository, selected by kind. invoke makes a fresh instance
 * for each call, reusing target and messageId and mapping every kind other than 0 to 1. After send
 * finishes, kind 0 also cancels the unique queued work named after the message.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Kind 0 sends through the outbox and then cancels its queued work; any other kind only sends through the repository.
class OutboxSendCoroutine(
    val target: Any,
    val messageId: Long,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambdaBase(1, completion),
    Function1<Continuation<Any?>?, Any?> {
    /**
     * Set before send is called, so a resume after suspension skips straight to the steps after
     * send.
     */
    var started: Boolean = false

    override fun invoke(value: Continuation<Any?>?): Any? = when (kind.toInt()) {
        0 -> {
            (OutboxSendCoroutine(
                target as SyncOutbox,
                messageId,
                value,
                0
            )).invokeSuspend(Unit)
        }

        else -> {
            (OutboxSendCoroutine(
                target as MailRepository,
                messageId,
                value,
                1
            )).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // target must be a SyncOutbox for kind 0 and a MailRepository otherwise, or the
                // casts throw ClassCastException.
                val ref = target as SyncOutbox
                if (started) {
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    val repository = ref.repository
                    started = true
                    val sent = repository.send(
                        messageId,
                        this
                    )
                    if (sent === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // For messageId 42 the work name is outbox-send-42; this runs only after send
                // returned or resumed without failure.
                WorkQueue.getInstance(ref.app).cancelUniqueWork("outbox-send-$messageId")
                Unit
            }

            else -> {
                if (started) {
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    val repository = target as MailRepository
                    started = true
                    val sent = repository.send(
                        messageId,
                        this
                    )
                    if (sent === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
        }
    }
}
