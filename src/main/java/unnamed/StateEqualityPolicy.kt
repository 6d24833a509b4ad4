/*
 * Gathers several unrelated jobs under one class whose byte kind picks the behaviour of toString
 * and equivalent. The companion keeps a baseline for each account and mailbox, made of the seen
 * email ids plus a 'ts:' timestamp, in one SharedPreferences store; every baseline function opens
 * it through prefs, so the version reset runs first. filterNew reads that baseline and
 * saveBaseline overwrites it. notifyNewEmails runs the whole pass: filterNew, thread grouping,
 * cancelling notifications of emails now seen, showing the rest, and only then saveBaseline. The
 * companion also builds cached text-field colors, merges protobuf unknown fields and reads and
 * writes a preferences proto, while instance methods draw text-field parts and run suspend
 * helpers.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import app.lansalin.LansalinApplication
import app.lansalin.core.jmap.model.Email
import java.io.FileInputStream
import java.io.IOException
import java.time.Instant
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.functions.Function2

/**
 * kind decides only toString and equivalent: 16 compares by identity, 6 never matches and every
 * other value, 21 included, uses ==. The overrides a and f behave the same for every kind: a
 * always clears its target and f always returns false.
 */
class StateEqualityPolicy(@JvmField val kind: Byte) : df0, dx4 {
    /**
     * Fixed instances, one per kind value used here; only kinds 6, 16 and 21 give a named
     * toString. The SHARED_, TOKEN_ and SPEC_ fields hold other types built with their own numbers
     * and are not StateEqualityPolicy instances.
     */
    companion object {
        @JvmField val INSTANCE_0 = StateEqualityPolicy(0)
        @JvmField val INSTANCE_1 = StateEqualityPolicy(1)
        @JvmField val INSTANCE_2 = StateEqualityPolicy(2)
        @JvmField val INSTANCE_3 = StateEqualityPolicy(3)
        @JvmField val INSTANCE_4 = StateEqualityPolicy(4)
        @JvmField val INSTANCE_5 = StateEqualityPolicy(5)
        /**
         * Kind 6: equivalent returns false even for the same object passed twice.
         */
        @JvmField val NEVER_EQUAL = StateEqualityPolicy(6)
        @JvmField val INSTANCE_7 = StateEqualityPolicy(7)
        @JvmField val INSTANCE_8 = StateEqualityPolicy(8)
        @JvmField val SHARED_1 = cm3(1)
        @JvmField val SHARED_0 = cm3(0)
        @JvmField val INSTANCE_10 = StateEqualityPolicy(10)
        @JvmField val INSTANCE_11 = StateEqualityPolicy(11)
        @JvmField val INSTANCE_12 = StateEqualityPolicy(12)
        @JvmField val INSTANCE_13 = StateEqualityPolicy(13)
        @JvmField val INSTANCE_15 = StateEqualityPolicy(15)
        /**
         * Kind 16: equivalent is true only for the same reference, so two equal but distinct
         * strings do not match.
         */
        @JvmField val REFERENTIAL_EQUALITY = StateEqualityPolicy(16)
        @JvmField val INSTANCE_17 = StateEqualityPolicy(17)
        @JvmField val INSTANCE_18 = StateEqualityPolicy(18)
        @JvmField val INSTANCE_19 = StateEqualityPolicy(19)
        @JvmField val TOKEN_0 = jc4(0)
        @JvmField val TOKEN_1 = jc4(1)
        @JvmField val TOKEN_2 = jc4(2)
        @JvmField val TOKEN_3 = jc4(3)
        /**
         * Kind 21: equivalent falls through to ==, which is the same path as every unnamed kind.
         */
        @JvmField val STRUCTURAL_EQUALITY = StateEqualityPolicy(21)
        @JvmField val INSTANCE_22 = StateEqualityPolicy(22)
        @JvmField val INSTANCE_23 = StateEqualityPolicy(23)
        @JvmField val SPEC_18 = sp2(18)
        @JvmField val SPEC_19 = sp2(19)
        @JvmField val INSTANCE_25 = StateEqualityPolicy(25)
        @JvmField val INSTANCE_26 = StateEqualityPolicy(26)
        @JvmField val INSTANCE_28 = StateEqualityPolicy(28)
        @JvmField val SPEC_23 = sp2(23)

        /**
         * Every baseline function calls this before reading or writing. A store with no version
         * reads the default 1, so it is cleared and stamped 2 once; later calls see 2 and keep the
         * data. SharedPreferences.apply updates the in-memory values at once, so the caller's
         * reads right after this see the cleared store.
         */
        @JvmStatic
        fun prefs(context: Context): SharedPreferences {
            val prefs = context.getSharedPreferences("push_baselines", Context.MODE_PRIVATE)
            val version = prefs.getInt("baseline_version", 1)
            if (version < 2) {
                prefs.edit().clear().putInt("baseline_version", 2).apply()
            }
            return prefs
        }

        /** Returns the lower-cased domain after the last '@', or null when it contains no dot. */
        @JvmStatic
        fun senderDomain(from: String): String? {
            // substringAfterLast with an empty default gives "" when there is no '@', which ends
            // in null. The part after the last '@' is trimmed and lower-cased, then a single
            // trailing dot is removed before the dot test, so a single label with only a trailing
            // dot still gives null.
            val clean = from.substringAfterLast('@', "").trim().lowercase()
            val domain = clean.removeSuffix(".")
            if (domain.isNotEmpty() && domain.contains('.')) {
                return domain
            }
            return null
        }

        /** Map accountId + mailboxId to a SharedPreferences key. */
        @JvmStatic
        fun baselineKey(accountId: String, mailboxId: String): String {
            // The same string prefixed with "ts:" holds the baseline time, and clearAccount finds
            // both by the "accountId:" and "ts:accountId:" prefixes.
            return "$accountId:$mailboxId"
        }

        /** Moves a seen-set stored under the bare account key to the account+mailbox key. */
        @JvmStatic
        fun migrateLegacyBaseline(context: Context, accountId: String, mailboxId: String) {
            val prefs = prefs(context)
            // Runs only when a bare-account entry exists and the mailbox key is still absent, so
            // an existing mailbox baseline is never overwritten. The old set goes to this one
            // mailbox and the bare key is removed in the same edit, so a later call for another
            // mailbox finds nothing to move. No timestamp is written, so filterNew then applies no
            // age cutoff.
            if (prefs.contains(accountId) && !prefs.contains(baselineKey(accountId, mailboxId))) {
                prefs.edit()
                    .putStringSet(baselineKey(accountId, mailboxId), prefs.getStringSet(accountId, null) ?: emptySet())
                    .remove(accountId)
                    .apply()
            }
        }

        /**
         * Clears the stored baseline (seen set and timestamp) for the given account and mailbox.
         */
        @JvmStatic
        fun clearBaseline(context: Context, accountId: String, mailboxId: String) {
            val prefs = prefs(context)
            val key = baselineKey(accountId, mailboxId)
            // Matches the key form written by saveBaseline; both are removed in one edit, so
            // filterNew afterwards sees no seen ids and no cutoff.
            val tsKey = "ts:$key"
            prefs.edit()
                .remove(key)
                .remove(tsKey)
                .apply()
        }

        @JvmStatic
        fun clearAccount(context: Context, accountId: String) {
            val prefs = prefs(context)
            val editor = prefs.edit()
            // Both prefixes end in ':', so keys for other mailboxes of this account are caught,
            // while the bare legacy key is handled separately below.
            val prefixes = listOf("$accountId:", "ts:$accountId:")
            val keys = prefs.all.keys.filter { key -> prefixes.any { key.startsWith(it) } }
            keys.forEach { editor.remove(it) }
            // Remove legacy un-namespaced key
            editor.remove(accountId)
            editor.apply()
        }

        /**
         * Returns the [emails] that are not in the stored seen-set for the given
         * account+mailbox, that are not older than the baseline allows and that were
         * not notified recently.
         */
        @JvmStatic
        fun filterNew(
            context: Context,
            accountId: String,
            mailboxId: String,
            emails: List<Email>
        ): ArrayList<Email> {
            // A missing set counts as empty, so every email is a candidate, and a missing
            // timestamp reads 0, which the next step treats as no baseline.
            val prefs = prefs(context)
            val key = baselineKey(accountId, mailboxId)
            val seen = prefs.getStringSet(key, null) ?: emptySet()
            val seenTimestamp = prefs.getLong("ts:$key", 0L)

            // Emails received more than 24 hours before the last baseline are ignored
            val recencyCutoffMs: Long = if (seenTimestamp > 0L) {
                // 24 hours is 86,400,000 ms; a baseline at 1,000,000,000,000 ms gives a cutoff of
                // 999,913,600,000.
                seenTimestamp - (24L * 3600_000L)
            } else {
                // Long.MIN_VALUE marks "no cutoff"; the loop tests for it and skips date parsing
                // completely.
                Long.MIN_VALUE
            }

            // The tracker's notifiedAt map is shared state: this function both reads it and
            // removes expired entries from it.
            val tracker = (context.applicationContext as LansalinApplication).container.notifications.notifiedTracker
            val genuinelyNew = ArrayList<Email>()
            for (e in emails) {
                // Ids already in the seen set are skipped whatever their age.
                if (seen.contains(e.id)) {
                    continue
                }
                var isRecent = true
                if (recencyCutoffMs != Long.MIN_VALUE) {
                    val receivedAt = e.receivedAt
                    // A null receivedAt leaves isRecent true, so such emails always pass the age
                    // check.
                    if (receivedAt != null) {
                        // An unparsable timestamp counts as recent
                        isRecent = runCatching { Instant.parse(receivedAt).toEpochMilli() >= recencyCutoffMs }
                            .getOrDefault(true)
                    }
                }
                if (isRecent) {
                    val pushKey = NotificationKey(accountId, e.id)
                    val notifiedAt = tracker.notifiedAt[pushKey]
                    if (notifiedAt != null) {
                        // Skip emails already notified within the last 45 minutes
                        if (tracker.clock() - notifiedAt <= 45L * 60_000L) {
                            continue
                        }
                        tracker.notifiedAt.remove(pushKey)
                    }
                    // Output keeps the order of the input list.
                    genuinelyNew.add(e)
                }
            }
            return genuinelyNew
        }

        /**
         * Persists [emails] as the seen-set for the given account+mailbox.
         * Also records the current timestamp as the baseline.
         */
        @JvmStatic
        fun saveBaseline(context: Context, accountId: String, mailboxId: String, emails: List<Email>) {
            // The stored set is replaced, not merged, so any id missing from this list is
            // forgotten. The set and the wall-clock time go in one edit and are applied together.
            prefs(context).edit()
                .putStringSet(baselineKey(accountId, mailboxId), emails.map { it.id }.toSet())
                .putLong("ts:${baselineKey(accountId, mailboxId)}", System.currentTimeMillis())
                .apply()
        }

        @JvmStatic
        fun currentColors(changed: Int, composer: w60): g25 {
            // The j30 taken from the composer with l30.a goes to colorsFor, so the colors come
            // from the f0 cache on that scheme object.
            val scheme = (composer as ComposerImpl).j(l30.a) as j30
            return colorsFor(scheme, composer)
        }

        @JvmStatic
        fun mutableUnknownFields(message: Any?): vc5 {
            // The cast throws ClassCastException for anything other than an oh1.
            val owner = message as oh1
            var unknownFields = owner.unknownFields
            // The object held in vc5.f is compared by identity and never handed out; the first
            // call puts a new vc5 with 8-slot arrays on the owner, and later calls return that
            // same one.
            if (unknownFields === vc5.f) {
                unknownFields = vc5(0, IntArray(8), arrayOfNulls<Any>(8), true)
                owner.unknownFields = unknownFields
            }
            return unknownFields
        }

        /** Returns cached colors for [scheme], rebuilding them when the selection colors changed. */
        @JvmStatic
        fun colorsFor(scheme: j30, composer: w60): g25 {
            // Three outcomes: no cache builds the defaults and stores them; a cache whose k
            // differs from the value read with w45.a is copied with only k replaced; otherwise the
            // cache is returned as it is. Each b0 call is followed by p(false) on every path.
            var cached = scheme.f0
            if (cached == null) {
                val fh = composer as ComposerImpl
                fh.b0(390452338)
                fh.p(false)
                cached = null
            } else {
                val selection = cached.k
                val fh = composer as ComposerImpl
                fh.b0(390452339)
                val current = fh.j(w45.a) as v45?
                if (!wh2.k(selection, current)) {
                    cached = g25(
                        cached.a, cached.b, cached.c, cached.d, cached.e, cached.f, cached.g, cached.h,
                        cached.i, cached.j, current ?: selection, cached.l, cached.m, cached.n, cached.o,
                        cached.p, cached.q, cached.r, cached.s, cached.t, cached.u, cached.v, cached.w,
                        cached.x, cached.y, cached.z, cached.A, cached.B, cached.C, cached.D, cached.E,
                        cached.F, cached.G, cached.H, cached.I, cached.J, cached.K, cached.L, cached.M,
                        cached.N, cached.O, cached.P, cached.Q
                    )
                    scheme.f0 = cached
                }
                fh.p(false)
            }
            if (cached == null) {
                val fh = composer as ComposerImpl
                fh.b0(-1788321191)
                // Defaults come from the scheme through l30.c with q04 entries; some are wrapped
                // in d30.b with 0.38f or 0.12f, four slots take d30.f, and the eleventh slot is
                // the value read with w45.a.
                val defaults = g25(
                    l30.c(scheme, q04.C), l30.c(scheme, q04.I), d30.b(0.38f, l30.c(scheme, q04.p)),
                    l30.c(scheme, q04.w), d30.f, d30.f, d30.f, d30.f, l30.c(scheme, q04.n),
                    l30.c(scheme, q04.v), fh.j(w45.a) as v45, l30.c(scheme, q04.F), l30.c(scheme, q04.O),
                    d30.b(0.12f, l30.c(scheme, q04.s)), l30.c(scheme, q04.z), l30.c(scheme, q04.E),
                    l30.c(scheme, q04.N), d30.b(0.38f, l30.c(scheme, q04.r)), l30.c(scheme, q04.y),
                    l30.c(scheme, q04.H), l30.c(scheme, q04.Q), d30.b(0.38f, l30.c(scheme, q04.u)),
                    l30.c(scheme, q04.B), l30.c(scheme, q04.D), l30.c(scheme, q04.M),
                    d30.b(0.38f, l30.c(scheme, q04.q)), l30.c(scheme, q04.x), l30.c(scheme, q04.J),
                    l30.c(scheme, q04.J), d30.b(0.38f, l30.c(scheme, q04.p)), l30.c(scheme, q04.J),
                    l30.c(scheme, q04.G), l30.c(scheme, q04.P), d30.b(0.38f, l30.c(scheme, q04.t)),
                    l30.c(scheme, q04.A), l30.c(scheme, q04.K), l30.c(scheme, q04.K),
                    d30.b(0.38f, l30.c(scheme, q04.K)), l30.c(scheme, q04.K), l30.c(scheme, q04.L),
                    l30.c(scheme, q04.L), d30.b(0.38f, l30.c(scheme, q04.L)), l30.c(scheme, q04.L)
                )
                // Storing the defaults means the next call on this scheme takes the cached path.
                scheme.f0 = defaults
                fh.p(false)
                return defaults
            }
            val fh = composer as ComposerImpl
            fh.b0(-1788515437)
            fh.p(false)
            return cached
        }

        /** Reads one field from [reader] into the unknown-field set [target]; false at an end-group tag. */
        @JvmStatic
        @Throws(IOException::class)
        fun mergeField(depth: Int, reader: o20, target: Any?): Boolean {
            val input = reader.e as n20
            val tag = reader.b
            // In protobuf wire format the low three bits of a tag give the wire type and the rest
            // give the field number; tag 26 gives field 3 with type 2, length-delimited. Each
            // value is stored under a tag rebuilt from these two parts.
            val fieldNumber = tag ushr 3
            when (tag and 7) {
                0 -> {
                    reader.z(0)
                    val value = input.n()
                    (target as vc5).c(fieldNumber shl 3, value)
                    return true
                }
                1 -> {
                    reader.z(1)
                    val value = input.k()
                    (target as vc5).c((fieldNumber shl 3) or 1, value)
                    return true
                }
                2 -> {
                    val bytes = reader.h()
                    (target as vc5).c((fieldNumber shl 3) or 2, bytes)
                    return true
                }
                3 -> {
                    // Type 3 starts a group: nested fields are read into a new vc5 until a nested
                    // call returns false at an end-group tag or reader.b() returns Int.MAX_VALUE.
                    val group = vc5(0, IntArray(8), arrayOfNulls<Any>(8), true)
                    val startTag = fieldNumber shl 3
                    val endTag = startTag or 4
                    val nextDepth = depth + 1
                    // depth starts at the caller's value, so from 0 the limit allows nesting until
                    // nextDepth reaches 100, and then it throws before anything is read.
                    if (nextDepth >= 100) {
                        throw fi2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    }
                    while (reader.b() != Int.MAX_VALUE && mergeField(nextDepth, reader, group)) {
                    }
                    // After the loop reader.b must equal fieldNumber shl 3 or 4, the matching
                    // end-group tag; a group closed with another field number, or not closed at
                    // all, throws.
                    if (endTag != reader.b) {
                        throw fi2("Protocol message end-group tag did not match expected tag.")
                    }
                    if (group.e) {
                        group.e = false
                    }
                    (target as vc5).c(startTag or 3, group)
                    return true
                }
                4 -> {
                    // An end-group tag with no open group is an error; inside a group, returning
                    // false ends the loop of the enclosing call.
                    if (depth == 0) {
                        throw fi2("Protocol message end-group tag did not match expected tag.")
                    }
                    return false
                }
                5 -> {
                    reader.z(5)
                    val value = input.j()
                    (target as vc5).c((fieldNumber shl 3) or 5, value)
                    return true
                }
                else -> throw fi2.b()
            }
        }

        @JvmStatic
        fun readPreferences(stream: FileInputStream): uc3? {
            val data: wv3
            try {
                // A parse failure becomes vf0 with the cause attached, so callers see one
                // exception type for a corrupt file.
                data = wv3.o(stream)
            } catch (e: fi2) {
                throw vf0(
                    "Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.",
                    e
                )
            }
            val preferences = uc3(false)
            preferences.b()
            for (entry in data.l().entries) {
                val key = entry.key as String
                val value = entry.value as aw3
                val valueCase = value.u()
                // valueCase 0 goes to -1 and throws; other cases pass through ComposeOutlines.C
                // and the tv3.a table before the branch is chosen.
                when (if (valueCase == 0) -1 else tv3.a[app.util.ComposeOutlines.C(valueCase)]) {
                    -1 -> throw vf0("Value case is null.", null)
                    1 -> preferences.e(rv3(key), value.l())
                    2 -> preferences.e(rv3(key), value.p())
                    3 -> preferences.e(rv3(key), value.o())
                    4 -> preferences.e(rv3(key), value.q())
                    5 -> preferences.e(rv3(key), value.r())
                    6 -> preferences.e(rv3(key), value.s())
                    7 -> {
                        val prefKey = rv3(key)
                        // The string list is turned into a Set, so duplicate strings are stored
                        // once.
                        val strings = value.t().n()
                        preferences.e(prefKey, strings.toSet())
                    }
                    8 -> preferences.e(rv3(key), value.m().j())
                    9 -> throw vf0("Value not set.", null)
                    else -> {
                        app.util.WhenOutlines.noWhenBranchMatched()
                        return null
                    }
                }
            }
            // The entries are copied into a new LinkedHashMap, so later changes to the builder
            // object do not reach the result, and key order is kept.
            return uc3(LinkedHashMap(preferences.a()), true)
        }

        @JvmStatic
        fun writePreferences(preferences: Any?, output: ui2) {
            // Each value is encoded by its runtime type, checked in this order: Boolean, Float,
            // Double, Int, Long, String, Set, ByteArray.
            val entries = (preferences as uc3).a()
            val builder = wv3.n()
            for (entry in entries.entries) {
                val key = entry.key as rv3
                val value = entry.value
                val name = key.a
                val encoded: aw3
                if (value is Boolean) {
                    val valueBuilder = aw3.v()
                    valueBuilder.d()
                    (valueBuilder.h as aw3).w(value)
                    encoded = valueBuilder.a() as aw3
                } else if (value is Float) {
                    val valueBuilder = aw3.v()
                    valueBuilder.d()
                    (valueBuilder.h as aw3).z(value)
                    encoded = valueBuilder.a() as aw3
                } else if (value is Double) {
                    val valueBuilder = aw3.v()
                    valueBuilder.d()
                    (valueBuilder.h as aw3).y(value)
                    encoded = valueBuilder.a() as aw3
                } else if (value is Int) {
                    val valueBuilder = aw3.v()
                    valueBuilder.d()
                    (valueBuilder.h as aw3).A(value)
                    encoded = valueBuilder.a() as aw3
                } else if (value is Long) {
                    val valueBuilder = aw3.v()
                    valueBuilder.d()
                    (valueBuilder.h as aw3).B(value)
                    encoded = valueBuilder.a() as aw3
                } else if (value is String) {
                    val valueBuilder = aw3.v()
                    valueBuilder.d()
                    (valueBuilder.h as aw3).C(value)
                    encoded = valueBuilder.a() as aw3
                } else if (value is Set<*>) {
                    val valueBuilder = aw3.v()
                    val setBuilder = yv3.o()
                    setBuilder.d()
                    (setBuilder.h as yv3).l(value)
                    valueBuilder.d()
                    (valueBuilder.h as aw3).D(setBuilder.a() as yv3)
                    encoded = valueBuilder.a() as aw3
                } else {
                    // Any other type stops the whole write before the output object is made, so
                    // nothing reaches output. A null value throws NullPointerException at value!!
                    // while the message is being built, before c.r runs.
                    if (value !is ByteArray) {
                        c.r("PreferencesSerializer does not support type: " + value!!.javaClass.name)
                        return
                    }
                    val valueBuilder = aw3.v()
                    val bytes: jv
                    try {
                        // A fi2 thrown here becomes AssertionError, because the bytes are not
                        // checked for UTF-8.
                        bytes = iv.b(value, 0, value.size)
                    } catch (e: fi2) {
                        throw AssertionError(
                            "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            e
                        )
                    }
                    valueBuilder.d()
                    (valueBuilder.h as aw3).x(bytes)
                    encoded = valueBuilder.a() as aw3
                }
                builder.d()
                (builder.h as wv3).m().put(name, encoded)
            }
            val message: oh1 = builder.a() as wv3
            // The buffer matches the size reported by message.a, capped at 4096 and at least 20: a
            // 100-byte message gets 100, a 10-byte one 20 and a 10,000-byte one 4096.
            var bufferSize = message.a(null)
            if (bufferSize > 4096) {
                bufferSize = 4096
            }
            val out = af()
            out.e = output
            // A negative size calls c.p and then throws NullPointerException before any buffer is
            // made.
            if (bufferSize < 0) {
                c.p("bufferSize must be >= 0")
                throw NullPointerException()
            }
            val capacity = maxOf(bufferSize, 20)
            out.d = ByteArray(capacity)
            out.a = capacity
            message.b(out)
            // out.j() runs only when out.b is positive after message.b has written into the
            // buffer.
            if (out.b > 0) {
                out.j()
            }
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            16 -> "ReferentialEqualityPolicy"
            6 -> "NeverEqualPolicy"
            21 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

    override fun a(target: cx4) {
        target.clear()
    }

    override fun f(first: Any?, second: Any?): Boolean {
        return false
    }

    fun equivalent(a: Any?, b: Any?): Boolean {
        // Same rule as toString: 16 means identity, 6 means never, every other kind uses ==.
        return when (kind.toInt()) {
            16 -> a === b
            6 -> false
            else -> a == b
        }
    }

    /** Draws the animated border of a text field container. */
    fun container(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: ec3,
        modifier: ia3?,
        colors: g25,
        shape: nn4,
        focusedBorderThickness: Float,
        unfocusedBorderThickness: Float,
        composer: w60,
        changed: Int,
        defaults: Int
    ) {
        val fh = composer as ComposerImpl
        fh.c0(1035477640)
        // Each parameter takes three bits of dirty: enabled bits 1–3 (2 or 4), isError 4–6 (16 or
        // 32), interactionSource 7–9, the modifier 10–12, colors 13–15, shape 16–18 and the two
        // thicknesses 19–21 and 22–24. The larger value of each pair is written when the check
        // returns true.
        var dirty = (if (fh.g(enabled)) 4 else 2) or changed or (if (fh.g(isError)) 32 else 16) or
            (if (fh.f(interactionSource)) 256 else 128)
        // defaults bit 8 is the modifier, 0x40 the focused thickness and 0x80 the unfocused
        // thickness.
        val modifierDefault = defaults and 8
        var resolvedModifier: ia3?
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            resolvedModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (fh.f(modifier)) 2048 else 1024)
        } else {
            resolvedModifier = modifier
        }
        dirty = dirty or (if (fh.f(colors)) 16384 else 8192) or (if (fh.f(shape)) 131072 else 65536)
        var focusedThickness = focusedBorderThickness
        var unfocusedThickness = unfocusedBorderThickness
        if ((0x180000 and changed) == 0) {
            // When defaults bit 0x40 is set, && stops before fh.c runs and the slot gets 524288
            // whatever the value is; the unfocused thickness works the same way with 0x80.
            dirty = dirty or (if ((defaults and 0x40) == 0 && fh.c(focusedThickness)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && fh.c(unfocusedThickness)) 8388608 else 4194304)
        }
        // 0x2492493 keeps bit 0 and the low bit of the first nine slots; the result equals
        // 0x2492492 (38347922) only when bit 0 is clear and each of those slots holds its lower
        // value.
        if (fh.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            fh.X()
            if ((changed and 1) != 0 && !fh.B()) {
                fh.V()
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
            } else {
                // Only this branch puts in the defaults: fa3.a for the modifier, 2.0f focused and
                // 1.0f unfocused; the other branch keeps the arguments as passed and only clears
                // the thickness slots.
                if (modifierDefault != 0) {
                    resolvedModifier = fa3.a
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    focusedThickness = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    unfocusedThickness = 1.0f
                }
            }
            fh.q()
            val focused = sq0.n(interactionSource, fh, (dirty shr 6) and 0xe).value as Boolean
            // The order fixes priority: disabled first, then error, then focus. Enabled, in error
            // and focused gives colors.o, not colors.l.
            val borderColor: Long = if (!enabled) {
                colors.n
            } else if (isError) {
                colors.o
            } else if (focused) {
                colors.l
            } else {
                colors.m
            }
            val effects = wa3.FastEffects
            val colorSpec = fh0.O(effects, fh)
            val animatedColor: ou4
            // When enabled the color goes through kp4.a with the FastEffects spec; when disabled
            // borderColor is wrapped in d30 and passed to b34.u, so kp4.a is not called for it.
            if (enabled) {
                fh.b0(-1674507999)
                animatedColor = kp4.a(borderColor, colorSpec, null, fh, 0, 12)
                fh.p(false)
            } else {
                fh.b0(-1674427244)
                animatedColor = b34.u(d30(borderColor), fh)
                fh.p(false)
            }
            val thicknessSpec = fh0.O(wa3.FastSpatial, fh)
            val animatedThickness: ou4
            if (enabled) {
                fh.b0(-1674245832)
                // A disabled field always uses the unfocused thickness, even while focused.
                animatedThickness = wf.a(if (focused) focusedThickness else unfocusedThickness, thicknessSpec, null, fh, 0, 12)
                fh.p(false)
            } else {
                fh.b0(-1674063769)
                animatedThickness = b34.u(ow0(unfocusedThickness), fh)
                fh.p(false)
            }
            // The stroke is built from the current values of both animated states, so it changes
            // as either one moves.
            val borderStroke = b34.u(u73.a((animatedThickness.value as ow0).g, (animatedColor.value as d30).a), fh)
            val containerColor = kp4.a(
                if (!enabled) colors.g else if (isError) colors.h else if (focused) colors.e else colors.f,
                fh0.O(effects, fh), null, fh, 0, 12
            )
            val stroke = borderStroke.value as ns
            val width = stroke.a
            val brush = stroke.b
            // A null modifier is replaced only in the defaults branch with bit 8 set; in every
            // other case a null modifier throws here.
            val bordered = resolvedModifier!!.d(ms(width, brush, shape))
            val colorRef = cr2(containerColor, ou4::class.java, "value", "getValue()Ljava/lang/Object;", 0, 3)
            val colorProvider = h25(colorRef)
            ys.a(na.L(bordered, rs4(shape, colorProvider, 3)), fh, 0)
        } else {
            fh.V()
        }
        // scope.d gets a kn3 holding this and the resolved modifier and thicknesses along with
        // changed and defaults.
        val scope = fh.u()
        if (scope != null) {
            scope.d = kn3(
                this, enabled, isError, interactionSource, resolvedModifier, colors, shape,
                focusedThickness, unfocusedThickness, changed, defaults
            )
        }
    }

