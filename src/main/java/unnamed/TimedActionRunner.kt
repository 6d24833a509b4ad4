/*
 * When invoked, wraps the stored target, scope and state in a DispatchLambda and passes it to the
 * event scope's runWithTimeout with timeoutMillis.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TimedActionRunner(
   val timeoutMillis: Long,
   val target: ActionTarget,
   val scope: CoroutineScope,
   val state: ActionState) {
   suspend operator fun invoke(eventScope: EventScope): Any? {
      val handler = DispatchLambda(
         target = target,
         scope = scope,
         state = state,
         variant = 29,
      )

      return eventScope.runWithTimeout(timeoutMillis, handler)
   }
}
