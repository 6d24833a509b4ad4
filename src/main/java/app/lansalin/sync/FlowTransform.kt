/*
 * Wraps an upstream Flow<Unit> so that each collection goes through one of two collector types.
 * The variant picks the type, and each new collector gets the downstream collector, the
 * TransactionReader and a fixed number.
 */
package app.lansalin.sync

import app.agenda.AgendaTransformCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTransform(
    private val upstream: Flow<Unit>,
    private val transform: TransactionReader,
    private val variant: Int
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Variants 0 to 5 pick AgendaTransformCollector and 6 to 8 pick TransformCollector, each
        // with its own number. For example, variant 3 passes 28. Any other value, negatives
        // included, falls to TransformCollector with 8.
        when (this.variant) {
            0    -> upstream.collect(AgendaTransformCollector(collector, transform, 6))
            1    -> upstream.collect(AgendaTransformCollector(collector, transform, 18))
            2    -> upstream.collect(AgendaTransformCollector(collector, transform, 17))
            3    -> upstream.collect(AgendaTransformCollector(collector, transform, 28))
            4    -> upstream.collect(AgendaTransformCollector(collector, transform, 29))
            5    -> upstream.collect(AgendaTransformCollector(collector, transform, 27))
            6    -> upstream.collect(TransformCollector(collector, transform, 5))
            7    -> upstream.collect(TransformCollector(collector, transform, 6))
            8    -> upstream.collect(TransformCollector(collector, transform, 7))
            else -> upstream.collect(TransformCollector(collector, transform, 8))
        }
    }
}
