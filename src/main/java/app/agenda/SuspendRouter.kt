/*
 * Hands the delegate flow's b a wrapper around the caller's collector, built from one of two
 * collector types with an argument fixed by index. Values reach the caller only through that
 * wrapper, and each call to b builds a new one.
 */
package app.agenda

import app.lansalin.sync.RouteCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow through a wrapping collector picked by index.
class SuspendRouter(
    val delegate: Flow<Any?>,
    val index: Int,
) : Flow<Any?> {
    /**
     * Every branch, including the fallback, makes exactly one delegate.b call.
     */
    override suspend fun b(collector: FlowCollector<Any?>) {
        when (index) {
            0 -> delegate.b(ZoneIdAliases(collector, 0))
            1 -> delegate.b(ZoneIdAliases(collector, 1))
            // From index 2 the argument skips ahead to index plus 5, so 2 gives 7 and 11 gives 16.
            2 -> delegate.b(ZoneIdAliases(collector, 7))
            3 -> delegate.b(ZoneIdAliases(collector, 8))
            4 -> delegate.b(ZoneIdAliases(collector, 9))
            5 -> delegate.b(ZoneIdAliases(collector, 10))
            6 -> delegate.b(ZoneIdAliases(collector, 11))
            7 -> delegate.b(ZoneIdAliases(collector, 12))
            8 -> delegate.b(ZoneIdAliases(collector, 13))
            9 -> delegate.b(ZoneIdAliases(collector, 14))
            10 -> delegate.b(ZoneIdAliases(collector, 15))
            11 -> delegate.b(ZoneIdAliases(collector, 16))
            // Indexes 12 to 19 pass index plus 7, so 12 gives 19 and 19 gives 26.
            12 -> delegate.b(ZoneIdAliases(collector, 19))
            13 -> delegate.b(ZoneIdAliases(collector, 20))
            14 -> delegate.b(ZoneIdAliases(collector, 21))
            15 -> delegate.b(ZoneIdAliases(collector, 22))
            16 -> delegate.b(ZoneIdAliases(collector, 23))
            17 -> delegate.b(ZoneIdAliases(collector, 24))
            18 -> delegate.b(ZoneIdAliases(collector, 25))
            19 -> delegate.b(ZoneIdAliases(collector, 26))
            // Indexes 20 to 24 pass index minus 20; any other index, negative included, gets
            // RouteCollector with 9.
            20 -> delegate.b(RouteCollector(collector, 0))
            21 -> delegate.b(RouteCollector(collector, 1))
            22 -> delegate.b(RouteCollector(collector, 2))
            23 -> delegate.b(RouteCollector(collector, 3))
            24 -> delegate.b(RouteCollector(collector, 4))
            else -> delegate.b(RouteCollector(collector, 9))
        }
    }
}
