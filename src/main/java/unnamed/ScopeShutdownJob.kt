/*
 * Waits for a delay in milliseconds read from the node, then runs the node's optional callback.
 * Variants 0 and 1 go on to set a flag on the node and clear three of its fields, and each variant
 * uses its own set of fields. Any other variant stops after the callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScopeShutdownJob(private val variant: Int, private val node: c40) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val t = this.node
        // Every branch starts with the same wait-then-callback step.
        when (this.variant) {
            0 -> {
                val millis = (t.k(o70.t) as dg5).c()
                delay(millis)
                t.Q?.invoke()
                if (app.lansalin.R) {
                    val feedback = (t.k(o70.l) as k62)
                    feedback.a(0)
                }
                t.Y = true
                // The call is made on the current value before the field is set to null; clearing
                // the field first would skip the call.
                t.W?.c(null)
                t.W = null
                t.V = null
            }
            1 -> {
                val millis = (t.k(o70.t) as dg5).c()
                delay(millis)
                t.Q?.invoke()
                if (app.lansalin.R) {
                    val feedback = (t.k(o70.l) as k62)
                    feedback.a(0)
                }
                t.f0 = true
                t.d0?.c(null)
                t.d0 = null
                t.c0 = null
            }
            else -> {
                val millis = (t.k(o70.t) as dg5).c()
                delay(millis)
                t.Q?.invoke()
            }
        }
    }
}
