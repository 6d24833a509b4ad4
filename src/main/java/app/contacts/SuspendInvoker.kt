/*
 * Wraps a source flow so that each collection goes through one of two wrapping collectors, chosen
 * by an integer kind and given three untyped captured values. The delegate and captured values are
 * cast only inside collect, so values that do not match the kind fail with ClassCastException when
 * a collector subscribes, not at construction.
 */
package app.contacts

import app.agenda.ForwardingFlow
import app.agenda.PipelineCollector
import app.lansalin.state.SyncState
import app.lansalin.sync.SessionState
import app.lansalin.sync.SyncInput
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [delegate] through a wrapping collector built from the captured values.
 * [kind] 0 uses the date-range collector, any other value the pipeline collector.
 */
class SuspendInvoker(
    private val delegate: Flow<*>,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedC: Any?,
    private val kind: Int,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The choice is made again on every collect call, and each call builds a fresh wrapping
        // collector around the downstream collector.
        when (kind) {
            // Kind 0 needs a ForwardingFlow delegate, a SendCoroutine and two LocalDate values in
            // that order; the expander also receives a fixed 0 as its last argument.
            0 -> (delegate as ForwardingFlow)
                .collect(
                    RecurrenceExpander(
                        collector,
                        capturedA as SendCoroutine,
                        capturedB as LocalDate,
                        capturedC as LocalDate,
                        0,
                    ),
                )

            else -> delegate.collect(
                PipelineCollector(
                    collector,
                    capturedA as SyncState,
                    capturedB as SyncInput,
                    capturedC as SessionState,
                ),
            )
        }
    }
}
