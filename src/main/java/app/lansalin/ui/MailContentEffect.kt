package app.lansalin.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * ui/MailListUi's effect on a new mail content (MailListUi names it TokenRequest; app/lansalin/ui/TokenRequest.kt
 * is another class): the list's rows and its bundle's rows are taken from the content (none without one). The
 * ids hidden by a swipe stay hidden.
 */
class MailContentEffect(
    private val content: MailContent?,
    private val items: MutableState<Any?>,
    private val bundleItems: MutableState<Any?>,
    private val hidden: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        items.value = content?.humans ?: emptyList<Any?>()
        bundleItems.value = content?.bundle?.items ?: emptyList<Any?>()
    }
}
