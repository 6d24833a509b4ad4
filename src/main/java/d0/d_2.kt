package d0

import g1.n_2

internal class d_2 : n_2() {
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
