/*
 * Wraps three suspendable jobs in one class, picked through mode by the constructor: mode 0 saves
 * collections through FolderSaver, mode 1 writes data to a file and forces it to disk, and mode 2
 * fetches a folder over IMAP and yields two values. invoke copies the current fields into a new
 * instance with the given continuation and starts it, so each run begins with started false.
 * started marks that the suspending call has been made, so a resumption checks the incoming result
 * instead of repeating the call.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList

class FileSaveCoroutine : SuspendLambdaBase, UnaryFunction {
    var started: Boolean = false
    val mode: Byte
    /**
     * The meaning of source and target depends on mode; mode 1 reuses both to keep the open stream
     * across a suspension.
     */
    var source: Any? = null
    var target: Any? = null
    val destination: Any?
    val items: Any?

    constructor(
        saver: FolderSaver,
        name: String,
        path: String,
        list: ArrayList<*>,
        continuation: Resumable?,
    ) : super(1, continuation) {
        mode = 0
        source = saver
        target = name
        destination = path
        items = list
    }

    constructor(file: FileSource, data: Any?, continuation: Resumable?) : super(1, continuation) {
        mode = 1
        destination = file
        items = data
    }

    constructor(
        repository: MailRepository,
        account: MailAccount,
        folder: String,
        ref: ObjectHolder,
        continuation: Resumable?,
    ) : super(1, continuation) {
        mode = 2
        source = repository
        destination = account
        target = folder
        items = ref
    }

    override fun invoke(continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (mode.toInt()) {
            0 -> FileSaveCoroutine(
                source as FolderSaver,
                target as String,
                destination as String,
                items as ArrayList<*>,
                continuation as Resumable,
            ).invokeSuspend(unit)
            1 -> FileSaveCoroutine(destination as FileSource, items, continuation as Resumable).invokeSuspend(unit)
            else -> FileSaveCoroutine(
                source as MailRepository,
                destination as MailAccount,
                target as String,
                items as ObjectHolder,
                continuation as Resumable,
            ).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                // On resumption the result of saveDavCollections is checked for failure and
                // otherwise ignored, and the job yields unit.
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                started = true
                if (FolderSaver.saveDavCollections(
                        source as FolderSaver,
                        target as String,
                        destination as String,
                        items as ArrayList<*>,
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
                return unit
            }
            1 -> {
                val handle: FileHandle = destination as FileSource
                val resumed = started
                val stream: FileOutputStream
                if (resumed) {
                    stream = target as FileOutputStream
                } else {
                    ResultChecks.throwOnFailure(result)
                    stream = try {
                        FileOutputStream(handle.file)
                    } catch (e: FileNotFoundException) {
                        throw FileErrors.wrapNotFound(handle.file.parent, e)
                    }
                }
                // Writes the data, syncs it to disk and closes the stream; a missing file is reported with its folder.
                try {
                    try {
                        if (resumed) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            val writer = app.util.StreamWriter(stream)
                            // The stream is stored before writing, so a resumption at this point
                            // finds it in target and can still sync and close it.
                            source = stream
                            target = stream
                            started = true
                            Serializer.writeAll(items, writer)
                        }
                        // The sync comes before the close, so unit is returned only after the
                        // descriptor's data has been flushed to the storage device.
                        stream.fd.sync()
                    } catch (e: Throwable) {
                        // Any failure while writing or syncing is passed to closeFinally along
                        // with the stream and then rethrown; on the success path closeFinally gets
                        // null instead.
                        Closeables.closeFinally(stream, e)
                        throw e
                    }
                    Closeables.closeFinally(stream, null)
                    return unit
                } catch (e: FileNotFoundException) {
                    throw FileErrors.wrapNotFound(handle.file.parent, e)
                }
            }
            else -> {
                val value: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val imap = (source as MailRepository).imapGateway
                    val account = destination as MailAccount
                    val folder = target as String
                    started = true
                    // fetch may suspend; started is set first so that the resumed call goes
                    // through the branch above with the fetch result.
                    val fetched = app.mail.sync.ImapClient.fetch(imap, account, folder, null, ResultBox(16), this, 8)
                    if (fetched === suspended) {
                        return suspended
                    }
                    value = fetched
                }
                val state = value as ExpansionState
                val ref = items as ObjectHolder
                // The total is written into the shared holder as a second result for the caller,
                // and the expansion state's value is returned.
                ref.element = state.total
                return state.value
            }
        }
    }
}