    /** Lays out a text field's inner field together with its label, placeholder and other slots. */
    fun decoration(
        value: String,
        innerTextField: Function2,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: hh5,
        interactionSource: ec3,
        isError: Boolean,
        label: i50?,
        placeholder: i50?,
        trailing: i50?,
        supporting: i50?,
        colors: g25,
        contentPadding: yo3?,
        container: i50?,
        composer: w60,
        changed: Int
    ) {
        val fh = composer as ComposerImpl
        fh.c0(-1732281618)
        // Slots follow the parameter order, three bits each: value bits 1–3 through placeholder
        // bits 25–27, and bits 28–30 for a slot checked with null.
        var dirty = if ((changed and 6) == 0) {
            (if (fh.f(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (fh.h(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (fh.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (fh.g(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (fh.f(visualTransformation)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (fh.f(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (fh.g(isError)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (fh.h(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (fh.h(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (fh.h(null)) 536870912 else 268435456)
        }
        // A second word for the later slots: trailing, two null checks, supporting and colors,
        // plus the fixed bits 0xd80000 and 0x10000 that are always set.
        val dirty1 = 0xd80000 or (if (fh.h(trailing)) 4 else 2) or (if (fh.h(null)) 32 else 16) or
            (if (fh.h(null)) 256 else 128) or (if (fh.h(supporting)) 2048 else 1024) or
            (if (fh.f(colors)) 16384 else 8192) or 0x10000
        val padding: yo3?
        if (fh.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
            fh.X()
            val dirty2: Int
            val resolvedPadding: yo3?
            if ((changed and 1) != 0 && !fh.B()) {
                fh.V()
                dirty2 = dirty1 and 0x70000.inv()
                resolvedPadding = contentPadding
            } else {
                // On this path the padding is always 16 on every side, whatever contentPadding
                // holds; only the other branch keeps contentPadding.
                resolvedPadding = yo3(16.0f, 16.0f, 16.0f, 16.0f)
                dirty2 = dirty1 and 0x70000.inv()
            }
            padding = resolvedPadding
            fh.q()
            // The value slot equals 4 or the transformation slot equals 16384 when the check above
            // returned true for that argument; then the transformation runs again and its result
            // is stored with k0.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0xe000) == 16384) 1 else 0)
            var transformed = fh.P()
            // The stored value is also rebuilt when it is the u60.a object.
            if (invalid != 0 || transformed === u60.a) {
                transformed = visualTransformation.a(qh(value))
                fh.k0(transformed)
            }
            val text = (transformed as p85).a.h
            val textState = w25()
            val labelContent: i50?
            if (label == null) {
                fh.b0(1927058812)
                fh.p(false)
                labelContent = null
            } else {
                fh.b0(1927058813)
                labelContent = wh2.C(-1459717586, ds0(label, 1), fh)
                fh.p(false)
            }
            // The two Int arguments repack dirty slots for the parameter order of u14.a; for
            // example (dirty shl 3) and 0x380 moves dirty bits 4–6 to bits 7–9, and 6 is always
            // set.
            val shifted = dirty shr 9
            val shiftedDefaults = dirty2 shl 21
            u14.a(
                text, innerTextField, textState, labelContent, placeholder, trailing, supporting,
                singleLine, enabled, isError, interactionSource, resolvedPadding, colors, container, fh,
                ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or
                    (shiftedDefaults and 0x70000000),
                ((dirty2 shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or
                    (shifted and 0x1c00) or ((dirty shr 3) and 0xe000) or ((dirty2 shl 6) and 0x380000) or
                    0xc00000
            )
        } else {
            fh.V()
            // When the body is skipped, the caller's contentPadding is the value passed on to
            // scope.d.
            padding = contentPadding
        }
        val scope = fh.u()
        if (scope != null) {
            scope.d = ln3(
                this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
                isError, label, placeholder, trailing, supporting, colors, padding, container, changed
            )
        }
    }

    /** Fills the available size and draws [drawable] behind it. */
    fun drawableImage(drawable: Drawable, composer: w60, changed: Int) {
        val fh = composer as ComposerImpl
        fh.c0(257732500)
        // One slot, 2 or 4; the body is skipped only when the low two bits equal 2.
        val dirty = (if (fh.h(drawable)) 4 else 2) or changed
        if (fh.S(dirty and 1, (dirty and 3) != 2)) {
            val modifier = op4.n(fa3.a, be0.e)
            val drawableChanged = fh.h(drawable)
            var onDraw = fh.P()
            // The st2 draw object is built again only when fh.h(drawable) returns true or the
            // stored value is u60.a; otherwise the stored one is reused.
            if (drawableChanged || onDraw === u60.a) {
                onDraw = st2(drawable, 29)
                fh.k0(onDraw)
            }
            ys.a(na.K(modifier, onDraw as hg1), fh, 0)
        } else {
            fh.V()
        }
        val scope = fh.u()
        if (scope != null) {
            scope.d = ox1(this, drawable, changed, 29)
        }
    }

    /** Maps up to [limit] fetched ids to references; any failure other than cancellation uses [fallback]. */
    suspend fun loadRefs(
        accountId: String,
        mailboxId: String,
        fetchIds: suspend () -> Iterable<Number>,
        fallback: suspend () -> List<MessageRef>,
        limit: Int
    ): List<MessageRef> {
        try {
            val ids = fetchIds()
            // take throws on a negative count, so a negative limit becomes 0 and gives an empty
            // list. Ids [5, 6, 7] with limit 2 give refs for 5 and 6.
            return ids.take(if (limit < 0) 0 else limit).map { MessageRef.of(it.toLong(), accountId, mailboxId) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops; any other failure,
            // including one in MessageRef.of, moves on to the fallback result.
            throw e
        } catch (e: Throwable) {
        }
        return fallback()
    }

    /**
     * Posts notifications for new unseen emails, cancels notifications of emails that
     * have been seen meanwhile and stores [emails] as the new baseline.
     */
    suspend fun notifyNewEmails(
        context: Context,
        account: Account,
        mailboxId: String,
        mailboxName: String,
        emails: ArrayList<Email>
    ) {
        val accountId = account.id
        // filterNew drops emails in the seen set, old ones and ones notified within 45 minutes,
        // and also removes expired tracker entries.
        val fresh = filterNew(context, accountId, mailboxId, emails)
        val unseen = ArrayList<Email>()
        for (email in fresh) {
            // Only emails whose isSeen is false can be notified.
            if (!email.isSeen()) {
                unseen.add(email)
            }
        }
        // Only the newest email of each thread is notified
        val byThread = LinkedHashMap<String, MutableList<Email>>()
        for (email in unseen) {
            // An email with no threadId forms its own group under its id.
            val threadKey = email.threadId ?: email.id
            byThread.getOrPut(threadKey) { ArrayList() }.add(email)
        }
        val latest = ArrayList<Email>(byThread.size)
        for ((_, group) in byThread) {
            // receivedAt is compared as a string, which orders ISO-8601 times correctly when they
            // share one format and offset; a null counts as "" and loses to any value. Groups are
            // never empty, so maxBy does not throw.
            latest.add(group.maxBy { it.receivedAt ?: "" })
        }
        val active = EmailNotifications.activeIds(context, accountId)
        val seenNotified = ArrayList<Email>()
        // All emails passed in are checked here, not only the fresh ones, so a notified email that
        // is now read is cancelled even if it is already in the seen set.
        for (email in emails) {
            if (email.isSeen() && EmailNotifications.isShowing(active, accountId, email.id)) {
                seenNotified.add(email)
            }
        }
        val toCancel = ArrayList<String>(seenNotified.size)
        for (email in seenNotified) {
            toCancel.add(email.id)
        }
        // With nothing to show or cancel, only the baseline is saved and the settings are never
        // read.
        if (latest.isEmpty() && toCancel.isEmpty()) {
            saveBaseline(context, account.id, mailboxId, emails)
            return
        }
        val conditions = loadNotificationContext(context)
        val silent = conditions.silent
        val style = conditions.style
        val latestIds = ArrayList<String>(latest.size)
        for (email in latest) {
            latestIds.add(email.id)
        }
        // Predict which notifications remain to decide whether they are grouped
        val remaining = active.toMutableSet()
        for (id in toCancel) {
            // Both the computed id and the plain hashCode are removed, so an active entry under
            // either form is not counted.
            remaining.remove(EmailNotifications.notificationId(accountId, id))
            remaining.remove(id.hashCode())
        }
        for (id in latestIds) {
            remaining.add(EmailNotifications.notificationId(accountId, id))
        }
        // One active notification plus one new email gives 2, so both are shown as grouped.
        val grouped = remaining.size >= 2
        for (email in latest) {
            EmailNotifications.showEmail(context, email, account.id, silent, mailboxName, mailboxId, style, grouped)
        }
        for (id in toCancel) {
            EmailNotifications.cancel(context, accountId, id)
        }
        // The summary is also marked silent when no email was shown, so an update that only
        // cancels does not count as a new alert.
        EmailNotifications.updateSummary(context, accountId, account.name, silent || latest.isEmpty())
        // The baseline is written last; if an earlier step throws, the old baseline stays and the
        // same emails are checked again on the next call.
        saveBaseline(context, account.id, mailboxId, emails)
    }

    suspend fun loadNotificationContext(context: Context): NotificationContext {
        val settings = (context.applicationContext as LansalinApplication).container.settings
        // The quiet-hours result becomes the silent flag; only the first value of each settings
        // flow is read.
        val quiet = isQuietTime(context)
        val style = settings.notificationStyle.first()
        return NotificationContext(quiet, style)
    }

    /** Whether quiet hours are enabled and the current time of day lies within them. */
    suspend fun isQuietTime(context: Context): Boolean {
        val settings = (context.applicationContext as LansalinApplication).container.settings
        if (!settings.quietHoursEnabled.first()) {
            return false
        }
        val now = Calendar.getInstance()
        // minuteOfDay runs from 0 to 1439 and is compared with the stored start and end.
        val minuteOfDay = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        val start = settings.quietHoursStart.first()
        val end = settings.quietHoursEnd.first()
        // When start > end the quiet period wraps past midnight
        return !(start == end ||
            (if (start < end) start > minuteOfDay || minuteOfDay >= end else minuteOfDay < start && minuteOfDay >= end))
    }

    /**
     * Runs [onNewId] for every fetched id that is not yet known and returns those ids.
     * Nothing is handled while no ids are known.
     */
    suspend fun handleNewIds(
        fetchIds: suspend () -> Collection<String>,
        knownIds: () -> Collection<String>,
        onNewId: suspend (String) -> Unit
    ): List<String> {
        val fetched = fetchIds()
        val known = knownIds()
        // An empty known collection yields no new ids, so onNewId is not called on that pass.
        val newIds: List<String> = if (known.isEmpty()) {
            emptyList()
        } else {
            val knownSet = known.toSet()
            val result = ArrayList<String>()
            // toMutableSet keeps the first position of each id, so duplicates are handled once and
            // the fetch order is kept.
            for (id in fetched.toMutableSet().toList()) {
                if (!knownSet.contains(id)) {
                    result.add(id)
                }
            }
            result
        }
        for (id in newIds) {
            // Failures from onNewId other than cancellation are ignored and the loop goes on; the
            // returned list still contains the ids whose handler failed.
            val error = runCatching { onNewId(id) }.exceptionOrNull()
            if (error is CancellationException) {
                throw error
            }
        }
        return newIds
    }
}
