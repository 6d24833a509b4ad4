// Library lambda cases that R8 merged into RecurrenceExpander.kt (Room, DataStore, Compose internals), moved
// here verbatim when the app cases were brought into the build. Not built: the real libraries run
// these bodies themselves.
import java.time.LocalDate

/**
 * One collector type serves several cases. The label picks which branch q runs, and the four
 * untyped slots delegate, owner, data and extra are cast differently in each branch, so what a
 * slot holds depends on the label it was built with.
 */
class RecurrenceExpander(
    @JvmField val delegate: Any?,
    @JvmField val owner: Any?,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
    @JvmField val label: Int,
) : t8.i_2<Any?> {

    /**
     * Builds the label 5 case, which q handles in its else branch. The arguments are stored in a
     * different order: collector goes to delegate, jobRef to owner, scope to data and flow to
     * extra.
     */
    constructor(
        jobRef: f8.c0_2<q8.c1_2?>,
        scope: q8.y_2,
        flow: u8.k_2<Any?, Any?>,
        collector: t8.i_2<Any?>,
    ) : this(collector, jobRef, scope, flow, 5)

    override suspend fun q(value: Any?) {
        when (label) {
            1 -> resumeStep(value)
            2 -> {
                (value as Number).toInt()
                val firstVisible = (delegate as a0.f0_2).d
                // The year and month come from firstVisible.b.h(), read as a count of months. For
                // example, 14 gives yearOffset 14 / 12 = 1 and month 14 % 12 + 1 = 3.
                val yearOffset = firstVisible.b.h() / 12
                val month = firstVisible.b.h() % 12 + 1
                val onMonthChange = owner as e8.c_2<Long, Any?>
                val calendarModel = data as r0.b_2
                val year = (extra as k8.i_2).g + yearOffset
                // Builds a LocalDate for the first day of the computed month, passes it through
                // calendarModel's d, and hands the resulting e to onMonthChange.
                onMonthChange.j((calendarModel as r0.c_2).d(LocalDate.of(year, month, 1)).e)
            }
            3 -> {
                val interaction = value as y.j
                val hoverCount = data as f8.a0_2
                val focusCount = owner as f8.a0_2
                val pressCount = delegate as f8.a0_2
                // Each counter goes up on one interaction type and down on its ending types.
                // pressCount has two decrementing types and each of the other counters has one.
                when (interaction) {
                    is y.m_2 -> pressCount.g++
                    is y.n_2 -> pressCount.g--
                    is y.l_2 -> pressCount.g--
                    is y.h_2 -> focusCount.g++
                    is y.i_2 -> focusCount.g--
                    is y.d_2 -> hoverCount.g++
                    is y.e_2 -> hoverCount.g--
                }
                // A flag stays true while its counter is above zero, so overlapping interactions
                // keep it set. For example, two presses followed by one release still leave
                // pressed true.
                val pressed = pressCount.g > 0
                val focused = focusCount.g > 0
                val hovered = hoverCount.g > 0
                val node = extra as u.u_2
                // changed collects whether any of the three node fields moved, so f2.f_2.n(node)
                // runs at most once per event and not at all when nothing differs.
                var changed = false
                if (node.u != pressed) {
                    node.u = pressed
                    changed = true
                }
                if (node.v != focused) {
                    node.v = focused
                    changed = true
                }
                if (node.w != hovered) {
                    node.w = hovered
                    changed = true
                }
                if (changed) {
                    f2.f_2.n(node)
                }
            }
            else -> {
                val jobRef = owner as f8.c0_2<q8.c1_2?>
                // cancel the previous child and wait for it before launching the next one
                val previous = jobRef.g
                if (previous != null) {
                    previous.g(u8.l_2("Child of the scoped flow was cancelled"))
                    previous.C()
                }
                // The new job starts UNDISPATCHED in the scope held by data, with the emitted
                // value. It is stored back into jobRef.g so the next emission can cancel it, which
                // keeps at most one child in jobRef at a time.
                jobRef.g = q8.a0_2.t(
                    data as q8.y_2,
                    null,
                    q8.z_2.UNDISPATCHED,
                    u8.i_2(extra as u8.k_2<Any?, Any?>, delegate as t8.i_2<Any?>, value, null),
                    1,
                )
            }
        }
    }

    /**
     * Handles label 1. The value must be a Boolean. When it is true and fieldState.b() holds, the
     * five slots' objects are passed to g0.v0_2.m. Otherwise fieldState goes to g0.v0_2.i.
     */
    suspend fun resumeStep(value: Any?) {
        val focused = value as Boolean
        val state = data as k0.h0_2
        val fieldState = delegate as g0.z0_2
        if (focused && fieldState.b()) {
            g0.v0_2.m(owner as u2.b0_2, fieldState, state.j(), extra as u2.m_2, state.b)
        } else {
            g0.v0_2.i(fieldState)
        }
    }
}
