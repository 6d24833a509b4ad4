/*
 * Reads the text at uri on the IO dispatcher, parses it into vCard entries on the Default
 * dispatcher, then creates each entry through manager one at a time while status shows progress.
 * Consecutive failures are counted, and the loop stops after three in a row. A summary then goes
 * into status, a read IOException becomes the status message instead, and busy is reset in finally
 * whether the import finished, failed or was cancelled.
 */
package app.contacts

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.lansalin.R
import app.agenda.DavSyncClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException

internal suspend fun importList(
    context: Context,
    manager: DavSyncClient,
    uri: Uri,
    lists: List<String>,
    status: MutableState<String>,
    fallbackMessage: String,
    busy: MutableState<Boolean>
) {
    try {
        val contents = withContext(Dispatchers.IO) { readUriText(context, uri) }
        val result = withContext(Dispatchers.Default) {
            parseVCards(contents, lists)
        }
        var importedOk = 0
        var firstFailure: String? = null
        var failuresInRow = 0
        for (i in result.entries.indices) {
            status.value = context.getString(
                R.string.gl_list_import_progress,
                i + 1,
                result.entries.size
            )
            val failure = try {
                manager.createContact(
                    result.entries[i]
                )
            } catch (ce: CancellationException) {
                // Cancellation is rethrown so it stops the import rather than being counted as a
                // failed contact.
                throw ce
            } catch (t: Throwable) {
                // createContact returns null on success or a failure text; a throw is turned into
                // a failure text the same way.
                t.message ?: fallbackMessage
            }
            if (failure == null) {
                importedOk++
                failuresInRow = 0
            } else {
                if (firstFailure == null) {
                    firstFailure = failure
                }
                // Give up after three failures in a row
                failuresInRow++
                if (failuresInRow >= 3) {
                    break
                }
            }
        }
        // Contacts skipped after an early stop count as not imported; for example, 10 entries with
        // 4 created gives 6.
        status.value = ImportSummary.format(
            context,
            importedOk,
            result,
            result.entries.size - importedOk,
            firstFailure
        )
    } catch (e: IOException) {
        status.value = e.message
            ?: context.getString(R.string.gl_list_import_read_failed)
    } finally {
        busy.value = false
    }
}
