/*
 * Collects the flow into a new TransactionBlock over the database, passing a different integer for
 * each entry point: 1, 0 and 3 in order.
 */
package app.transaction

import app.sync.TransactionDatabase
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class TransactionCollector(
    private val flow: Flow<Unit>,
    private val database: TransactionDatabase
) {
    suspend fun collectFirst() {
        // Each call builds a new TransactionBlock, so no block state carries over from one
        // collection to the next.
        flow.collect(TransactionBlock(database, 1))
    }

    suspend fun collectSecond() {
        // The context is always empty, so the flow is collected in place.
        val context = EmptyCoroutineContext
        if (context == EmptyCoroutineContext) {
            flow.collect(TransactionBlock(database, 0))
        } else {
            withContext(context) {
                flow.collect(TransactionBlock(database, 1))
            }
        }
    }

    suspend fun collectThird() {
        flow.collect(TransactionBlock(database, 3))
    }
}
