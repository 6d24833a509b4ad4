/*
 * Wraps an upstream flow and decides only when collect runs how values reach the downstream
 * collector. That choice depends on an integer mode fixed at construction. The untyped first and
 * second fields hold whatever that mode needs and are cast inside collect, so a mismatch surfaces
 * as ClassCastException during collection.
 */
package app.agenda

import app.mapping.MappingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Forwards [upstream] through a [ForwardingCollector] (modes 0 and 6), or combines it with a second
 *  flow through a transform (mode 1). */
class ForwardingFlow : Flow<Any?> {
    private val mode: Int
    private val upstream: Flow<Any?>
    private val first: Any?
    private val second: Any?

    constructor(upstream: Flow<Any?>, first: Any?, second: Any?, mode: Int) {
        this.mode = mode
        this.upstream = upstream
        this.first = first
        this.second = second
    }

    /**
     * Mode 1 stores the other flow in first and the transform in second.
     */
    constructor(upstream: Flow<Any?>, other: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?) {
        this.mode = 1
        this.upstream = upstream
        this.first = other
        this.second = transform
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                upstream.collect(ForwardingCollector(collector, first as String, second as String, 0))
            }
            1 -> {
                combine(upstream, first as Flow<Any?>, second as suspend (Any?, Any?) -> Any?).collect(collector)
            }

            else -> {
                // Any mode other than 0 or 1 lands here, and the collector is always built with 6.
                upstream.collect(ForwardingCollector(collector, first as MappingSource, second as (Any?) -> Any?, 6))
            }

        }
    }
}
