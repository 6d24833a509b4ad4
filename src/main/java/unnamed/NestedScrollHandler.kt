/*
 * Routes fling velocities to parent nested-scroll handlers and supplies the coroutine scope
 * through scopeHolder. Post-fling goes to the primary's found parent when there is one and to
 * secondaryParent otherwise, while pre-fling goes only to the primary's parent. When no parent is
 * reached, both return Duration2 with zero consumed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollHandler {
    var primaryParent: Bridge? = null
    var secondaryParent: Bridge? = null
    var scope: CoroutineScope? = null
    /**
     * Returns the attached scope, or null when none is attached.
     */
    var scopeHolder: () -> Any? = TaskDispatcher(this, 12)

    suspend fun dispatchPostFling(velocityX: Long, velocityY: Long): Duration2 {
        var consumed = 0L
        if (primaryParent?.findParent() == null) {
            val secondaryParent = this.secondaryParent
            if (secondaryParent != null) {
                consumed = secondaryParent.postFling(velocityX, velocityY).packedValue
            }
        } else {
            val parent = primaryParent?.findParent()
            if (parent != null) {
                consumed = parent.postFling(velocityX, velocityY).packedValue
            }
        }
        return Duration2(consumed)
    }

    suspend fun dispatchPreFling(velocityX: Long): Duration2 {
        var consumed: Long = 0
        val parent = primaryParent?.findParent()
        if (parent != null) {
            consumed = parent.preFling(velocityX).packedValue
        }
        return Duration2(consumed)
    }

    fun getCoroutineScope(): CoroutineScope? {
        val scope = this.scopeHolder() as CoroutineScope?
        if (scope != null) {
            return scope
        }
        // This runs when scopeHolder yields null, and the method then returns null to its caller.
        Preconditions
            .fail(
                "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
            )
        return null
    }
}
