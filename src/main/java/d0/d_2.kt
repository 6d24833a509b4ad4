package d0

import androidx.compose.ui.Modifier

internal class d_2 : Modifier.Node() {
    var t: c_2? = null

    override fun B0() {
        // Removing first keeps the node from being registered twice.
        t?.a?.n(this)
        t?.a?.b(this)
    }

    override fun C0() {
        t?.a?.n(this)
    }

    override fun y0(): Boolean {
        return false
    }
}
