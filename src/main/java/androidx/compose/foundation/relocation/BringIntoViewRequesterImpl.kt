/*
 * bringIntoView passes one rectangle, node by node in index order, to the
 * BringIntoViewRequesterNode entries kept in the modifiers vector, which starts with room for 16.
 */
package androidx.compose.foundation.relocation

import l5.s_2

internal class BringIntoViewRequesterImpl {
    val modifiers = androidx.compose.runtime.collection.MutableVector<BringIntoViewRequesterNode>(arrayOfNulls(16))

    // Asks every registered node to bring the rectangle into view.
    suspend fun bringIntoView(requestRect: androidx.compose.ui.geometry.Rect) {
        val items = modifiers
        val count = items.i
        if (count > 0) {
            val content = items.g
            repeat(count) { s_2.I(content[it] as BringIntoViewRequesterNode, requestRect) }
        }
    }
}
