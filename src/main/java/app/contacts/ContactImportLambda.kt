package app.contacts

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.agenda.DavSyncClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The contacts pane's import (renderMailScreen builds it next to the contacts screen; no body in
 * either build but importList's): a picked vCard file's contacts are created one by one through
 * the DAV client while the pane shows the progress in its import status. The named contacts
 * screen has no import entry, so nothing calls it yet.
 */
class ContactImportLambda(
    private val context: Context,
    private val scope: CoroutineScope,
    private val importing: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val actions: DavSyncClient,
    private val failed: String,
    private val recentContacts: MutableState<Any?>,
) : (Uri, List<String>) -> Unit {
    override fun invoke(uri: Uri, lists: List<String>) {
        importing.value = true
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            importList(context, actions, uri, lists, status as MutableState<String>, failed, importing as MutableState<Boolean>)
        }
    }
}
