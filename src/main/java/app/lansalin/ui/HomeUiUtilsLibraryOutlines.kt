/*
 * Groups unrelated helpers: packing two 32-bit halves into one Long, linear interpolation, a
 * least-squares polynomial fit, a cube-root estimate, copying streams and raw resources into
 * uniquely named cache files, a walk over a mapped font file's table directory, and several
 * Compose helpers for hit-testing, text export to the input method, velocity sampling and two
 * composables that track parameter changes in bit masks. Data moves through a few chains:
 * openMappedFile yields the buffer readFontTables parses, and createTempFile supplies the target
 * that copyRawResourceToFile fills through copyStreamToFile and closeQuietly. solveLeastSquares
 * relies on dotProduct, and repackOffset ends in packFloats. The composables read their remembered
 * slots in a fixed order that must stay the same between compositions.
 */
package app.lansalin.ui

import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.ContentCopy
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.k0_2
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.jmap.model.Mailbox
import app.lansalin.core.jmap.model.MailboxRights
import app.mail.db.MailboxEntity
import app.agenda.HomeHostRestart
import app.agenda.MailScreen
import app.agenda.MailViewModel
import app.agenda.SessionViewModel
import app.contacts.sync.DispatchLambda
import app.scheduling.ActionRef
import app.lansalin.connect.HomeHostCoroutine
import app.lansalin.connect.SuspendActionLambda
import app.lansalin.di.AppGraph
import app.lansalin.intent.MailtoRequest
import app.lansalin.intent.MessageLink
import app.lansalin.settings.AppearanceSettings
import app.lansalin.settings.LayoutSettings
import app.lansalin.theme.TimePalette
import app.core.MultiTypeHolder
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.ZonedDateTime
import java.util.Collections
import java.util.regex.Matcher

// Library-outline half of HomeUiUtils.kt (R8 merged these library bodies into the app's file),
// moved here verbatim; stays out of the build: the real libraries are used.

var firstIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null
var secondIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null
var fourthIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null
var fifthIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null
var sixthIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null
var eighthIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null
var tenthIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * Maps the whole content behind the uri read-only, from offset 0 to the channel's size. It returns
 * null when the resolver gives no descriptor or any IOException is thrown. The stream and
 * descriptor are closed by use before returning, but an NIO mapping stays valid after its channel
 * is closed, so the buffer can still be passed to readFontTables.
 */
fun openMappedFile(context: Context, uri: Uri): MappedByteBuffer? {
        val resolver = context.contentResolver

        return try {
            resolver.openFileDescriptor(uri, "r", null)?.use { fd ->
                FileInputStream(fd.fileDescriptor).use { stream ->
                    val channel = stream.channel
                    val size = channel.size()

                    channel.map(
                        FileChannel.MapMode.READ_ONLY,
                        0,
                        size
                    )
                }
            }
        } catch (e: IOException) {
            null
        }
    }

/**
 * Stores the value as a view tag under the back-pressed dispatcher owner id. Passing null stores
 * null under that id.
 */
fun setOnBackPressedOwner(view: View, value: b.j0_2?) {
    view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, value)
}

/**
 * Reads the upper and lower 32 bits as signed ints and repacks them as float bits. For example,
 * upper 3 and lower 5 become packFloats(3f, 5f). The value toInt() keeps only the lower word.
 */
fun Long.repackOffset(): Long {
    val recentRel = (this shr 32).toInt()
    val pct = toInt()
    return packFloats(recentRel.toFloat(), pct.toFloat())
}

/**
 * The low word is masked so a negative low value does not sign-extend over the high word. For
 * example, high 1 and low -1 give 0x00000001FFFFFFFF; without the mask the result would be -1.
 */
fun packInts(high: Int, low: Int) = low.toLong() and 0xFFFFFFFFL or (high.toLong() shl 32)

/**
 * Rounds the scaled distance rather than the endpoints. For example, fraction 0.5 from 0 to 3
 * gives 0 + round(1.5) = 2. Fraction 0 returns start exactly.
 */
fun lerpInt(fraction: Float, start: Int, stop: Int) = start + Math.round((stop - start).toDouble() * fraction).toInt()

/**
 * Starts a JsonBuilder from the configuration and module of Json.d and lets builderAction change
 * it. It then checks the indent and builds a new JsonConfiguration from the builder. The result is
 * that configuration paired with the builder's module in a c9.r_2.
 */
