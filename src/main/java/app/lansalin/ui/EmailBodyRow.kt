/*
 * Maps one argument to a value, choosing the mapping by the integer tag fixed at construction;
 * nothing else is stored, so instances with the same tag behave alike. The arms cover mailbox sort
 * keys, names and ids, span bounds, tests and marks, center-style offsets from a Size, paired
 * enter/exit transitions, reminder-minute labels, filter state from a list and a keyframe setup.
 * Each arm casts the argument to the type it expects, so passing the wrong type throws
 * ClassCastException.
 */
package app.lansalin.ui

import app.lansalin.core.jmap.model.Mailbox
import app.lansalin.util.IllegalBranchException
import app.mail.sync.FilterState

/** One-argument lambdas merged into a single class; [tag] selects which one runs. */
class EmailBodyRow(private val tag: Int) : (Any?) -> Any? {

    /**
     * @param any  The lambda's argument.
     * @return     Whatever the arm selected by [tag] produces.
     */
    override fun invoke(any: Any?): Any? {
        var u: String? = null
        when (this.tag) {
            23 -> return (any as StyledSpan).start
            21 -> {
                (any as l1.k_2).c(false)
                return Unit
            }
            4 -> {
                (any as Long)
                return Unit
            }
            13 -> {
                // Ranks folders by role: inbox 0, archive 1, draft 2, sent 3, other 4, trash 5,
                // junk 6, so unknown folders sort between sent and trash; any role value not
                // listed throws IllegalBranchException.
                return when (MailboxFolders.roleOf((any as Mailbox).role)) {
                    MailboxFolders.Role.INBOX -> 0
                    MailboxFolders.Role.ARCHIVE -> 1
                    MailboxFolders.Role.DRAFT -> 2
                    MailboxFolders.Role.SENT -> 3
                    MailboxFolders.Role.TRASH -> 5
                    MailboxFolders.Role.JUNK -> 6
                    MailboxFolders.Role.OTHER -> 4
                    else -> throw IllegalBranchException(0)
                }
            }
            14 -> return (any as Mailbox).sortOrder
            6 -> return Unit
            16 -> return (any as Mailbox).sortOrder
            25 -> return (any as StyledSpan).start
            18 -> return (any as Mailbox).mailboxName
            28 -> return (any as Quote).html
            0 -> return o0.a_2.x(
                androidx.compose.animation.EnterExitTransitionKt.c(
                    t.d_2.q(0.9f, 300.0f, null, 4), 2
                ),
                androidx.compose.animation.EnterExitTransitionKt.d(
                    t.d_2.q(0.9f, 300.0f, null, 4), 2
                )
            )
            // Same transition pair as tag 0 but built with 0.85 and 380, and it also sets field d
            // from a TransformLambda(24).
            3 -> {
                val transforms = o0.a_2.x(
                    androidx.compose.animation.EnterExitTransitionKt.c(
                        t.d_2.q(0.85f, 380.0f, null, 4), 2
                    ),
                    androidx.compose.animation.EnterExitTransitionKt.d(
                        t.d_2.q(0.85f, 380.0f, null, 4), 2
                    )
                )
                transforms.d = s.t0_2(TransformLambda(24))
                return transforms
            }
            // True only for a non-empty span: start 3 with end 3 gives false.
            22 -> return (any as StyledSpan).start < any.end
            // Passes 0.28 of Size.d and 0.5 of Size.b to x1.c_2.a and wraps the result as an
            // Offset; with 100 and 40 those are 28 and 20.
            2 -> {
                val size = (any as androidx.compose.ui.geometry.Size).a
                val fl = androidx.compose.ui.geometry.Size.b(size)
                return androidx.compose.ui.geometry.Offset(
                    x1.c_2.a(
                        androidx.compose.ui.geometry.Size.d(size) * 0.28f,
                        fl * 0.5f
                    )
                )
            }
            // Same as tag 2 but both values are halved: 100 and 40 give 50 and 20.
            1 -> {
                val size = (any as androidx.compose.ui.geometry.Size).a
                val w = androidx.compose.ui.geometry.Size.d(size)
                val fl = androidx.compose.ui.geometry.Size.b(size)
                return androidx.compose.ui.geometry.Offset(
                    x1.c_2.a(w / 2f, fl / 2f)
                )
            }
            8 -> {
                (any as androidx.compose.ui.geometry.Offset)
                return Unit
            }
            9 -> {
                val minutes = (any as Int).let { it!! }
                // Zero reads "At event"; the day test runs before the hour test, so 1440 gives 1
                // with " day" rather than 24 hours, 120 gives 2 with " hr", and 90 falls through
                // to minutes.
                u = if (minutes == 0) "At event" else when {
                    minutes % 1440 == 0 -> app.lansalin.AppOutlines.concat(minutes / 1440, " day")
                    minutes % 60 == 0 -> app.lansalin.AppOutlines.concat(minutes / 60, " hr")
                    else -> app.lansalin.AppOutlines.concat(minutes, " min")
                }
                return u
            }
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            17 -> return (any as Mailbox).mailboxName.lowercase(java.util.Locale.ROOT)
            26 -> return (any as StyledSpan).end
            7 -> return (any as ErrorFrame).displayName().lowercase(java.util.Locale.ROOT)
            5 -> {
                val frame = (any as ErrorFrame)
                val label = frame.label
                // An empty label falls back to the display name before lowercasing.
                return (if (label.isEmpty()) frame.displayName() else label).lowercase(java.util.Locale.ROOT)
            }
            15 -> return (any as Mailbox).mailboxName.lowercase(java.util.Locale.ROOT)
            27 -> return (any as StyledSpan).mark
            10 -> {
                val minutes = (any as Int).let { it!! }
                return IntLabels.labelFor(minutes)
            }
            11 -> {
                // The list needs at least three Booleans at indices 0 to 2; the fourth element
                // comes from g0 and is cast with as?, so a value that is not a String becomes
                // null.
                val list = any as List<*>
                val first = list[0] as Boolean
                val second = list[1] as Boolean
                val third = list[2] as Boolean
                val fourth = kotlin.collections.CollectionsKt.g0(3, list) as? String
                // An empty trailing text counts as absent.
                return FilterState(first, second, third, if (fourth != null && fourth.length > 0) fourth else null)
            }
            24 -> return (any as StyledSpan).end
            12 -> return (any as EmailRow).id
            20 -> return (any as Mailbox).mailboxId
            19 -> return (any as Mailbox).parentId
            else -> {
                // Tags not listed above end here: a 1600 ms keyframe spec that eases from 0 at 0
                // ms to 1 at 1100 ms, then holds 1 until 1600 ms.
                val spec = any as androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
                spec.a = 1600
                val easing = t.y_2.b
                spec.a(0f, 0).b = easing
                spec.a(1f, 1100).b = easing
                spec.a(1f, 1600)
                return Unit
            }
        }
    }
}
