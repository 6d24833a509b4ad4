/*
 * Fetches a word list for request.key and folds its recipients, phrases and sender identity into a
 * copy of baseResult, which is then written to state. With filtered set, recipients are cleaned of
 * own addresses and duplicates before they are split into to and cc lists. A failed fetch leaves
 * baseResult unchanged, and in filtered mode it records the query in errorState. Cancellation is
 * rethrown, so state is not written in that case.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class WordListLoader(
    private val fetcher: suspend (String) -> WordListResult,
    private val request: Message2,
    private val baseResult: ComposeRequest,
    private val filtered: Boolean,
    private val query: String,
    private val errorState: MutableState<String>,
    private val state: MutableState<ComposeRequest>
) {
    suspend fun CoroutineScope.invoke() {
        var next = baseResult
        val result = runCatching { fetcher(request.key) }
        // runCatching would otherwise swallow cancellation and let a cancelled load overwrite
        // state.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (result.exceptionOrNull() == null) {
            val listResult = result.getOrThrow()
            val secondary = listResult.secondaryRecipients
            val primary = listResult.primaryRecipients
            val ownEmails = listResult.ownEmails
            var split: RecipientSplit
            if (filtered) {
                split = splitRecipients(listResult)
                // Own addresses are dropped, and an address already in the primary list is not repeated
                val primaryCandidates = normalizeRecipients(split.primary + primary).filter {
                    it.email.lowercase(Locale.ROOT) !in ownEmails
                }
                val primaryEmails = primaryCandidates.map { it.email.lowercase(Locale.ROOT) }.toSet()
                val secondaryCandidates = normalizeRecipients(secondary).filter {
                    it.email.lowercase(Locale.ROOT) !in ownEmails &&
                        it.email.lowercase(Locale.ROOT) !in primaryEmails
                }
                // When no primary candidate survives, the secondary ones are promoted to primary
                // with an empty cc list. If both lists are empty, split keeps the splitRecipients
                // result.
                if (primaryCandidates.isNotEmpty()) {
                    split = RecipientSplit(primaryCandidates, secondaryCandidates)
                } else if (secondaryCandidates.isNotEmpty()) {
                    split = RecipientSplit(secondaryCandidates, emptyList())
                }
            } else {
                split = splitRecipients(listResult)
            }

            val phrases = ArrayList<String>()
            for (phrase in listResult.phrases) {
                appendNormalized(phrase, phrases)
            }
            // Entries that normalize to an empty string are dropped.
            val cleanedPhrases = phrases.filter { it.isNotEmpty() }
            val favorites = ArrayList<String>()
            for (favorite in listResult.favorites) {
                appendNormalized(favorite, favorites)
            }
            // Favorites come first and distinct keeps the first occurrence, so a phrase that is
            // also a favorite keeps the favorite's position.
            val mergedPhrases = (favorites + cleanedPhrases).filter { it.isNotEmpty() }.distinct()

            val fields = baseResult.fields
            val primaryEntries = split.primary.map { toFieldEntry(it) }
            // An empty primary list keeps the existing to recipients, but cc is always replaced,
            // even with an empty list.
            val toRecipients = if (primaryEntries.isEmpty()) fields.toRecipients else primaryEntries
            val ccRecipients = split.secondary.map { toFieldEntry(it) }
            var identity = fields.identity
            // Without a sender address, use the first own address found among the recipients
            if (identity?.email == null) {
                // The search uses the fetched, unfiltered primary and secondary lists, compared in
                // lowercase.
                val match = (primary + secondary).firstOrNull {
                    it.email.lowercase(Locale.ROOT) in ownEmails
                }
                if (match != null) {
                    // Falls back to the list's default account. With neither account available,
                    // the identity stays as it was.
                    val account = identity?.account ?: listResult.defaultAccount
                    if (account != null) {
                        identity = app.lansalin.ui.SenderIdentity(account, match.email)
                    }
                }
            }
            next = baseResult.copy(
                fields = fields.copy(
                    toRecipients = toRecipients,
                    identity = identity,
                    ccRecipients = ccRecipients,
                    phrases = cleanedPhrases,
                    mergedPhrases = mergedPhrases
                )
            )
        } else if (filtered) {
            // Only filtered loads report a failure, and they do so by storing the query that
            // failed.
            errorState.value = query
        }
        // State is written on every path except cancellation, so a failed fetch still publishes baseResult.
        state.value = next
    }
}