fun createJsonConfig(builderAction: (kotlinx.serialization.json.JsonBuilder) -> Unit): c9.r_2 {
    val from = kotlinx.serialization.json.Json.d
    val builder = kotlinx.serialization.json.JsonBuilder()
    val config = from.a
    builder.a = config.a
    builder.b = config.d
    builder.c = config.b
    builder.d = config.c
    var indent = config.e
    builder.e = indent
    builder.f = config.f
    builder.g = config.g
    builder.h = config.i
    builder.i = config.h
    builder.j = from.b
    builder.k = config.j
    builderAction(builder)
    // Indent is read again because builderAction may have replaced the value copied in above.
    indent = builder.e
    // When builder.d is false, the indent must still equal the four-space value it is compared
    // with, or construction fails. When builder.d is true, any other indent may hold only space,
    // tab, CR or LF. For example, "\t\t" passes, and "ab" throws at 'a'.
    if (!builder.d) {
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (indent != "    ") {
        for (symbol in indent) {
            if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                throw IllegalArgumentException(
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                )
            }
        }
    }
    // The argument order undoes the swaps made when the fields were copied: builder.c, d, b and i,
    // h hold config.b, c, d and h, i. An untouched builder therefore rebuilds a configuration with
    // the same field order as the source.
    val jsonConfig = kotlinx.serialization.json.JsonConfiguration(
        builder.a,
        builder.c,
        builder.d,
        builder.b,
        builder.e,
        builder.f,
        builder.g,
        builder.i,
        builder.h,
        builder.k
    )
    val module = builder.j
    val json = c9.r_2(jsonConfig, module)
    module.equals(kotlinx.serialization.modules.SerializersModuleKt.a)
    return json
}

/**
 * Uses Kotlin's default Random. An empty range such as 5..4 throws IllegalArgumentException
 * instead of returning a value.
 */
fun randomIntIn(range: IntRange): Int {
    return range.random()
}

/**
 * Abstract base: subclasses must build the launch Intent from an input and turn a returned Intent
 * and request code into a result.
 */
abstract class HomeUiUtils {
    abstract fun createIntent(
        activity: androidx.appcompat.app.AppCompatActivity,
        input: Any?
    ): Intent

    abstract fun parseResult(intent: Intent, requestCode: Int): Any?

