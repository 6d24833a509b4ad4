package app.lansalin.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import shared.PushUtils

/**
 * The account page's push status effect (SettingsSaveCoroutines kind 14, the notifications section's
 * LaunchedEffect keyed on the account and its notifications switch): the shown status is read again, so it follows
 * the registrations the switch just refreshed.
 */
class PushStatusRefresh(private val context: Context, private val accountId: String, private val status: MutableState<Any?>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        status.value = PushUtils.getPushStatus(context, accountId)
    }
}
