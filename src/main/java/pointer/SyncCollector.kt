/*
 * Runs one of two pointer-input routines in an AccountViewModel scope, chosen at construction. One
 * watches a short press so that it can consume its changes. The other sends a single event to
 * handleTracked or handleOther. The private constructor stores the arguments untyped, and invoke
 * casts them back according to caseIndex.
 */
package pointer

import androidx.lifecycle.k0_2
import common.awaitNext
import common.handleOther
import common.handleTracked
import common.isTracked
import cursor.SyncCursor
import androidx.compose.ui.geometry.Offset
import gesture.awaitDown
import input.AccountViewModel
import androidx.compose.ui.input.pointer.PointerId
import input.Slot
import androidx.compose.ui.input.pointer.PointerEventPass
import state.SyncSignal

class SyncCollector private constructor(
    private val caseIndex: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) {
    constructor(action: k0_2, signal: SyncSignal, cursor: SyncCursor) : this(1, action, signal, cursor)

    /**
     * The attachment-id case uses caseIndex 0 and leaves arg2 and arg3 null.
     */
    constructor(ids: AttachmentIds) : this(0, ids, null, null)

    suspend fun AccountViewModel.invoke() {
        when (caseIndex) {
            0 -> runCase0(arg1 as AttachmentIds)
            else -> runCase1(
                arg1 as k0_2,
                arg2 as SyncSignal,
                arg3 as SyncCursor,
            )
        }
    }

    // Waits for a press of pointer type 3 or 4; while it stays within the tap timeout and touch slop,
    // it may consume that pointer's change and all of its following pressed changes.
    private suspend fun AccountViewModel.runCase0(n: AttachmentIds) {
        val l = awaitDown(true, PointerEventPass.Initial)
        val i1 = l.type
        if (i1 != 3 && i1 != 4) {
            return
        }
        val c = l.position
        // boundsSize packs the width in the high 32 bits and the height in the low 32 bits;
        // 0x0000006400000032 gives 100 by 50, so a press at x 120 is outside.
        val inside = Offset.x(c) >= 0.0f && Offset.x(c) < (node.boundsSize shr 32).toInt() &&
            Offset.y(c) >= 0.0f && Offset.y(c) < (node.boundsSize and 4294967295L).toInt()
        // Main is used only when the press is outside and useInitialPass is false.
        val pass = if (!n.useInitialPass && !inside) PointerEventPass.Main else PointerEventPass.Initial
        var j = awaitEvent(pass)
        var c1: Slot?
        while (true) {
            c1 = j.changes.firstOrNull { p -> !p.isConsumed() && PointerId.matches(p.id, l.id) && p.pressed }
            // A release, a consumed change or the timeout clears the candidate; with a 300 ms
            // timeout and a down at 1000, a change at 1300 ends the wait with none.
            if (c1 == null || c1.uptimeMillis - l.uptimeMillis >= settings().tapTimeoutMillis()) {
                c1 = null
                break
            }
            // Moving past touch slop still keeps the candidate, so that change can still be
            // consumed.
            if (Offset.distance(Offset.minus(c1.position, l.position)) > settings().touchSlop()) {
                break
            }
            j = awaitEvent(pass)
        }
        if (c1 == null || !(n.shouldConsume.invoke() as Boolean)) {
            return
        }
        c1.consume()
        // The rest of the press is watched on the Initial pass, whichever pass was used above.
        j = awaitEvent(PointerEventPass.Initial)
        while (true) {
            val p4 = j.changes.firstOrNull { p -> !p.isConsumed() && PointerId.matches(p.id, l.id) && p.pressed } ?: break
            p4.consume()
            j = awaitEvent(PointerEventPass.Initial)
        }
    }

    private suspend fun AccountViewModel.runCase1(action: k0_2, signal: SyncSignal, cursor: SyncCursor) {
        val j = awaitNext()
        // The mask 0x21 matches bit 0 or bit 5, so type 0x20 qualifies; an event with any consumed
        // change is skipped.
        if (isTracked(j) && (j.type and 0x21) != 0) {
            if (j.changes.none { p -> p.isConsumed() }) {
                handleTracked(action, signal, j)
                return
            }
        }
        // Tracked events that fail the checks above reach neither handler.
        if (!isTracked(j)) {
            handleOther(cursor, j)
        }
    }
}