    fun enqueueUnique(workManager: androidx.work.impl.WorkManagerImpl, name: String, policy: Int, request: k5.r_2) {
        // Wraps the single request in an immutable one-element list, then passes it with the
        // unique name and policy into a new WorkContinuationImpl and calls its G().
        val requests = Collections.singletonList(request)
        androidx.work.impl.WorkContinuationImpl(
            workManager,
            name,
            policy,
            requests,
            0
        ).G()
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun synchronousResult(activity: androidx.appcompat.app.AppCompatActivity, input: Any?): k0_2? = null
}

/**
 * Halves each 32-bit word as a signed int using arithmetic shifts, which round toward negative
 * infinity. Low: shl 32 then shr 33 gives the low word over 2, masked back to 32 bits. High: shr
 * 33 then shl 32 gives the high word over 2, with the low bits cleared. For example, high 10 and
 * low 6 become 5 and 3; a low word of -3 becomes -2.
 */
fun Long.halveComponents(): Long {
    val low = ((this shl 32) shr 33) and 0xFFFFFFFFL
    val high = (this shr 33) shl 32
    return low or high
}

/**
 * Treats each word as float bits and halves it: 100f by 40f gives 50f and 20f, passed to x1.c_2.a.
 * The value that the check message calls unspecified throws IllegalStateException instead.
 */
fun Long.halfSize(): Long {
    check(this != 9205357640488583168L) { "Size is unspecified" }
    val w = Float.fromBits((this shr 32).toInt()) / 2.0f
    val h = Float.fromBits((this and 0xFFFFFFFFL).toInt()) / 2.0f
    return x1.c_2.a(w, h)
}

/**
 * Fits a polynomial of degree min(n - 1, 2) to the first n points using a Gram-Schmidt QR
 * factorisation. It writes the coefficients, lowest power first, into solution[0..degree]. For
 * example, (0,1) and (1,3) give degree 1 and solution [1, 2], that is y = 1 + 2x. sourceX and
 * sourceY need at least n entries, and solution needs degree + 1.
 */
fun solveLeastSquares(
    sourceX: FloatArray,
    sourceY: FloatArray,
    n: Int,
    solution: FloatArray
) {
    // With n = 0 the message goes to a.a_2.D0, and then the function throws instead of returning.
    if (n == 0) {
        a.a_2.D0("At least one point must be provided")
        throw NullPointerException()
    }
    val degree = if (n <= 2) n - 1 else 2

    // Row j holds each sourceX[i] raised to the power j, so row 0 is all ones.
    val x = Array(degree + 1) { FloatArray(n) }

    var i = 0
    while (i < n) {
        x[0][i] = 1.0f
        var j = 1
        while (j < degree + 1) {
            x[j][i] = x[j - 1][i] * sourceX[i]
            j++
        }
        i++
    }

    // q collects the orthonormalised rows, and v becomes the upper-triangular factor: v[k][p] =
    // q[k]·x[p] for p >= k.
    val q = Array(degree + 1) { FloatArray(n) }
    val v = Array(degree + 1) { FloatArray(degree + 1) }

    var k = 0
    while (k < degree + 1) {
        val qk = q[k]
        val xk = x[k]
        System.arraycopy(xk, 0, qk, 0, n)
        // Each earlier q[p] is projected out of the already-reduced qk (modified Gram-Schmidt),
        // which keeps the rows closer to orthogonal in float arithmetic.
        for (p in 0 until k) {
            val qp = q[p]
            val dot = dotProduct(qk, qp)
            for (row in 0 until n) {
                qk[row] -= dot * qp[row]
            }
        }
        val dot = dotProduct(qk, qk)
        val norm = Math.sqrt(dot.toDouble()).toFloat()
        // Clamping the norm avoids dividing by zero when a row is dependent on earlier ones. For
        // example, if all sourceX are equal, the x row reduces to about zero and is scaled by
        // 1/1e-6.
        val eps = 1.0E-6f
        val nn = if (norm < eps) eps else norm
        val nnInv = 1.0f / nn
        for (row in 0 until n) {
            qk[row] = qk[row] * nnInv
        }
        val vk = v[k]
        for (p in 0 until degree + 1) {
            val m = if (p < k) 0.0f else dotProduct(qk, x[p])
            vk[p] = m
        }
        k++
    }

    // Back substitution from the highest power down: solution[r] = (q[r]·y − sum over t > r of
    // v[r][t]·solution[t]) / v[r][r]. This needs every later coefficient, so the loop must run
    // downward.
    var r = degree
    while (r >= 0) {
        val dot = dotProduct(q[r], sourceY)
        val v = v[r]
        var u = dot
        for (t in degree downTo r + 1) {
            val yt = solution[t]
            u -= v[t] * yt
        }
        val vr = v[r]
        solution[r] = u / vr
        r--
    }
}

/**
 * Refines a bit-level estimate with Newton's method for x³ = value. Each step computes x − (x −
 * value/x²)/3, which equals x − (x³ − value)/(3x²).
 */
fun cubeRoot(value: Float): Float {
    val b1 = value.toRawBits()

    // Initial estimate derived from the raw float bits
    val bits = (b1.toLong() and 0x1FFFFFFFFL) / 3

    val x0 = Float.fromBits(bits.toInt() + 709952852)

    // Two Newton iterations
    val x1 = x0 - (x0 - (value / (x0 * x0))) * (1 / 3f)
    val x2 = x1 - (x1 - (value / (x1 * x1))) * (1 / 3f)
    return x2
}

/**
 * Iterates over x1's length only. x2 must be at least that long or an index exception is thrown,
 * and any extra x2 entries are ignored; solveLeastSquares relies on this when sourceY is longer
 * than n.
 */
fun dotProduct(
    x1: FloatArray,
    x2: FloatArray
): Float {
    var result = 0.0f
    var i = 0
    val size = x1.size
    while (i < size) {
        result += x1[i] * x2[i]
        i++
    }
    return result
}

/**
 * Does nothing for null and swallows only IOException; runtime exceptions from close still
 * propagate.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
        }
    }
}

/**
 * Overwrites the file (append false) with the stream's bytes in 1 KB chunks until read returns -1.
 * It returns false after logging any IOException. Disk writes are allowed for this thread only
 * while copying, and the previous StrictMode policy is restored in finally even on failure. The
 * output is closed here; the input stream stays open and belongs to the caller.
 */
fun copyStreamToFile(
    file: File,
    stream: InputStream
): Boolean {
    val policy = StrictMode.allowThreadDiskWrites()
    var output: FileOutputStream? = null
    return try {
        output = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        while (true) {
            val bytesRead = stream.read(buffer)
            if (bytesRead == -1) {
                break
            }
            output.write(buffer, 0, bytesRead)
        }
        true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        false
    } finally {
        closeQuietly(output)
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * Opens the raw resource and copies it through copyStreamToFile, closing the resource stream in
 * finally. A missing id makes openRawResource throw Resources.NotFoundException, which is not
 * caught here.
 */
fun copyRawResourceToFile(
    file: File,
    resources: Resources,
    id: Int
): Boolean {
    var stream: InputStream? = null
    return try {
        stream = resources.openRawResource(id)
        copyStreamToFile(file, stream)
    } finally {
        closeQuietly(stream)
    }
}

/**
 * The comparison is case-sensitive: "get" or "post" both return true, and only the exact strings
 * "GET" and "HEAD" return false.
 */
fun requiresBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * Tries names made from the process and thread ids plus suffixes 0 to 99 in the cache directory.
 * createNewFile returns false for an existing name, so the first free name wins. It returns null
 * if there is no cache directory or if all 100 names are taken or fail with IOException.
 */
fun createTempFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
    var index = 0
    while (index < 100) {
        val file = File(cacheDir, prefix + index)
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
        index++
    }
    return null
}

/**
 * The second float's bits are masked because a negative value has its sign bit set, which would
 * otherwise fill the upper 32 bits with ones after widening.
 */
fun packFloats(f1: Float, f2: Float): Long {
    val w = f1.toRawBits().toLong()
    val h = f2.toRawBits().toLong() and 0xFFFFFFFFL
    return (w shl 32) or h
}

/**
 * find(from) resets the matcher and searches from that index; an index outside the subject throws
 * IndexOutOfBoundsException. On a match, the matcher and subject are handed to n8.i_2.
 */
fun Matcher.findMatch(from: Int, subject: CharSequence): n8.i_2? {
    if (!find(from)) {
        return null
    }
    return n8.i_2(this, subject)
}

/**
 * Appends 8192-char chunks until read returns -1; a zero-length read just loops again. The reader
 * is left open.
 */
fun Reader.readAll(): String {
    val stringWriter = StringWriter()
    val buffer = CharArray(8192)
    var bytesRead: Int
    while (this.read(buffer).also {
            bytesRead = it
        } >= 0) {
        stringWriter.write(buffer, 0, bytesRead)
    }
    return stringWriter.toString()
}

/**
 * Works on a duplicate so the caller's buffer keeps its own position. It skips 4 bytes and reads
 * an unsigned 16-bit table count, then skips 6 more bytes. It walks 16-byte records (tag, 4
 * skipped bytes, offset, 4 skipped bytes) to find the table tag below. Inside that table, 12-byte
 * entries are scanned for either of two tags. An IOException is thrown when the count exceeds 100,
 * the table is missing, or no entry matches.
 */
fun readFontTables(buffer: MappedByteBuffer): e4.b_2 {
    val duplicate = buffer.duplicate()
    duplicate.order(ByteOrder.BIG_ENDIAN)
    duplicate.position(duplicate.position() + 4)
    val tableCount = duplicate.short.toInt() and 0xFFFF
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    duplicate.position(duplicate.position() + 6)
    var index = 0
    var metadataOffset: Long
    while (true) {
        if (index >= tableCount) {
            metadataOffset = -1L
            break
        }
        val tag = duplicate.int
        duplicate.position(duplicate.position() + 4)
        metadataOffset = duplicate.int.toLong() and 0xFFFFFFFFL
        duplicate.position(duplicate.position() + 4)
        // "meta" table
        if (1835365473 == tag) {
            break
        }
        index++
    }
    if (metadataOffset != -1L) {
        // The relative skip lands exactly on metadataOffset. For example, position 28 and offset
        // 200 give a skip of 172, and the 12 bytes after that lead to the entry count at 212.
        val skip = (metadataOffset - duplicate.position()).toInt()
        duplicate.position(duplicate.position() + skip)
        duplicate.position(duplicate.position() + 12)
        val entryCount = duplicate.int.toLong() and 0xFFFFFFFFL
        var entry = 0
        while (entry < entryCount) {
            val tag = duplicate.int
            val dataOffset = duplicate.int.toLong() and 0xFFFFFFFFL
            duplicate.int
            if (1164798569 != tag && 1701669481 != tag) {
                entry++
                continue
            }
            // Entry offsets are relative to the table start, so both offsets are added before
            // moving there.
            duplicate.position((dataOffset + metadataOffset).toInt())
            val metadata = e4.b_2()
            // From here on, reads are little-endian. The table position is the current position
            // plus the root int read there. The vtable position is that table position minus the
            // signed int stored at it. The buffer, both positions and the short at the vtable
            // position are stored in j, g, h and i.
            duplicate.order(ByteOrder.LITTLE_ENDIAN)
            val rootOffset = duplicate.getInt(duplicate.position())
            val tablePosition = duplicate.position() + rootOffset
            metadata.j = duplicate
            metadata.g = tablePosition
            val vtablePosition = tablePosition - duplicate.getInt(tablePosition)
            metadata.h = vtablePosition
            metadata.i = (metadata.j as ByteBuffer).getShort(vtablePosition).toInt()
            return metadata
        }
    }
    throw IOException("Cannot read metadata.")
}

/**
 * Returns false when manager.d or its c() is null. Otherwise it checks the handle position from
 * manager.i inclusively against the bounds from a.a_2.H0: x between a and c, then y between b and
 * d.
 */
fun isSelectionHandleInVisibleBounds(manager: k0.h0_2, isStartHandle: Boolean): Boolean {
    val state = manager.d ?: return false
    val coordinates = state.c() ?: return false
    val bounds = a.a_2.H0(coordinates)
    val position = manager.i(isStartHandle)
    val left = bounds.a
    val right = bounds.c
    val x = androidx.compose.ui.geometry.Offset.d(position)
    if (left <= x && x <= right) {
        val top = bounds.b
        val bottom = bounds.d
        val y = androidx.compose.ui.geometry.Offset.e(position)
        if (top <= y && y <= bottom) {
            return true
        }
    }
    return false
}

/**
 * At fraction 1 this gives stop times 1 plus 0 times start; at 0 it gives start. Fraction 0.25
 * from 0 to 8 gives 2.
 */
fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
    return fraction * stop + (1 - fraction) * start
}

/**
 * Tests only when node.g.s_3 and the coordinator's P.s_3 are both true. It offsets the packed int
 * size (width in the upper 32 bits, height in the lower) by the coordinator's Y(0L) origin. For
 * example, origin (10, 20) and size 100 by 50 accept x in [10, 110] and y in [20, 70], with edges
 * inclusive.
 */
fun isPointWithinBounds(node: j1.e_2, position: Long): Boolean {
    if ((node as androidx.compose.ui.Modifier.Node).g.s_3) {
        val coordinator = androidx.compose.ui.node.DelegatableNodeKt.v(node).C.c as f2.t_2
        if (coordinator.P.s_3) {
            val size = coordinator.i
            val topLeft = coordinator.Y(0L)
            val left = androidx.compose.ui.geometry.Offset.d(topLeft)
            val top = androidx.compose.ui.geometry.Offset.e(topLeft)
            val bottom = (size and 0xFFFFFFFFL).toInt() + top
            val x = androidx.compose.ui.geometry.Offset.d(position)
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = androidx.compose.ui.geometry.Offset.e(position)
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Sends the whole text each time. A partialStartOffset of -1 tells the input method that the full
 * text replaces what it had, with the selection from TextRange e and d.
 */
fun toExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
    val extracted = ExtractedText()
    val text = value.a.g
    extracted.text = text
    extracted.startOffset = 0
    extracted.partialEndOffset = text.length
    extracted.partialStartOffset = -1
    val selection = value.b
    extracted.selectionStart = androidx.compose.ui.text.TextRange.e(selection)
    extracted.selectionEnd = androidx.compose.ui.text.TextRange.d(selection)
    // Single line when the text has no line break
    extracted.flags = if (!value.a.g.contains('\n')) 1 else 0
    return extracted
}

/**
 * When PointerEventKt.a(change) is true, both sample buffers and tracker.c are cleared first. When
 * PointerEventKt.c(change) is false, historical samples are added before the current one, so time
 * order is kept. When c(change) is true and more than 40 ms have passed since tracker.c, the
 * buffers are cleared. For example, 100 then 150 clears, while 100 then 130 keeps the samples.
 * tracker.c then records this uptime.
 */
fun addPointerInputChange(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange) {
    val isDown = androidx.compose.ui.input.pointer.PointerEventKt.a(change)
    val uptime = change.b
    if (isDown) {
        (tracker.a_3.c as Array<a2.a_2?>).fill(null)
        tracker.a_3.b = 0
        (tracker.b.c as Array<a2.a_2?>).fill(null)
        tracker.b.b = 0
        tracker.c = 0L
    }
    if (!androidx.compose.ui.input.pointer.PointerEventKt.c(change)) {
        val history = change.k ?: emptyList()
        val size = history.size
        for (index in 0 until size) {
            val historical = history[index] as z1.c_2
            tracker.a(historical.a, historical.c)
        }
        tracker.a(uptime, change.l)
    }
    if (androidx.compose.ui.input.pointer.PointerEventKt.c(change) && uptime - tracker.c > 40L) {
        (tracker.a_3.c as Array<a2.a_2?>).fill(null)
        tracker.a_3.b = 0
        (tracker.b.c as Array<a2.a_2?>).fill(null)
        tracker.b.b = 0
        tracker.c = 0L
    }
    tracker.c = uptime
}

/**
 * Each parameter takes 3 bits of changed: bits 1–3 for isStartHandle, 4–6 for direction and 7–9
 * for manager. If the caller left them unknown, they get 4 (differs) or 2 (same), shifted into
 * place. The body is skipped only if the masked dirty equals 146 (2 + 16 + 128, all same, with bit
 * 0 clear) and impl.C() allows it. The three remembered values are read with L() in a fixed order
 * and recreated only when their inputs change or the slot is empty. Shifting dirty by 3 and
 * masking with 0x3f0 moves the flags for isStartHandle and direction into the second and third
 * parameter slots of l5.s_2.d.
 */
fun textFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: androidx.compose.ui.text.style.ResolvedTextDirection,
    manager: k0.h0_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val impl = composer as androidx.compose.runtime.ComposerImpl
    impl.X(-1344558920)
    var dirty = if ((changed and 6) == 0) (if (impl.g(isStartHandle)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(direction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(manager)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && impl.C()) {
        impl.P()
    } else {
        val startBits = dirty and 0xe
        val observerChanged = (startBits == 4) or impl.f(manager)
        var observer = impl.L()
        val empty = androidx.compose.runtime.Composer.Companion.a
        if (observerChanged || observer === empty) {
            observer = k0.g0_2(manager, isStartHandle)
            impl.f0(observer)
        }
        val handleObserver = observer as androidx.compose.foundation.text.TextDragObserver
        val positionChanged = impl.h(manager) or (startBits == 4)
        var position = impl.L()
        if (positionChanged || position === empty) {
            position = k0.i0_2(manager, isStartHandle)
            impl.f0(position)
        }
        val handlePosition = position as k0.l_2
        val reversed = androidx.compose.ui.text.TextRange.f(manager.j().b)
        val handleChanged = impl.h(handleObserver)
        var gesture = impl.L()
        if (handleChanged || gesture === empty) {
            gesture = k0.j0_2(0, handleObserver, null)
            impl.f0(gesture)
        }
        l5.s_2.d(
            handlePosition,
            isStartHandle,
            direction,
            reversed,
            0L,
            androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.a(androidx.compose.ui.Modifier.Companion.a, handleObserver, gesture as Function2<Any?, Any?, Any?>),
            impl,
            (dirty shl 3) and 0x3f0
        )
    }
    // Stores a k0.f_2 built from the same arguments in d of impl.u()'s result, when that result is
    // non-null.
    impl.u()?.let { it.d = k0.f_2(isStartHandle, direction, manager, changed) }
}

/**
 * Follows the same change-bit scheme for four parameters. The skip test uses mask 0x493 and 1170
 * (2 + 16 + 128 + 1024), and the key's bits are folded in only for that test, not kept in dirty.
 * Otherwise it passes the key and a composable lambda built from a0.m_2(index, itemProvider, key)
 * to d1.e_2.d with flags 48. It then stores c0.z_2 with the same arguments through impl.u().
 */
fun lazyLayoutItem(
    itemProvider: androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider,
    stateHolder: Any?,
    index: Int,
    key: Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val impl = composer as androidx.compose.runtime.ComposerImpl
    impl.X(1439843069)
    var dirty = if ((changed and 6) == 0) (if (impl.f(itemProvider)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(stateHolder)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.d(index)) 256 else 128)
    }
    if (((if ((changed and 0xc00) == 0) dirty or (if (impl.f(key)) 2048 else 1024) else dirty) and 0x493) == 1170 && impl.C()) {
        impl.P()
    } else {
        (stateHolder as d1.e_2).d(key, androidx.compose.runtime.internal.ComposableLambdaKt.b(980966366, a0.m_2(index, itemProvider, key), impl), impl, 48)
    }
    impl.u()?.let { it.d = c0.z_2(itemProvider, stateHolder, index, key, changed) }
}

