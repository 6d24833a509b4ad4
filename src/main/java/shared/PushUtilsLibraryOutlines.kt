// Library outlines that R8 merged into shared.PushUtils, moved here verbatim from PushUtils.kt (the app's push
// half stays there). This file stays in excluded-sources.txt: the build uses the real library, and the callers
// of these functions point at it (Room's EntityInsertAdapter, WorkManager's WorkTypeConverters, Kotlin's
// progression and Uuid helpers, Compose text/scroll/pointer/font internals, navigation's NavController and
// NavDestination, material icons Outlined.Inbox / NotificationsNone).
package shared

import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream

/**
 * Base for an insert adapter over an androidx.sqlite connection: a subclass supplies the SQL
 * through createQuery and fills a statement from one object through bind, and the three insert
 * methods run those two steps, calling W() after each bind. The other abstract members have no
 * body here, and no method of this class calls them.
 */
abstract class PushUtilsLibraryOutlines {

    /**
     * A null object returns before createQuery is called; otherwise one statement serves this
     * object, and use closes it even when bind or W() throws.
     */
    open fun insert(connection: androidx.sqlite.SQLiteConnection, o: Any?) {
        if (o == null) return
        connection.e0(createQuery()).use { sqlStatement ->
            bind(sqlStatement, o)
            sqlStatement.W()
        }
    }

    /**
     * A null object is not skipped here but passed on to bind. The insert statement is closed
     * before the id query, and last_insert_rowid() reports the most recent insert on this same
     * connection, so no other insert may run on it in between.
     */
    open fun insertAndGetId(connection: androidx.sqlite.SQLiteConnection, o: Any?): Long {
        connection.e0(createQuery()).use { sqlStatement ->
            bind(sqlStatement, o)
            sqlStatement.W()
        }
        // Nothing was inserted, so there is no row id to report
        if (z4.i_2.k(connection) == 0) {
            return -1L
        }
        return connection.e0("SELECT last_insert_rowid()").use { idStatement ->
            idStatement.W()
            idStatement.getLong(0)
        }
    }

    /**
     * One statement serves the whole batch: each non-null element is bound, run through W() and
     * reset so the next element can reuse it. Null elements are skipped and a null iterable does
     * nothing; an exception from any element ends the loop, and rows from earlier elements are not
     * undone here.
     */
    open fun insertAll(connection: androidx.sqlite.SQLiteConnection, iterable: Iterable<*>?) {
        if (iterable == null) return
        connection.e0(createQuery()).use { sqlStatement ->
            for (o in iterable) {
                if (o != null) {
                    bind(sqlStatement, o)
                    sqlStatement.W()
                    sqlStatement.reset()
                }
            }
        }
    }

    abstract fun setNextNode(node: v5.h_2?, next: v5.h_2?)

    abstract fun setNodeThread(node: v5.h_2?, thread: Thread?)

    abstract fun onActiveChanged(active: Boolean)

    abstract fun onEnabledChanged(enabled: Boolean)

    abstract fun onValueChanged(value: Int)

    abstract fun onReset()

    abstract fun bind(sqlStatement: androidx.sqlite.SQLiteStatement, o: Any?)

    abstract fun compareAndSwapLink(owner: v5.i_2?, expected: v5.d_2?, update: v5.d_2?): Boolean

