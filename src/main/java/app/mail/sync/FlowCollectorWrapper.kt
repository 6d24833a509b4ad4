/*
 * Adapts a ForwardingFlow into a Flow<Any?>: each collect wraps the downstream collector in an
 * AgendaStep and collects the upstream into it.
 */
package app.mail.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pipeline.AgendaStep
import app.agenda.ForwardingFlow

class FlowCollectorWrapper(
    private val upstream: ForwardingFlow,
    private val caseIndex: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // caseIndex 0 gives 3, 1 gives 4, and any other value gives 5.
        when (caseIndex) {
            0 -> upstream.collect(AgendaStep(collector, 3))
            1 -> upstream.collect(AgendaStep(collector, 4))
            else -> upstream.collect(AgendaStep(collector, 5))
        }
    }
}
