package unnamed

internal class WrapCallCoroutine(
    private val channel: CallRunner,
    private val state: suspend (Boolean) -> Int,
    private val done: Boolean,
) : SuspendLambda(1) {
    override suspend operator fun invoke() : Pair<CallOutcome, Boolean> {
            // Any Throwable from the call becomes a CallFailed instead of propagating.
            val outcome = try {
                channel.call(true, state)
            } catch (throwable: Throwable) {
                // On failure the fallback supplies the code stored with the error.
                CallFailed(throwable, state(done))
            }
            // The flag is true on success and on failure alike.
            return outcome to true
        }
}
