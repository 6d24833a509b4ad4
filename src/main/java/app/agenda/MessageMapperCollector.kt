/*
 * Converts each emitted inbox list into mail rows, copying the id, subject and sender of each
 * entry. The account is resolved through the window's lookup on the entry's account key, and the
 * result is emitted downstream.
 */
package app.agenda

import app.lansalin.ui.MailRow
import app.mail.sync.InboxEntry
import kotlinx.coroutines.flow.FlowCollector

internal class MessageMapperCollector(
    private val delegate: FlowCollector<List<MailRow>>,
    viewModel: MailViewModel,
    private val mapper: InboxWindow,
    private val mode: Int
) : FlowCollector<List<InboxEntry>> {
    override suspend fun emit(value: List<InboxEntry>) {
        delegate.emit(value.map {
            val row = it.row
            MailRow(row.id, row.subject, row.sender, mapper.findAccount(it.accountKey))
        })
    }
}
