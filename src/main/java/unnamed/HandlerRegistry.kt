/*
 * Keeps handlers in a vector and, for each entry below its size, dispatches one event that wraps
 * the given state.
 */
package unnamed

class HandlerRegistry {
   val handlers: ArrayVector<Handler> = ArrayVector(arrayOfNulls<Handler>(16))

   suspend fun invokeHandlers(state: StateCollector2) {
      val content = handlers.content
      val size = handlers.size
      for (i in 0..<size) {
         (content[i] as Handler).dispatch(HandlerEvent(state, 7))
      }
   }
}
