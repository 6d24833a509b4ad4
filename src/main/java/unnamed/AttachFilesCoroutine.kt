/*
 * Runs one of two suspendable jobs, picked by mode, which the constructor sets: mode 0 passes a
 * context, a list of URIs and the states to attachFiles, and mode 1 deletes a draft and reports
 * the outcome through observable states. Each invoke uses create to build a fresh copy with the
 * new continuation and runs that copy's invokeSuspend, so the instance holding the arguments is
 * never itself resumed. In mode 1 the started flag separates the first entry, which calls delete
 * and may suspend, from the resumption that carries delete's result.
 */
package unnamed

import android.content.Context
import android.net.Uri
import app.lansalin.R
import java.util.concurrent.CancellationException

class AttachFilesCoroutine : SuspendLambdaBase, BinaryFunction {
    /**
     * Set just before delete is called, so a resumption reads the incoming result instead of
     * deleting again.
     */
    var started: Boolean = false
    var captured: Any? = null
    val mode: Byte
    val primary: Any?
    val secondary: Any?
    val busy: ObservableState
    val status: ObservableState
    val service: Any?
    val attachments: ObservableState
    var cursor: Any? = null
    var pending: Any? = null
    lateinit var currentState: ObservableState
    lateinit var outputState: ObservableState

    /**
     * Mode 1 constructor: busyFlag becomes currentState and errorState becomes outputState, and
     * invokeSuspend writes both; secondaryState is reset and selectedState may be cleared after a
     * successful delete.
     */
    constructor(
        drafts: DraftService,
        draft: DraftItem,
        fallbackMessage: String,
        busyFlag: ObservableState,
        errorState: ObservableState,
        busy: ObservableState,
        status: ObservableState,
        attachments: ObservableState,
        secondaryState: ObservableState,
        selectedState: ObservableState,
        continuation: Resumable?,
    ) : super(2, continuation) {
        mode = 1
        service = drafts
        cursor = draft
        pending = fallbackMessage
        currentState = busyFlag
        outputState = errorState
        this.busy = busy
        this.status = status
        this.attachments = attachments
        secondary = secondaryState
        primary = selectedState
    }

    /**
     * Mode 0 constructor; cursor, pending, currentState and outputState are left unset here, and
     * none of the mode 0 branches reads them.
     */
    constructor(
        context: Context,
        uris: List<*>,
        busy: ObservableState,
        status: ObservableState,
        loader: AttachmentLoader,
        attachments: ObservableState,
        continuation: Resumable?,
    ) : super(2, continuation) {
        mode = 0
        primary = context
        secondary = uris
        this.busy = busy
        this.status = status
        service = loader
        this.attachments = attachments
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val taskScope = scope as TaskScope
        val resumable = continuation as Resumable
        return when (mode.toInt()) {
            0 -> (create(resumable, taskScope) as AttachFilesCoroutine).invokeSuspend(unit)
            else -> (create(resumable, taskScope) as AttachFilesCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(continuation: Resumable, value: Any?): Resumable {
        when (mode.toInt()) {
            0 -> {
                val context = primary as Context
                val uris = secondary as List<*>
                val loader = service as AttachmentLoader
                return AttachFilesCoroutine(context, uris, busy, status, loader, attachments, continuation)
            }
            else -> {
                val drafts = service as DraftService
                val draft = cursor as DraftItem
                val fallbackMessage = pending as String
                val created = AttachFilesCoroutine(
                    drafts,
                    draft,
                    fallbackMessage,
                    currentState,
                    outputState,
                    busy,
                    status,
                    attachments,
                    secondary as ObservableState,
                    primary as ObservableState,
                    continuation,
                )
                // Only the mode 1 copy keeps the scope; mode 0 drops it.
                created.captured = value
                return created
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (mode.toInt()) {
            0 -> {
                // Moved to app/lansalin/ui/AttachFiles.kt (built): attachFiles(context, uris, busy, status, loader, attachments).
                return app.lansalin.ui.attachFiles(primary as Context, secondary as List<Uri>, busy, status, service as AttachmentLoader, attachments)
            }
            else -> {
                val selectedState = primary as ObservableState
                val drafts = service as DraftService
                val draftId = (cursor as DraftItem).id
                // On the first entry a failed result is thrown here, outside the try, so it
                // escapes instead of becoming an error message.
                val resumed = started
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                }
                var outcome: Any? = try {
                    val value: Any?
                    if (resumed) {
                        // On resumption delete's result is unwrapped inside the try, so a failure
                        // from delete is caught and turned into text below.
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        captured = null
                        started = true
                        // delete returns a nullable String or the suspension marker; on suspension
                        // this method returns at once and is later resumed with started already
                        // true.
                        value = drafts.delete(draftId, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    value as String?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                val fallbackMessage = pending as String?
                val failure = Results.exceptionOrNull(outcome)
                if (failure != null) {
                    // Cancellation is rethrown so that the coroutine stops instead of showing it
                    // as an error.
                    if (failure is CancellationException) {
                        throw failure
                    }
                    // An exception without a message falls back to fallbackMessage, so a failure
                    // thrown with no text still shows fallbackMessage in outputState.
                    outcome = failure.message
                    if (outcome == null) {
                        outcome = fallbackMessage
                    }
                }
                // A non-null text is an error to show; otherwise the list is refreshed and the selection cleared.
                val error = outcome as String?
                currentState.setValue(false)
                if (error != null) {
                    outputState.setValue(error)
                } else {
                    drafts.refresh()
                    (secondary as ObservableState).setValue(null)
                    // The selection is cleared only when it still names the deleted draft; if
                    // selectedState holds another id, it stays.
                    if (Equality.areEqual(selectedState.getValue() as String?, draftId)) {
                        selectedState.setValue(null)
                    }
                }
                return unit
            }
        }
    }
}
