/*
 * One class carries two unrelated jobs over the same fields: source, target, store, extra and
 * state, whose meaning depends on the constructor used. The five-argument constructor splits an
 * annotated string into style ranges and keeps per-range paragraph intrinsics in state, with two
 * lazily computed floats in store and extra that a() and c() return. The bidi and
 * horizontal-position methods instead read source as a Layout, target as ascending paragraph end
 * offsets, store as a per-paragraph Bidi cache, extra as its computed flags and state as a
 * reusable char buffer. The no-argument constructor starts a request as GET with an empty header
 * store, which setMethod, setUrl and setHeader then fill.
 */
package app.contacts

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi

/**
 * Compose text layout (paragraph intrinsics, bidi runs, line positions) and OkHttp request-builder
 * members that R8 merged into TextLayoutHelper beside the JMAP sync rounds, moved out verbatim. The
 * real libraries run them; this file stays out of the build.
 */
class TextLayoutHelperLibraryOutlines : o2.r_2 {

    /**
     * Reads the lazy in store, which the text constructor builds from o2.o_2(this, 1). The value
     * is computed on first call and then reused.
     */
    override fun a(): Float {
        return ((store as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Returns true as soon as any paragraph in state has a.b() true. An empty list gives false.
     * This needs state to hold the text constructor's paragraph list.
     */
    override fun b(): Boolean {
        val items = state as ArrayList<*>
        val count = items.size
        for (i in 0 until count) {
            val item = items[i] as o2.q_2
            if (item.a.b()) {
                return true
            }
        }
        return false
    }

    override fun c(): Float {
        return ((extra as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Each paragraph's Bidi is computed once and cached in store, with its flag in extra, so a
     * cached null is returned as well. For paragraph ends [5, 12], runIndex 1 covers characters 5
     * to 12, a count of 7.
     */
    fun getBidiForRun(runIndex: Int): Bidi? {
        val textLayout = source as Layout
        val paragraphEnds = target as ArrayList<Int>
        val bidiRuns = store as ArrayList<Bidi?>
        val hasComputedInfo = extra as BooleanArray
        if (hasComputedInfo[runIndex]) {
            return bidiRuns[runIndex]
        }
        val paragraphCharStart = if (runIndex == 0) 0 else paragraphEnds[runIndex - 1]
        val paragraphCharEnd = paragraphEnds[runIndex]
        val paragraphCharCount = paragraphCharEnd - paragraphCharStart
        val bidiParagraphChars1 = state as CharArray?
        val bidiParagraphChars =
            if (bidiParagraphChars1 == null || bidiParagraphChars1.size < paragraphCharCount) {
                CharArray(paragraphCharCount)
            } else {
                bidiParagraphChars1
            }
        TextUtils.getChars(textLayout.text, paragraphCharStart, paragraphCharEnd, bidiParagraphChars, 0)

        var reorderedBidiParagraphChars: Bidi?
        if (Bidi.requiresBidi(bidiParagraphChars, 0, paragraphCharCount)) {
            // A paragraph direction of -1 (right to left in Layout) selects Bidi flag 1, which
            // makes right to left the base direction.
            val flags =
                if (textLayout.getParagraphDirection(textLayout.getLineForOffset(getParagraphStart(runIndex))) == -1) 1 else 0
            reorderedBidiParagraphChars =
                Bidi(bidiParagraphChars, 0, null, 0, paragraphCharCount, flags)
            // A single run is stored as null, the same as text needing no bidi, so callers only
            // see a Bidi when there is real mixing.
            if (reorderedBidiParagraphChars.runCount == 1) {
                reorderedBidiParagraphChars = null
            }
        } else {
            reorderedBidiParagraphChars = null
        }

        bidiRuns[runIndex] = reorderedBidiParagraphChars
        hasComputedInfo[runIndex] = true
        // A Bidi keeps the array it was built from, so that array is not reused as the buffer
        var retainedChars: CharArray? = bidiParagraphChars
        if (reorderedBidiParagraphChars != null) {
            val currentChars = state as CharArray?
            retainedChars = if (bidiParagraphChars === currentChars) null else currentChars
        }
        state = retainedChars
        return reorderedBidiParagraphChars
    }
    /**
     * An offset past the end of its line is pulled back to that line's end before the layout is
     * asked. For example, offset 12 on a line ending at 10 is measured at 10.
     */
    fun clampedHorizontal(offset: Int, primary: Boolean): Float {
        val textLayout = source as Layout
        var position = offset
        val lineEnd = textLayout.getLineEnd(textLayout.getLineForOffset(position))
        if (position > lineEnd) {
            position = lineEnd
        }
        if (primary) {
            return textLayout.getPrimaryHorizontal(position)
        }
        return textLayout.getSecondaryHorizontal(position)
    }

    /**
     * Only upstream offsets that sit exactly on a line boundary, other than the text's start or
     * end, need the bidi handling below. Every other offset goes straight to clampedHorizontal.
     */
    fun horizontalPosition(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val textLayout = source as Layout
        if (!upstream) {
            return clampedHorizontal(offset, primary)
        }
        // The line comes from p2.t_2.c with the upstream flag instead of getLineForOffset.
        val line = p2.t_2.c(textLayout, offset, upstream)
        val lineStart = textLayout.getLineStart(line)
        val lineEnd = textLayout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return clampedHorizontal(offset, primary)
        }
        if (offset != 0 && offset != textLayout.text.length) {
            val paragraph = paragraphForOffset(offset, upstream)
            var rtl = textLayout.getParagraphDirection(textLayout.getLineForOffset(getParagraphStart(paragraph))) == -1
            // Trailing whitespace is cut off so the line's bidi runs cover only visible
            // characters.
            val visibleEnd = trimTrailingSpaces(lineEnd, lineStart)
            val paragraphStart = getParagraphStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStart
            val lineEndInParagraph = visibleEnd - paragraphStart
            val bidi = getBidiForRun(paragraph)
            // The line bidi takes offsets relative to the paragraph start. A paragraph starting at
            // 10 with a line from 14 to 20 asks for 4 to 10.
            val lineBidi = bidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = arrayOfNulls<p2.m_2>(runCount)
                for (index in 0 until runCount) {
                    // Runs are stored in absolute offsets, each marked right to left when its
                    // level is odd, and reorderVisually then puts them into display order from
                    // left to right.
                    runs[index] = p2.m_2(
                        lineBidi.getRunStart(index) + lineStart,
                        lineBidi.getRunLimit(index) + lineStart,
                        lineBidi.getRunLevel(index) % 2 == 1,
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount)
                for (index in 0 until levelCount) {
                    levels[index] = lineBidi.getRunLevel(index).toByte()
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                // At the line start the run beginning there is found. A run at the visual edge
                // yields the line's left or right edge, otherwise the position of the neighbouring
                // run's start.
                if (offset == lineStart) {
                    var index = 0
                    while (true) {
                        if (index >= runCount) {
                            index = -1
                            break
                        }
                        if (runs[index]!!.a == offset) {
                            break
                        }
                        index++
                    }
                    val run = runs[index]!!
                    if (primary || rtl == run.c) {
                        rtl = !rtl
                    }
                    if (index == 0 && rtl) {
                        return textLayout.getLineLeft(line)
                    }
                    if (index == runCount - 1 && !rtl) {
                        return textLayout.getLineRight(line)
                    }
                    if (rtl) {
                        return textLayout.getPrimaryHorizontal(runs[index - 1]!!.a)
                    }
                    return textLayout.getPrimaryHorizontal(runs[index + 1]!!.a)
                }
                var end = offset
                // At the line end the offset is trimmed to visible text before looking for the run
                // that ends there, then the same edge-or-neighbour rule applies using run ends.
                if (end > visibleEnd) {
                    end = trimTrailingSpaces(end, lineStart)
                }
                var index = 0
                while (true) {
                    if (index >= runCount) {
                        index = -1
                        break
                    }
                    if (runs[index]!!.b == end) {
                        break
                    }
                    index++
                }
                val run = runs[index]!!
                if (!primary && rtl != run.c) {
                    rtl = !rtl
                }
                if (index == 0 && rtl) {
                    return textLayout.getLineLeft(line)
                }
                if (index == runCount - 1 && !rtl) {
                    return textLayout.getLineRight(line)
                }
                if (rtl) {
                    return textLayout.getPrimaryHorizontal(runs[index - 1]!!.b)
                }
                return textLayout.getPrimaryHorizontal(runs[index + 1]!!.b)
            }
            // With one run or no bidi, the direction of the first character on the line decides
            // whether the paragraph direction is flipped.
            val rtlCharAt = textLayout.isRtlCharAt(lineStart)
            if (primary || rtl == rtlCharAt) {
                rtl = !rtl
            }
            // After any flip, a line start maps to the left edge when rtl is set and a line end
            // maps to the left edge when it is not.
            if (if (offset == lineStart) rtl else !rtl) {
                return textLayout.getLineLeft(line)
            }
            return textLayout.getLineRight(line)
        }
        return clampedHorizontal(offset, primary)
    }

    /**
     * An exact hit on an end offset belongs to the next paragraph, and a miss uses the insertion
     * point. With ends [5, 12], offset 7 gives 1 and offset 5 gives 1, but upstream offset 5 gives
     * 0.
     */
    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = target as ArrayList<Int>
        var index = paragraphEnds.binarySearch(offset)
        index = if (index < 0) -(index + 1) else index + 1
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return index
    }

    /**
     * A paragraph starts where the previous one ended, and the first starts at 0.
     */
    fun getParagraphStart(runIndex: Int): Int {
        if (runIndex == 0) {
            return 0
        }
        return ((target as ArrayList<*>)[runIndex - 1] as Number).toInt()
    }

    /**
     * The name and value are passed to q9.g_2.C and q9.g_2.D, then headers.q(file) runs before
     * q9.g_2.o adds the pair to the store.
     */
    fun setHeader(file: String, value: String) {
        val headers = store as f6.h0_2
        q9.g_2.C(file)
        q9.g_2.D(value, file)
        headers.q(file)
        q9.g_2.o(headers, file, value)
    }
    // Skips trailing line breaks and space characters before the line end
    fun trimTrailingSpaces(lineEnd: Int, lineStart: Int): Int {
        var end = lineEnd
        while (end > lineStart) {
            val charAt = (source as Layout).text[end - 1]
            // Counts as space: ' ', '\n', U+1680, U+2000 to U+200A except U+2007, U+205F and
            // U+3000. For "ab  " on a line from 0 to 4, the result is 2, and it never goes below
            // lineStart.
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680' &&
                (charAt.code < 0x2000 || charAt.code > 0x200A || charAt == '\u2007') &&
                charAt != '\u205f' && charAt != '\u3000'
            ) {
                return end
            }
            end--
        }
        return end
    }

    fun setMethod(method: String, body: okhttp3.RequestBody?) {
        // An empty method is rejected. With no body, POST, PUT, PATCH, PROPPATCH, QUERY and REPORT
        // are rejected. With a body, k5.x_2.E(method) must hold. The method ends up in source and
        // the body in extra.
        require(method.isNotEmpty()) { "method.isEmpty() == true" }

        if (body == null) {
            require(method != "POST" && method != "PUT" && method != "PATCH" && method != "PROPPATCH" && method != "QUERY" && method != "REPORT") { "method $method must have a request body." }
        } else {
            require(k5.x_2.E(method)) { "method $method must not have a request body." }
        }

        this.source = method
        this.extra = body
    }
    fun setUrl(url: String) {
        var resolvedUrl = url
        // Web socket schemes are resolved as their HTTP counterparts
        if (resolvedUrl.startsWith("ws:", ignoreCase = true)) {
            resolvedUrl = "http:" + resolvedUrl.substring(3)
        } else if (resolvedUrl.startsWith("wss:", ignoreCase = true)) {
            resolvedUrl = "https:" + resolvedUrl.substring(4)
        }
        val builder = okhttp3.HttpUrl.Builder()
        builder.d(null, resolvedUrl)
        // The parsed url goes into target.
        target = builder.b()
    }

    constructor(
        annotated: androidx.compose.ui.text.AnnotatedString,
        style: androidx.compose.ui.text.TextStyle,
        placeholders: List<*>,
        metrics: androidx.compose.ui.unit.Density,
        resolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    ) {
        // Spans are walked in order and gaps are filled with the base style so the ranges reach
        // the text's length. For length 10 and one span from 3 to 6, the ranges are 0 to 3 base, 3
        // to 6 merged and 6 to 10 base.
        source = annotated
        target = placeholders
        val maxWidth = o2.o_2(this, 1)
        val mode = LazyThreadSafetyMode.NONE
        // LazyThreadSafetyMode.NONE takes no lock, so a() and c() must not race on first access.
        store = lazy(mode, maxWidth)
        extra = lazy(mode, o2.o_2(this, 0))
        val baseStyle = style.b
        val emptyText = o2.g_2.a
        val length = annotated.g.length
        val spans = annotated.i ?: emptyList()
        val ranges = ArrayList<o2.d_2>()
        val spanCount = spans.size
        var spanIndex = 0
        var lastEnd = 0
        while (spanIndex < spanCount) {
            val span = spans[spanIndex] as o2.d_2
            val spanStyle = span.a as o2.s_2
            val spanStart = span.b
            val spanEnd = span.c
            if (spanStart != lastEnd) {
                ranges.add(o2.d_2(lastEnd, spanStart, baseStyle))
            }
            val merged = baseStyle.a(spanStyle)
            ranges.add(o2.d_2(spanStart, spanEnd, merged))
            spanIndex++
            lastEnd = spanEnd
        }
        if (lastEnd != length) {
            ranges.add(o2.d_2(lastEnd, length, baseStyle))
        }
        if (ranges.isEmpty()) {
            // Text with no spans and no length still gets one empty range, so the paragraph list
            // is never empty.
            ranges.add(o2.d_2(0, 0, baseStyle))
        }
        val paragraphInfoList = ArrayList<o2.q_2>(ranges.size)
        val rangeCount = ranges.size
        for (rangeIndex in 0 until rangeCount) {
            val range = ranges[rangeIndex]
            val start = range.b
            val end = range.c
            val paragraphText = if (start != end) annotated.g.substring(start, end) else ""
            val paragraphSpans = o2.g_2.b(annotated, start, end)
            val paragraph = androidx.compose.ui.text.AnnotatedString(paragraphText, paragraphSpans, null, null)
            var paragraphStyle = range.a as o2.s_2
            // An unset text direction is taken from the base style
            if (paragraphStyle.b == Int.MIN_VALUE) {
                paragraphStyle = o2.s_2(
                    paragraphStyle.a,
                    baseStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i,
                )
            }
            val defaultStyle = androidx.compose.ui.text.TextStyle.d
            val resolvedStyle = androidx.compose.ui.text.TextStyle(style.a, baseStyle.a(paragraphStyle))
            val spanStyles = paragraph.b()
            val allPlaceholders = target as List<*>
            val overlapping = ArrayList<Any?>(allPlaceholders.size)
            for (placeholderIndex in 0 until allPlaceholders.size) {
                val candidate = allPlaceholders[placeholderIndex]
                val placeholder = candidate as o2.d_2
                // Placeholders touching the range are picked with o2.g_2.c. Each one must then lie
                // fully inside the range and is shifted to local offsets, so range start 6 and
                // placeholder 8 to 9 become 2 to 3. Any that crosses a boundary throws
                // IllegalArgumentException.
                if (o2.g_2.c(start, end, placeholder.b, placeholder.c)) {
                    overlapping.add(candidate)
                }
            }
            val localPlaceholders = ArrayList<o2.d_2>(overlapping.size)
            var placeholderIndex = 0
            while (placeholderIndex < overlapping.size) {
                val placeholder = overlapping[placeholderIndex] as o2.d_2
                val placeholderStart = placeholder.b
                if (start <= placeholderStart) {
                    val placeholderEnd = placeholder.c
                    if (placeholderEnd <= end) {
                        localPlaceholders.add(o2.d_2(placeholderStart - start, placeholderEnd - start, placeholder.a))
                        placeholderIndex++
                        continue
                    }
                }
                throw IllegalArgumentException("placeholder can not overlap with paragraph.")
            }
            val intrinsics = w2.c_2(paragraphText, resolvedStyle, spanStyles, localPlaceholders, resolver, metrics)
            paragraphInfoList.add(o2.q_2(intrinsics, start, end))
        }
        // This list is what b() scans.
        state = paragraphInfoList
    }

    constructor() {
        // store starts as f6.h0_2(1), which setHeader adds to, and source holds the method that
        // setMethod replaces.
        state = g9.a_2.a
        source = "GET"
        store = f6.h0_2(1)
    }

    /**
     * Sets none of the fields.
     */
    constructor(tag: Int)
}
