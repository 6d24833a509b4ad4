/*
 * Holds a mutable value seeded from the initial value and exposes it through value, while collect
 * walks the descriptors and then passes the current value to the callback.
 */
package unnamed

import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal class ListStateCollector(
   val descriptors: List<FieldDescriptor>,
   initialValue: Any?,
   val options: StateOptions,
   host: CollectorHost,
   val callback: (FormState) -> Unit,
   config: CollectorConfig
) : ReadableValue {
   val state: MutableValue = mutableValueOf(initialValue)
   var collectorRunning = true

   override val value: Any?
      get() = state.value

   suspend fun collect() {
      try {
         // each descriptor is only touched, nothing is collected from it
         for (index in 0 until descriptors.size) {
            descriptors[index].javaClass
         }
      } finally {
         // This runs in finally, so the callback fires even after an exception or cancellation,
         // and a cancelled coroutine reports false.
         val active = coroutineContext.isActive
         collectorRunning = false
         callback(FormState(state.value, active))
      }
   }
}
