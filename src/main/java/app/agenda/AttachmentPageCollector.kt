/*
 * Each Int emitted upstream runs a fresh local search for the path and then merges it with the
 * fixed attachment result. The merged SearchContent is forwarded downstream.
 */
package app.agenda

import app.lansalin.ui.SearchContent
import app.mail.sync.SearchResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentPageCollector(
    // Holds the most recent local search result.
    private val holder: Ref.ObjectRef<SearchResult>,
    private val service: MailViewModel,
    private val path: String,
    private val next: FlowCollector<SearchContent>,
    private val attachment: SearchResult
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Writes into the shared ref, so its holder sees the latest local result after each
        // emission.
        holder.element = MailViewModel.searchLocal(service, path)
        val merged = MailViewModel.mergeSearchResults(service, path, holder.element, attachment)
        next.emit(merged)
    }
}
