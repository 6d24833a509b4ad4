package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Packs the anchor into one Long and passes it to pa4.b with host.X.
 */
class PointUpdateJob(
    private val host: ta4,
    private val anchorX: Float,
    private val anchorY: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // x in the high 32 bits, y in the low 32 bits
        val point = (anchorX.toRawBits().toLong() shl 32) or (anchorY.toRawBits().toLong() and 0xffffffffL)
        pa4.b(host.X, point)
    }
}
