package app.lansalin.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import shared.AppContainerProvider
import kotlin.coroutines.Continuation

/**
 * The tags screen's load (SettingsScreensKt.TagsSettingsScreen, LaunchedEffect(Unit), kind 2; no
 * body in either build): the keywords on the current account's stored messages that no tag has and
 * that are not system keywords go to SettingsViewModel.selectedItems, the screen's unknown-keywords
 * list (each can be adopted as a tag).
 */
class UnknownKeywordsLoad(private val kind: Int, private val first: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = first as SettingsViewModel
        val accountId = viewModel.accountStore.getCurrentId() ?: return
        val tagged = viewModel.settings.mailTags.first().map { it.keyword }.toSet()
        val stored = AppContainerProvider.from(viewModel.getApplication()).mailService.emailDao.keywordsJson(accountId)
        val found = stored.flatMap { runCatching { Json.parseToJsonElement(it).jsonObject.keys }.getOrDefault(emptySet()) }
        viewModel.selectedItems.value = found.filter { it.lowercase() !in SYSTEM && it !in tagged }.distinct().sorted()
    }

    companion object {
        /** The registered IMAP/JMAP keywords (RFC 8621 4.1.1, the IANA keyword registry) that are no tag. */
        private val SYSTEM = setOf("\$seen", "\$flagged", "\$answered", "\$draft", "\$forwarded", "\$junk", "\$notjunk", "\$phishing", "\$mdnsent")
    }
}
