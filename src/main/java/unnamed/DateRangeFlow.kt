package unnamed

import java.time.LocalDate

/**
 * Collects [labelFlow] through a [RecurringEventExpander] bound to a date range and an account.
 */
class DateRangeFlow(
    val labelFlow: LabelFlow,
    val worker: AccountSyncWorker,
    val start: LocalDate,
    val end: LocalDate,
    val accountId: String
) : EventStream {

    override suspend fun collect(collector: EventCollector) {
        // A new expander is made on each collect, so no state carries over between collections.
        val rangeCollector = RecurringEventExpander(collector, worker, start, end, accountId)
        labelFlow.collect(rangeCollector)
    }

}
