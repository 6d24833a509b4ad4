package app.util

/**
 * Lazily yields the values returned by [source] until it returns null.
 */
internal fun <T : Any> pollSource(source: () -> T?): Sequence<T> = sequence {
    while (true) {
        // source runs only as items are consumed; the first null ends the sequence.
        val v = source() ?: break
        yield(v)
    }
}
