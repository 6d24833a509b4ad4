package state

import kotlinx.coroutines.flow.FlowCollector

class FirstUnmatchedCall {
    // Emits the first value that differs from AccountOption, or AccountOption when all of them match it.
    suspend operator fun invoke(collector: FlowCollector<AttachmentIds>, values: Array<AttachmentIds>) {
        // An empty array has no first match either, so it also emits AccountOption.
        val firstNonError = values.firstOrNull { it != AccountOption }
        collector.emit(firstNonError ?: AccountOption)
    }
}
