package d0

import l5.s_2

internal class c_2 {
    val a = androidx.compose.runtime.collection.MutableVector<d_2>(arrayOfNulls(16))

    // Asks every registered node to bring the rectangle into view.
    suspend fun a(requestRect: androidx.compose.ui.geometry.Rect) {
        val items = a
        // With no nodes registered, nothing is requested.
        val count = items.i
        if (count > 0) {
            val content = items.g
            // Nodes are asked in turn, each call finishing before the next.
            repeat(count) { s_2.I(content[it] as d_2, requestRect) }
        }
    }
}
