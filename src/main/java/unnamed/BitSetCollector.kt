/*
 * Visits every full slot of the set's backing storage in slot order, setting target.current to
 * each slot's index before passing its element to emit.
 */
package unnamed

class BitSetCollector(
    private val source: MutableObjectSet<Any?>,
    private val target: BitWriter,
) {
    suspend fun collect(emit: suspend (Any?) -> Unit) {
        val words = source.backing.metadata
        val last = words.size - 2
        if (last < 0) return
        for (m in 0..last) {
            var p = words[m]
            // Skip words in which no slot is full
            if ((p.inv() shl 7 and p and -9187201950435737472L) != -9187201950435737472L) {
                // Seven slots in the last word, eight in the others
                val n = 8 - ((m - last).inv() ushr 31)
                for (o1 in 0 until n) {
                    // A low byte below 128 marks a full slot, and shifting p by 8 brings the next
                    // slot's byte down; for example, word 2, slot 3 gives index 19.
                    if ((p and 0xffL) < 128L) {
                        val index = (m shl 3) + o1
                        target.current = index
                        emit(source.backing.elements[index])
                    }
                    p = p shr 8
                }
                if (n != 8) return
            }
        }
    }
}
