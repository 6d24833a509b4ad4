/*
 * Sends a post-fling dispatch to the config's handler, with timeoutMillis as the first argument
 * when forward is true and as the second otherwise.
 */
package unnamed

class DelayLoop(private val forward: Boolean, private val config: ParsedSearchQuery, private val timeoutMillis: Long) {
    suspend operator fun invoke() {
        if (!forward) {
            config.handler.dispatchPostFling(0, timeoutMillis)
        } else {
            config.handler.dispatchPostFling(timeoutMillis, 0)
        }
    }
}