    abstract fun compareAndSwapValue(owner: v5.i_2?, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSwapNode(owner: v5.i_2?, expected: v5.h_2?, update: v5.h_2?): Boolean

    abstract fun createQuery(): String

    abstract fun currentValue(): Int

    abstract fun onRelease()

    companion object {

        @JvmField
        var cachedIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        // Null until getOutlinedInbox first builds the icon; from then on that method returns this
        // same instance.
        @JvmField
        var inboxIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var notificationsNoneIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var fallbackIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        // Reads an int count n, then n entries, each a writeUTF string parsed as a Uri followed by
        // a boolean, adding k5.c_2(boolean, uri) for each. Empty input returns an empty set
        // without opening a stream. An IOException, such as a bad stream header or data ending
        // early, is printed and the entries read so far are returned; the set keeps read order and
        // skips an entry equal to one already in it.
        @JvmStatic
        fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<k5.c_2> {
            val linkedHashSet = LinkedHashSet<k5.c_2>()
            if (bytes.isEmpty()) return linkedHashSet
            ByteArrayInputStream(bytes).use { byteArrayInputStream ->
                try {
                    ObjectInputStream(byteArrayInputStream).use {
                        val readInt = it.readInt()
                        for (i in 0..<readInt) {
                            val uri = Uri.parse(it.readUTF())
                            val readBoolean = it.readBoolean()
                            linkedHashSet.add(k5.c_2(readBoolean, uri))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return linkedHashSet
        }

        // Maps 0 to 1 and 1 to 2; every other input throws.
        @JvmStatic
        fun toBackoffPolicy(i: Int): Int {
            if (i != 0) {
                if (i != 1) {
                    throw IllegalArgumentException("Could not convert $i to BackoffPolicy")
                }
                return 2
            }
            return 1
        }

        // Returns ordinalOf(i) itself when it is 0 to 5 and throws g5.c_2(0) for any other result.
        @JvmStatic
        fun toStateValue(i: Int): Int {
            when (app.util.IntOutlines.ordinalOf(i)) {
                0 -> return 0
                1 -> return 1
                2 -> return 2
                3 -> return 3
                4 -> return 4
                5 -> return 5
                else -> throw g5.c_2(0)
            }
        }

        // Maps 0 to 4 onto 1 to 5. 5 maps to 6 only on API 30 and later; on older devices it
        // throws like any unknown value.
        @JvmStatic
        fun toNetworkType(i: Int): Int {
            if (i == 0) return 1
            if (i == 1) return 2
            if (i == 2) return 3
            if (i == 3) return 4
            if (i == 4) return 5
            if (Build.VERSION.SDK_INT >= 30 && i == 5) {
                return 6
            }
            throw IllegalArgumentException("Could not convert $i to NetworkType")
        }

        // Same mapping as toBackoffPolicy: 0 to 1, 1 to 2, anything else throws.
        @JvmStatic
        fun toOutOfQuotaPolicy(i: Int): Int {
            if (i != 0) {
                if (i != 1) {
                    throw IllegalArgumentException("Could not convert $i to OutOfQuotaPolicy")
                }
                return 2
            }
            return 1
        }

        // Each of 0 to 5 maps to one more than itself; other values throw.
        @JvmStatic
        fun toWorkState(i: Int): Int {
            if (i == 0) return 1
            if (i == 1) return 2
            if (i == 2) return 3
            if (i == 3) return 4
            if (i == 4) return 5
            if (i == 5) return 6
            throw IllegalArgumentException("Could not convert $i to State")
        }

        // Gives the last value reached when stepping from i toward i2 by i3, never passing i2: i =
        // 0, i2 = 10, i3 = 3 gives 9 (0, 3, 6, 9). A zero step throws.
        @JvmStatic
        fun alignToStep(i: Int, i2: Int, i3: Int): Int {
            if (i3 > 0) {
                if (i < i2) {
                    // Kotlin's % keeps the dividend's sign, so each remainder is lifted into 0
                    // until i3; with i = -1, i2 = 5, i3 = 3 both remainders are 2, the difference
                    // is 0 and 5 is returned (-1, 2, 5).
                    var i4 = i2 % i3
                    if (i4 < 0) i4 += i3
                    var i5 = i % i3
                    if (i5 < 0) i5 += i3
                    var i6 = (i4 - i5) % i3
                    if (i6 < 0) i6 += i3
                    return i2 - i6
                }
            } else if (i3 < 0) {
                // A negative step mirrors this: i = 10, i2 = 0, i3 = -3 gives remainders 1 and 0,
                // so 0 + 1 = 1 is returned (10, 7, 4, 1).
                if (i > i2) {
                    val i7 = -i3
                    var i8 = i % i7
                    if (i8 < 0) i8 += i7
                    var i9 = i2 % i7
                    if (i9 < 0) i9 += i7
                    val i10 = (i8 - i9) % i7
                    return (if (i10 < 0) i10 + i7 else i10) + i2
                }
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
            // Reached when i is already at or past i2 in the step's direction, so the range is
            // empty or a single value and i2 is returned as is.
            return i2
        }

        @JvmStatic
        fun applyColorSpan(spannable: Spannable, l: Long, i: Int, i2: Int) {
            // The value 16 adds no span; any other value is converted by n1.o0_2.A and covers i
            // until i2 with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
            // edge stays outside the span.
            if (l != 16L) spannable.setSpan(ForegroundColorSpan(n1.o0_2.A(l)), i, i2, 33)
        }

        @JvmStatic
        fun applySizeSpan(spannable: Spannable, l: Long, density: androidx.compose.ui.unit.Density, i: Int, i2: Int) {
            // The kind from a3.m_2.b picks the span: the first constant gives an AbsoluteSizeSpan
            // in pixels (false means not dip) from density.d0 passed through h8.a_2.O, the second
            // a RelativeSizeSpan from a3.m_2.c(l); any other kind adds nothing.
            val b2 = a3.m_2.b(l)
            when {
                a3.n_2.a(b2, 4294967296L) -> spannable.setSpan(AbsoluteSizeSpan(h8.a_2.O(density.d0(l)), false), i, i2, 33)
                a3.n_2.a(b2, 8589934592L) -> spannable.setSpan(RelativeSizeSpan(a3.m_2.c(l)), i, i2, 33)
            }
        }

        // Handles the same two unit kinds as applySizeSpan and returns NaN for any other. For the
        // first, density.u() at or below 1.05 sends the value straight through density.d0; above
        // it, the result is fontSize times the ratio of this value to fontSize converted by
        // density.l0. For the second the value is a factor: 1.5 with fontSize 20 gives 30.
        @JvmStatic
        fun textUnitToPx(textUnit: Long, fontSize: Float, density: androidx.compose.ui.unit.Density): Float {
            val unitType = a3.m_2.b(textUnit)
            val factor: Float
            if (a3.n_2.a(unitType, 4294967296L)) {
                if (!(density.u() > 1.05)) {
                    return density.d0(textUnit)
                }
                val baseSize = density.l0(fontSize)
                factor = a3.m_2.c(textUnit) / a3.m_2.c(baseSize)
            } else {
                if (!a3.n_2.a(unitType, 8589934592L)) {
                    return Float.NaN
                }
                factor = a3.m_2.c(textUnit)
            }
            return factor * fontSize
        }

        @JvmStatic
        fun rememberScrollState(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState {
            val changed = (composer as androidx.compose.runtime.ComposerImpl).d(0)
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            var factory: Any? = composerImpl.L()
            // When d(0) is true or L() returns Composer.Companion.a, a new factory is made and
            // stored with f0; otherwise the stored one is reused, so the same factory reaches
            // t5.f_2.H across recompositions.
            if (changed || factory === androidx.compose.runtime.Composer.Companion.a) {
                factory = u.o0_2(0, 2)
                composerImpl.f0(factory)
            }
            return t5.f_2.H(arrayOf<Any>(), androidx.compose.foundation.ScrollState.i, factory as kotlin.jvm.functions.Function0, composerImpl, 0, 4) as androidx.compose.foundation.ScrollState
        }

        @JvmStatic
        fun throwUnexpectedChar(i: Int, s: String, s1: String) {
            // Always throws, e.g. "Expected digit at index 3, but was 'c'" for i = 3, s = "ab-c",
            // s1 = "digit"; an i outside s throws StringIndexOutOfBoundsException first.
            throw IllegalArgumentException("Expected " + s1 + " at index " + i + ", but was '" + s[i] + "'")
        }

        @JvmStatic
        fun verticalScroll(modifier: androidx.compose.ui.Modifier, scrollState: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier {
            return androidx.compose.ui.ComposedModifierKt.a(modifier, androidx.compose.foundation.f_2(scrollState, true))
        }

        // Waits for the next matching event whose changes are all still pressed and unconsumed
        @JvmStatic
        suspend fun awaitAllReady(scope: androidx.compose.ui.input.pointer.AwaitPointerEventScope): Any? {
            while (true) {
                val event = scope.b(androidx.compose.ui.input.pointer.PointerEventPass.Main) as z1.g_2
                // Only events whose c shares a bit with 0x42 are checked; one change failing any
                // of the three tests rejects the whole event and the loop waits for the next, so
                // the method returns only once every change passes, and then returns the first
                // change.
                if ((event.c and 0x42) != 0) {
                    val changes = event.a as List<*>
                    var allReady = true
                    for (i in 0 until changes.size) {
                        val change = changes[i] as androidx.compose.ui.input.pointer.PointerInputChange
                        if (change.b() || change.h || !change.d) {
                            allReady = false
                            break
                        }
                    }
                    if (allReady) return changes[0]
                }
            }
        }

        @JvmStatic
        fun createNetworkClient(context: Context): androidx.navigation.NavController {
            // Each call builds a new controller and passes three objects to v.a: q4.g_2 made from
            // v itself, q4.i_2, and a DialogNavigator.
            val controller = androidx.navigation.NavController(context)
            val provider = controller.v
            provider.a(q4.g_2(provider))
            controller.v.a(q4.i_2())
            controller.v.a(androidx.navigation.compose.DialogNavigator())
            return controller
        }

        @JvmStatic
        fun createWorkerHelper(context: Context): t2.j {
            val loader = d4.p_2(context, 3)
            val adjustment = if (Build.VERSION.SDK_INT >= 31) t2.t_2.a.a(context) else 0
            return t2.j(loader, t2.a_2(adjustment))
        }

        // Writes two output bytes per selected byte of l, starting at bs[i]. Counting bytes of l
        // from the most significant as 0, those from i2 to i3 - 1 are written, each looked up in
        // n8.d_2.a with the entry's high byte first: i2 = 6, i3 = 8 fills bs[i] to bs[i + 3] from
        // the two lowest bytes, and i3 <= i2 writes nothing.
        @JvmStatic
        fun encodeChunk(l: Long, bs: ByteArray, i: Int, i2: Int, i3: Int) {
            var j = i
            var byteIndex = 7 - i2
            val lastIndex = 8 - i3
            // Walks the selected bytes of l from the most significant one, two output bytes each
            if (lastIndex <= byteIndex) {
                while (true) {
                    val byteValue = (l shr (byteIndex shl 3) and 0xffL).toInt()
                    val pair = n8.d_2.a[byteValue]
                    bs[j] = (pair shr 8).toByte()
                    bs[j + 1] = pair.toByte()
                    j += 2
                    if (byteIndex == lastIndex) return
                    byteIndex--
                }
            }
        }

        // Binary search over elements sorted by their [b, c) ranges: returns the index whose range
        // holds i, or -(insertion point + 1) when none does; ranges [0,5) and [5,9) give 1 for i =
        // 7 and -3 for i = 12.
        @JvmStatic
        fun findLineIndex(i: Int, list: List<o2.p_2>): Int {
            var i2 = 0
            var i3 = list.size - 1
            while (i2 <= i3) {
                // ushr 1 halves the sum as unsigned, so the midpoint stays right even if i2 + i3
                // overflows Int.
                val i4 = (i2 + i3) ushr 1
                val p = list[i4]
                val i5 = if (p.b > i) 1 else if (p.c <= i) -1 else 0
                if (i5 < 0) {
                    i2 = i4 + 1
                } else if (i5 > 0) {
                    i3 = i4 - 1
                } else {
                    return i4
                }
            }
            return -(i2 + 1)
        }

        @JvmStatic
        fun findLineIndexByOffset(i: Int, arrayList: ArrayList<o2.p_2>): Int {
            var i2 = 0
            var i3 = arrayList.size - 1
            while (i2 <= i3) {
                val i4 = (i2 + i3) ushr 1
                val p = arrayList[i4]
                val i5 = if (p.d > i) 1 else if (p.e <= i) -1 else 0
                if (i5 < 0) {
                    i2 = i4 + 1
                } else if (i5 > 0) {
                    i3 = i4 - 1
                } else {
                    return i4
                }
            }
            return -(i2 + 1)
        }

        @JvmStatic
        fun findLineIndexByPosition(arrayList: ArrayList<o2.p_2>, f: Float): Int {
            // Positions at or below 0 give 0 and positions at or past the last element's g give
            // its index, so a negative result comes only from gaps between [f, g) ranges; with an
            // empty list a positive position makes last() throw NoSuchElementException.
            if (f <= 0.0f) return 0
            if (f >= arrayList.last().g) return arrayList.lastIndex

            var i = 0
            var i2 = arrayList.size - 1
            while (i <= i2) {
                val i3 = (i + i2) ushr 1
                val p = arrayList[i3]
                val i4 = if (p.f > f) 1 else if (p.g <= f) -1 else 0
                if (i4 < 0) {
                    i = i3 + 1
                } else if (i4 > 0) {
                    i2 = i3 - 1
                } else {
                    return i3
                }
            }
            return -(i + 1)
        }

        @JvmStatic
        fun forEachSpanInRange(arrayList: ArrayList<o2.p_2>, l: Long, action: kotlin.jvm.functions.Function1) {
            // Walks forward from the element findLineIndex finds for TextRange.e(l) and stops at
            // the first whose b is at or past TextRange.d(l); elements with b equal to c are
            // passed over without calling action.
            var index = findLineIndex(androidx.compose.ui.text.TextRange.e(l), arrayList)
            val size = arrayList.size
            while (index < size) {
                val p = arrayList[index]
                if (p.b >= androidx.compose.ui.text.TextRange.d(l)) break
                if (p.b != p.c) action.j(p)
                index++
            }
        }

        @JvmStatic
        fun getResourceNameOrId(context: Context, i: Int): String {
            // Values up to 16777215 are returned as plain numbers without a lookup; an id the
            // resources cannot find also falls back to its number.
            if (i <= 16777215) return i.toString()
            return try {
                context.resources.getResourceName(i)
            } catch (e: Resources.NotFoundException) {
                i.toString()
            }
        }

        @JvmStatic
        fun horizontalScroll(modifier: androidx.compose.ui.Modifier, scrollState: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier {
            return androidx.compose.ui.ComposedModifierKt.a(modifier, androidx.compose.foundation.f_2(scrollState, false))
        }

        @JvmStatic
        fun toFlow(node: p4.t_2): m8.h_2 = kotlin.sequences.SequencesKt.C(node, p4.b_2.n)

        // Built on the first call and kept in inboxIcon, so later calls return the same
        // ImageVector; the path coordinates are in the 24 by 24 viewport set on the builder.
        @JvmStatic
        fun getOutlinedInbox(): androidx.compose.ui.graphics.vector.ImageVector {
            val cached = inboxIcon
            if (cached != null) {
                return cached
            }
            val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Inbox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b)
            val path = f6.h0_2(4)
            path.n(19.0f, 3.0f)
            path.l(5.0f, 3.0f)
            path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.t(14.0f)
            path.i(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.k(14.0f)
            path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.l(21.0f, 5.0f)
            path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.g()
            path.n(19.0f, 19.0f)
            path.l(5.0f, 19.0f)
            path.t(-3.0f)
            path.k(3.56f)
            path.i(0.69f, 1.19f, 1.97f, 2.0f, 3.45f, 2.0f)
            path.p(2.75f, -0.81f, 3.45f, -2.0f)
            app.util.SharedOutlines.lineToVerticalClose(path, 19.0f, 16.0f, 3.0f)
            path.n(19.0f, 14.0f)
            path.k(-4.99f)
            path.i(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.p(-2.0f, -0.9f, -2.0f, -2.0f)
            path.l(5.0f, 14.0f)
            app.util.SharedOutlines.lineToHorizontalVerticalClose(path, 5.0f, 5.0f, 14.0f, 9.0f)
            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.g, fill, null, 1.0f, 0, 2, 14336)
            val icon = builder.b()
            inboxIcon = icon
            return icon
        }

        @JvmStatic
        fun getOutlinedNotificationsNone(): androidx.compose.ui.graphics.vector.ImageVector {
            val cached = notificationsNoneIcon
            if (cached != null) {
                return cached
            }
            val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.NotificationsNone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b)
            val path = app.util.SharedOutlines.createPath(12.0f, 22.0f)
            path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.k(-4.0f)
            path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.g()
            path.n(18.0f, 16.0f)
            path.t(-5.0f)
            path.i(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
            path.l(13.5f, 4.0f)
            path.i(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            path.p(-1.5f, 0.67f, -1.5f, 1.5f)
            path.t(0.68f)
            path.h(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
            path.t(5.0f)
            path.m(-2.0f, 2.0f)
            path.t(1.0f)
            path.k(16.0f)
            path.t(-1.0f)
            path.m(-2.0f, -2.0f)
            path.g()
            path.n(16.0f, 17.0f)
            path.l(8.0f, 17.0f)
            path.t(-6.0f)
            path.i(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f)
            path.p(4.0f, 2.02f, 4.0f, 4.5f)
            path.t(6.0f)
            path.g()
            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.g, fill, null, 1.0f, 0, 2, 14336)
            val icon = builder.b()
            notificationsNoneIcon = icon
            return icon
        }
    }
}
