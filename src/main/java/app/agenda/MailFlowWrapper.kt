/*
 * Adapts a flow of inbox entry lists into a flow of mail row lists. Each collection wraps the
 * downstream collector in MessageMapperCollector, which converts every emitted list.
 */
package app.agenda

import app.lansalin.ui.MailRow
import app.mail.sync.InboxEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MailFlowWrapper(
    private val upstream: Flow<List<InboxEntry>>,
    private val service: MailViewModel,
    private val mapper: InboxWindow,
    private val mode: Int
) : Flow<List<MailRow>> {
    override suspend fun collect(collector: FlowCollector<List<MailRow>>) =
        upstream.collect(MessageMapperCollector(collector, service, mapper, mode))
}
