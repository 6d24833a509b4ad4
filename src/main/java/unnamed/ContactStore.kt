/*
 * Gives one class five untyped slots, and each constructor fills them for its own role: paragraph
 * measurement of styled text, a subscriber list with one-time initialization, bidi-aware caret
 * positions over an Android Layout, HTTP request setup, a key-value state map, contacts-provider
 * row access, and collection sync. Each method casts the slots to the types its role needs, so
 * calling it on an instance built for another role throws a ClassCastException. In the sync path,
 * sync maps remote collections to ids, stores them through the dao, and then runs collectChanges
 * and applyChanges, falling back to fullSync. In the layout path, horizontalPositionAt relies on
 * paragraphForOffset, paragraphStart, the cached paragraphBidi and lineEndWithoutSpaces.
 */
package unnamed

import android.accounts.Account
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.ContactsContract
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import java.io.IOException
import java.text.Bidi
import java.util.Locale
import java.util.concurrent.CancellationException

/** Each constructor uses the five slots below for a different purpose. */
class ContactStore : TextIntrinsics {
    /**
     * Methods read this slot as different types: register and drainListeners lock on it, the
     * layout methods cast it to Layout, and the contact methods cast it to ContentResolver.
     */
    var first: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var second: Any? = null

    /**
     * Splits the styled text into flat paragraphs and measures each one as a SingleParagraph. The
     * resulting ParagraphInfo list is stored in fifth, and the placeholder list is kept in second.
     */
    constructor(
        text: StyledText,
        style: CombinedStyle,
        placeholders: List<StyleRange>,
        density: DisplayDensity,
        fontResolver: FontResolver,
        flag: Boolean,
    ) {
        first = text
        second = placeholders
        // These lazies are not synchronized and are computed on the first minWidth call (third) or
        // maxWidth call (fourth). WidthCalculation receives this instance and index 0 or 1.
        third = lazy(LazyThreadSafetyMode.NONE, WidthCalculation(this, 0))
        fourth = lazy(LazyThreadSafetyMode.NONE, WidthCalculation(this, 1))
        val defaultStyle = style.paragraphStyle
        val ranges = text.paragraphRanges
        val content = text.text
        // Null paragraph ranges give an empty list, so the default style then covers the whole
        // text through the tail step below.
        val sorted: List<StyleRange> = if (ranges != null) {
            ranges.sortedWith(OrderComparator(6))
        } else {
            emptyList()
        }
        // Flatten nested paragraph ranges into consecutive, non-overlapping ones.
        val normalized = ArrayList<StyleRange>()
        // Holds the ranges that are still open, innermost last. Each pushed item is already merged
        // with its enclosing range, and position marks how far the output has been written.
        val stack = ArrayDeque<StyleRange>()
        var position = 0
        for (index in 0 until sorted.size) {
            val range = sorted[index]
            // Before flattening, each range's format is merged over the default paragraph style.
            val merged = range.copy(item = defaultStyle.merge(range.item as ParagraphFormat))
            val item = merged.item
            val end = merged.end
            val start = merged.start
            // Fills the gap before the next range starts. With nothing open, the gap takes the
            // default style. Otherwise the innermost open item is emitted up to start, or up to
            // its own end, after which every range closing there is popped. Example: [0,10) is
            // open, position is 3 and the next start is 15. This emits [3,10) with the open item,
            // pops it, and then emits [10,15) with the default style.
            while (position < start) {
                if (stack.isEmpty()) {
                    normalized.add(StyleRange(position, start, defaultStyle))
                    position = start
                    break
                }
                val top = stack.last()
                val topEnd = top.end
                val topItem = top.item
                // The next range begins inside the open one, so only the piece up to start is
                // emitted. The loop then ends because position equals start.
                if (start < topEnd) {
                    normalized.add(StyleRange(position, start, topItem))
                    position = start
                    continue
                }
                normalized.add(StyleRange(position, topEnd, topItem))
                position = top.end
                // Ranges that close at the same offset are all popped together, so no zero-length
                // pieces appear between them.
                while (!stack.isEmpty() && position == stack.last().end) {
                    stack.removeLast()
                }
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // A range with identical bounds replaces the top with the merged format instead of
                // nesting inside it.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as ParagraphFormat).merge(item as ParagraphFormat)
                    stack.addLast(StyleRange(start, end, combined))
                } else if (topStart == topEnd) {
                    normalized.add(StyleRange(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(StyleRange(start, end, item))
                } else {
                    // A range that starts inside the open one but ends past it is a partial
                    // overlap and is rejected. A properly nested range is pushed with the
                    // enclosing format merged in.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val combined = (topItem as ParagraphFormat).merge(item as ParagraphFormat)
                    stack.addLast(StyleRange(start, end, combined))
                }
            } else {
                stack.addLast(StyleRange(start, end, item))
            }
        }
        // Closes the ranges still open, innermost first. Example: the stack holds [0,20) and
        // [5,10) with position 5. This emits [5,10) and pops it, then emits [10,20) and pops it.
        while (position <= content.length && !stack.isEmpty()) {
            val top = stack.last()
            val topItem = top.item
            val topEnd = top.end
            normalized.add(StyleRange(position, topEnd, topItem))
            while (!stack.isEmpty() && topEnd == stack.last().end) {
                stack.removeLast()
            }
            position = topEnd
        }
        // Any text after the last range takes the default style.
        if (position < content.length) {
            val length = content.length
            normalized.add(StyleRange(position, length, defaultStyle))
        }
        // Empty text with no ranges still yields a single empty paragraph [0,0).
        if (normalized.isEmpty()) {
            normalized.add(StyleRange(0, 0, defaultStyle))
        }
        val infos = ArrayList<ParagraphInfo>(normalized.size)
        for (index in 0 until normalized.size) {
            val range = normalized[index]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) {
                content.substring(start, end)
            } else {
                ""
            }
            // A null result from rangesWithin is treated as having no annotations.
            val annotations = TextRanges.rangesWithin(text, start, end, AnnotationFilter(20)) ?: emptyList()
            val paragraph = StyledText(paragraphText, annotations)
            var format = range.item as ParagraphFormat
            // A direction of 0 is replaced by the default style's direction, and every other field
            // is copied unchanged.
            if (format.direction == 0) {
                format = ParagraphFormat(
                    format.alignment,
                    defaultStyle.direction,
                    format.lineHeight,
                    format.indent,
                    format.platform,
                    format.lineHeightStyle,
                    format.lineBreak,
                    format.hyphens,
                    format.motion,
                )
            }
            // Every paragraph shares the character style. Its paragraph style is the default
            // merged with that paragraph's own format.
            val paragraphStyle = CombinedStyle(style.characterStyle, defaultStyle.merge(format))
            val spans = paragraph.styles ?: emptyList()
            val allPlaceholders = second as List<StyleRange>
            val localPlaceholders = ArrayList<StyleRange>(allPlaceholders.size)
            // A placeholder that intersects this paragraph must lie fully inside it, otherwise
            // TextErrors.illegalArgument is called. Accepted placeholders are shifted to
            // paragraph-relative offsets. Example: paragraph [10,30) and placeholder [12,14) give
            // [2,4).
            for (i in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[i]
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (TextRanges.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        TextErrors.illegalArgument("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(
                        StyleRange(placeholderStart - start, placeholderEnd - start, placeholder.item),
                    )
                }
            }
            val measured = SingleParagraph(
                paragraphText,
                paragraphStyle,
                spans,
                localPlaceholders,
                fontResolver,
                density,
                flag,
            )
            // The measured paragraph is stored together with its absolute start and end in the
            // full text.
            infos.add(ParagraphInfo(measured, start, end))
        }
        fifth = infos
    }

    /**
     * Adds the listener under the lock in first and bumps the counter in third. The subscriber
     * that makes the count 1 runs the initializer after the lock is released. If an error is
     * already recorded in second, the listener receives it at once and gets the no-op handle.
     * Otherwise the returned handle captures the generation seen at registration.
     */
    fun register(listener: Listener, initializer: Initializer): Disposable {
        val generation = IntHolder()
        generation.value = -1
        var isFirst = false
        synchronized(first!!) {
            val error = second as Throwable?
            if (error != null) {
                listener.onError(error)
                return Constants.NO_OP_HANDLE
            }
            // Low 27 bits count subscribers, the next four bits hold the generation.
            val counter = third as VersionCounter
            // Compare-and-set loop that increments the counter. Example: 0x08000000 (generation 1,
            // no subscribers) becomes 0x08000001, so the low bits equal 1, this caller is first,
            // and the captured generation is 1.
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            isFirst = (0x7ffffff and next) == 1
            generation.value = (next ushr 27) and 0xf
            (fourth as ListenerList).add(listener)
        }
        if (isFirst) {
            try {
                initializer.run()
            } catch (e: Throwable) {
                synchronized(first!!) {
                    // Only the first recorded error is delivered. A failure that arrives after an
                    // error is already stored changes nothing.
                    if ((second as Throwable?) == null) {
                        second = e
                        val listeners = fourth as ListenerList
                        val items = listeners.items
                        val size = listeners.size
                        for (i in 0 until size) {
                            (items[i] as Listener).onError(e)
                        }
                        (fourth as ListenerList).clear()
                        val counter = third as VersionCounter
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, (((current ushr 27) and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        return DisposableHandle(ListenerHandle(listener, this, generation, 0))
    }

    /**
     * Returns the Bidi for a paragraph, or null when that paragraph needs no reordering. The
     * computed flags make null results cache too. second holds exclusive paragraph end offsets, so
     * paragraph i spans from ends[i-1] (or 0) to ends[i].
     */
    fun paragraphBidi(paragraph: Int): Bidi? {
        val layout = first as Layout
        val ends = second as ArrayList<*>
        val cache = third as ArrayList<Bidi?>
        val computed = fourth as BooleanArray
        if (computed[paragraph]) {
            return cache[paragraph]
        }
        val start = if (paragraph == 0) {
            0
        } else {
            (ends[paragraph - 1] as Number).toInt()
        }
        val end = (ends[paragraph] as Number).toInt()
        val length = end - start
        // fifth holds a reusable char buffer. A new array is allocated when there is no buffer or
        // it is shorter than the paragraph.
        val buffer = fifth as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        cache[paragraph] = bidi
        computed[paragraph] = true
        // When no Bidi is kept, the chars array becomes the buffer. When a Bidi is kept, the
        // earlier buffer stays, unless it is the same array as chars, in which case the slot is
        // cleared.
        var reusable: CharArray? = chars
        if (bidi != null) {
            val previous = fifth as CharArray?
            reusable = if (chars === previous) null else previous
        }
        fifth = reusable
        return bidi
    }

    /**
     * Fetches the changed ids, and any id the source does not find is deleted along with the
     * explicit deletions. Example: changed a,b,c with a,c found and d deleted removes d and b.
     * That gives 2 deleted, and updated is the number of fetched items.
     */
    suspend fun applyChanges(changes: ChangeSet): SyncResult {
        val source = fifth as SyncSource
        val fetched = source.fetchItems(changes.changedIds)
        val missing = ArrayList<String>()
        for (id in changes.changedIds) {
            if (!fetched.foundIds.contains(id)) {
                missing.add(id)
            }
        }
        for (id in changes.deletedIds + missing) {
            source.deleteItem(id)
        }
        val updated = fetched.items.size
        val deleted = missing.size + changes.deletedIds.size
        return SyncResult(updated, deleted)
    }

    /**
     * Runs a RefreshTask on the ExecutionContext in third, passing the StoreState from fifth and a
     * null snapshot.
     */
    suspend fun refresh() {
        val store = fifth as StoreState
        val snapshot: Snapshot? = null
        ContextRunner.run(third as ExecutionContext, RefreshTask(store, snapshot, this, null))
    }

    /**
     * Swaps the active and spare lists so later registrations go into an empty list. It then
     * raises the generation and zeroes the subscriber count. Under the lock, the callback is
     * applied to each drained listener, and the drained list is cleared for reuse as the spare.
     */
    fun drainListeners(callback: ValueFunction) {
        synchronized(first!!) {
            val current = fourth as ListenerList
            fourth = fifth as ListenerList
            fifth = current
            val counter = third as VersionCounter
            var value: Int
            do {
                value = counter.get()
            } while (!counter.compareAndSet(value, (((value ushr 27) and 0xf) + 1 and 0xf) shl 27))
            val size = current.size
            for (i in 0 until size) {
                callback.apply(current.get(i))
            }
            current.clear()
        }
    }

    /**
     * Lists ids in pages of 500, starting each page at the count already collected, for at most 40
     * pages. Example: pages of 500, 500 and 120 stop after three with more set to false. Forty
     * full pages leave more true, and then nothing is deleted.
     */
    suspend fun fullSync(): SyncResult {
        val source = fifth as SyncSource
        val ids = LinkedHashSet<String>()
        var pages = 0
        var more = true
        while (more && pages < 40) {
            val page = source.listItemIds(500, ids.size)
            val before = ids.size
            ids.addAll(page)
            // Paging stops on a short page, and also on a page that adds no new ids, so a source
            // that repeats ids ends early.
            more = ids.size > before && page.size >= 500
            pages++
        }
        val fetched = source.fetchItems(ids.toList())
        // When the listing was complete, local items absent from the fetched set are removed.
        val deleted = if (more) 0 else source.deleteItemsExcept(fetched.foundIds)
        return SyncResult(fetched.items.size, deleted)
    }

    /**
     * Clamps the offset to the end of its line, then returns the primary or secondary horizontal
     * position for it.
     */
    fun horizontalPosition(offset: Int, primary: Boolean): Float {
        val layout = first as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        val clamped = if (offset > lineEnd) lineEnd else offset
        if (primary) {
            return layout.getPrimaryHorizontal(clamped)
        }
        return layout.getSecondaryHorizontal(clamped)
    }

    /**
     * Returns true as soon as any paragraph's intrinsics reports itself stale, and false for an
     * empty list.
     */
    override fun hasStaleFonts(): Boolean {
        val infos = fifth as ArrayList<ParagraphInfo>
        val size = infos.size
        for (i in 0 until size) {
            if (infos[i].intrinsics.isStale()) {
                return true
            }
        }
        return false
    }

    /**
     * For an upstream offset exactly at a line's start or end, returns the x of the line's visual
     * edge or of a neighbouring run. Offsets that are not upstream, interior offsets, and the very
     * start or end of the text are all handled by horizontalPosition.
     */
    fun horizontalPositionAt(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = first as Layout
        if (!upstream) {
            return horizontalPosition(offset, primary)
        }
        val line = LayoutLines.lineFor(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return horizontalPosition(offset, primary)
        }
        if (offset == 0 || offset == layout.text.length) {
            return horizontalPosition(offset, primary)
        }
        val paragraph = paragraphForOffset(offset, upstream)
        var rtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
        // The line Bidi covers only the visible part of the line, with trailing whitespace
        // trimmed. createLineBidi takes offsets relative to the paragraph start.
        val visibleEnd = lineEndWithoutSpaces(lineEnd, lineStart)
        val paragraphStart = paragraphStart(paragraph)
        val lineBidi = paragraphBidi(paragraph)?.createLineBidi(lineStart - paragraphStart, visibleEnd - paragraphStart)
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            // Runs are built in logical order with absolute offsets, and an odd level marks
            // right-to-left. reorderVisually then rearranges the runs array into visual order.
            val runs = Array(runCount) {
                BidiRun(
                    lineBidi.getRunStart(it) + lineStart,
                    lineBidi.getRunLimit(it) + lineStart,
                    lineBidi.getRunLevel(it) % 2 == 1,
                )
            }
            val levels = ByteArray(lineBidi.runCount) { lineBidi.getRunLevel(it).toByte() }
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            // At the line start, this finds the visual run that begins at the offset and flips rtl
            // when primary or when the run's direction matches the paragraph's. The first visual
            // run with rtl gives the line left, and the last with ltr gives the line right. Any
            // other case returns the start of the adjacent visual run.
            if (offset == lineStart) {
                var runIndex = 0
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1
                        break
                    }
                    if (runs[runIndex].start == offset) {
                        break
                    }
                    runIndex++
                }
                val run = runs[runIndex]
                if (primary || rtl == run.rtl) {
                    rtl = !rtl
                }
                if (runIndex == 0 && rtl) {
                    return layout.getLineLeft(line)
                }
                if (runIndex == runCount - 1 && !rtl) {
                    return layout.getLineRight(line)
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].start)
            }
            // At the line end, an offset past the visible end is trimmed back over whitespace
            // before matching the run that ends there.
            val target = if (offset > visibleEnd) lineEndWithoutSpaces(offset, lineStart) else offset
            var runIndex = 0
            while (true) {
                if (runIndex >= runCount) {
                    runIndex = -1
                    break
                }
                if (runs[runIndex].end == target) {
                    break
                }
                runIndex++
            }
            val run = runs[runIndex]
            // Unlike the line-start case, rtl flips here only for the secondary position when the
            // directions differ.
            if (!primary && rtl != run.rtl) {
                rtl = !rtl
            }
            if (runIndex == 0 && rtl) {
                return layout.getLineLeft(line)
            }
            if (runIndex == runCount - 1 && !rtl) {
                return layout.getLineRight(line)
            }
            if (rtl) {
                return layout.getPrimaryHorizontal(runs[runIndex - 1].end)
            }
            return layout.getPrimaryHorizontal(runs[runIndex + 1].end)
        }
        // With no Bidi, or a single run on the line, the character at the line start decides.
        // Example: in an LTR paragraph a primary query flips rtl to true, so a line-start offset
        // returns the line left.
        val rtlChar = layout.isRtlCharAt(lineStart)
        if (primary || rtl == rtlChar) {
            rtl = !rtl
        }
        if (if (offset == lineStart) rtl else !rtl) {
            return layout.getLineLeft(line)
        }
        return layout.getLineRight(line)
    }

    /**
     * Reads the lazy max width set up in fourth, computing it on first use.
     */
    override fun maxWidth(): Float = ((fourth as Lazy<*>).value as Number).toFloat()

    /**
     * Reads the lazy min width set up in third, computing it on first use.
     */
    override fun minWidth(): Float = ((third as Lazy<*>).value as Number).toFloat()

    /**
     * Binary search over the paragraph ends. An exact match moves to the next paragraph, and a
     * miss uses the insertion point. Upstream moves back when the offset equals the previous
     * paragraph's end. Example: ends [5,12] map offset 7 to 1 and offset 5 to 1, or to 0 when
     * upstream.
     */
    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        val ends = second as ArrayList<Int>
        var index = ends.binarySearch(offset)
        if (index < 0) {
            index = -(index + 1)
        } else {
            index++
        }
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == (ends[previous] as Number).toInt()) {
                return previous
            }
        }
        return index
    }

    /**
     * The first paragraph starts at 0, and every other paragraph starts at the previous one's end.
     */
    fun paragraphStart(paragraph: Int): Int {
        if (paragraph == 0) {
            return 0
        }
        return ((second as ArrayList<*>)[paragraph - 1] as Number).toInt()
    }

    /**
     * Validates the name and value first, then removes every existing value for the name, so the
     * header ends up with this single value.
     */
    fun header(name: String, value: String) {
        val headers = third as HeaderList
        HeaderRules.checkName(name)
        HeaderRules.checkValue(value, name)
        headers.removeAll(name)
        HeaderRules.addLenient(headers, name, value)
    }

    /**
     * Returns null for a blank token, a failed page, a page that has more results but no next
     * token, or more than 20 pages. sync treats null as a signal to fall back to fullSync. The
     * sets drop ids repeated across pages.
     */
    suspend fun collectChanges(state: String?): ChangeSet? {
        if (state == null || state.isBlank()) {
            return null
        }
        val changed = LinkedHashSet<String>()
        val removed = LinkedHashSet<String>()
        var token: String = state
        var pages = 0
        while (pages < 20) {
            val page = (fifth as SyncSource).fetchChanges(token)
            if (!page.ok) {
                return null
            }
            changed.addAll(page.changed)
            removed.addAll(page.removed)
            pages++
            if (!page.hasMore) {
                return ChangeSet(changed.toList(), removed.toList())
            }
            token = page.nextState ?: return null
        }
        return null
    }

    /**
     * Walks back from end past the listed whitespace, where U+2007 counts as visible. Returns
     * start when every character in the span is whitespace.
     */
    fun lineEndWithoutSpaces(end: Int, start: Int): Int {
        var offset = end
        while (offset > start) {
            val c = (first as Layout).text[offset - 1]
            if (c != ' ' && c != '\n' && c != '\u1680' &&
                (c < '\u2000' || c > '\u200a' || c == '\u2007') && c != '\u205f' &&
                c != '\u3000'
            ) {
                return offset
            }
            offset--
        }
        return offset
    }

    /**
     * If another row with a different _id already holds this sourceid, this row is deleted instead
     * of updated. Otherwise the row gets the sourceid, sync1 is emptied and dirty is set to 0.
     */
    @Throws(IOException::class)
    fun markUploaded(id: Long, sourceId: String) {
        val resolver = first as ContentResolver
        val uri = fifth as Uri
        val cursor = resolver.query(
            uri,
            arrayOf("_id"),
            "sourceid = ? AND _id != ?",
            arrayOf(sourceId, id.toString()),
            null,
        )
        if (cursor != null) {
            // The cursor is closed by use. A row found by moveToFirst means a duplicate, and a
            // null cursor counts as no duplicate.
            val duplicate = cursor.use { it.moveToFirst() }
            if (duplicate) {
                delete(id)
                return
            }
        }
        val values = ContentValues()
        values.put("sourceid", sourceId)
        values.put("sync1", "")
        values.put("dirty", 0)
        resolver.update(ContentUris.withAppendedId(uri, id), values, null, null)
    }

    /**
     * Rejects an empty method, a listed method without a body, and a body on a method that
     * RequestMethods.permitsBody refuses. Only a valid pair is stored, with the method in second
     * and the body in fourth.
     */
    fun method(method: String, body: RequestPayload?) {
        if (method.length > 0) {
            if (body == null) {
                if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "QUERY" || method == "REPORT"
                ) {
                    throw IllegalArgumentException("method $method must have a request body.")
                }
            } else if (!RequestMethods.permitsBody(method)) {
                throw IllegalArgumentException("method $method must not have a request body.")
            }
            second = method
            fourth = body
            return
        }
        throw IllegalArgumentException("method.isEmpty() == true")
    }

    /**
     * Reads the full-size display photo first. Any exception or missing descriptor falls back to
     * the data15 blob of the raw contact's photo data row. Empty bytes count as no photo. Returned
     * bytes are Base64-encoded without line breaks and labelled image/jpeg.
     */
    @Throws(IOException::class)
    fun loadPhoto(rawContactId: Long): PhotoData? {
        val contacts = fourth as ContactsAccess
        val resolver = contacts.resolver
        val uri = Uri.withAppendedPath(
            ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId),
            "display_photo",
        )
        var photo: PhotoData? = null
        var bytes: ByteArray? = runCatching {
            resolver.openAssetFileDescriptor(uri, "r")?.use { descriptor ->
                val stream = descriptor.createInputStream()
                stream.readBytes()
            }
        }.getOrNull()
        if (bytes == null) {
            val dataUri = ContactsContract.Data.CONTENT_URI
            val account = contacts.account
            val cursor = resolver.query(
                ContactsAccess.forAccount(dataUri, account),
                arrayOf("data15"),
                "raw_contact_id = ? AND mimetype = ?",
                arrayOf(rawContactId.toString(), "vnd.android.cursor.item/photo"),
                null,
            )
            bytes = cursor?.use {
                if (it.moveToFirst()) {
                    val column = it.getColumnIndexOrThrow("data15")
                    if (!it.isNull(column)) {
                        it.getBlob(column)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
        if (bytes != null) {
            if (bytes.isEmpty()) {
                bytes = null
            }
            if (bytes != null) {
                photo = PhotoData("image/jpeg", Base64.encodeToString(bytes, Base64.NO_WRAP))
            }
        }
        return photo
    }

    /**
     * Deletes the row with this id under the account-scoped raw contacts URI held in fifth.
     */
    fun delete(id: Long) {
        (first as ContentResolver).delete(ContentUris.withAppendedId(fifth as Uri, id), null, null)
    }

    /**
     * Applies the same sync1 and dirty reset as markUploaded, but leaves sourceid unchanged.
     */
    fun clearDirty(id: Long) {
        val values = ContentValues()
        values.put("sync1", "")
        values.put("dirty", 0)
        (first as ContentResolver).update(ContentUris.withAppendedId(fifth as Uri, id), values, null, null)
    }

    suspend fun sync(): SyncResult {
        val scope = second as String?
        val account = first as String
        val dao = third as CollectionDao
        val source = fifth as SyncSource
        val collections: List<RemoteCollection>
        // A listing failure returns a result with zero counts and a described error.
        // CancellationException is rethrown so coroutine cancellation still propagates.
        try {
            collections = source.listCollections()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return SyncResult(0, 0, 0, SyncUtils.describe(e))
        }
        val existing = dao.load(account, scope)
        val pairs = collections.map { Pair(it.id, it.name) }
        val generator = fourth as ValueFunction
        val used = HashSet<String>()
        // Groups existing collections, except those whose remoteId starts with "jmap:", by
        // trimmed, lower-cased display name.
        val byName = existing
            .filter { !it.remoteId.startsWith("jmap:") }
            .groupBy { it.displayName?.trim()?.lowercase(Locale.ROOT) ?: "" }
        // Reuse a local collection with the same name, otherwise generate a new remote id.
        val remoteIds = pairs.associate { pair ->
            val localId = pair.first
            // A blank name gives no key, so it always gets a generated id. used stops two remote
            // collections from claiming the same local one. Example: two remote "Work" entries and
            // one local "work" give the first the local id and the second a generated one.
            val key = pair.second.trim().lowercase(Locale.ROOT).takeIf { it.length > 0 }
            val match = if (key != null) byName[key]?.firstOrNull { it.remoteId !in used } else null
            val remoteId = match?.remoteId?.also { used.add(it) } ?: generator.apply(localId) as String
            localId to remoteId
        }
        val selected = collections.mapNotNull { remoteIds[it.id] }
        // The first stored sync state among existing rows serves as the incremental token.
        val syncState = existing.firstNotNullOfOrNull { it.syncState }
        val entities = collections.mapIndexed { index, collection ->
            collection.factory.create(remoteIds.getValue(collection.id), index) as LocalCollection
        }
        // Remote collections replace the stored ones inside a transaction, with list index as
        // position, before any items sync.
        SyncUtils.transact(ReplaceCollections(dao, account, scope, entities, null), dao.database)
        // With no remote collections, the source selection is cleared and an empty result
        // returned.
        if (selected.isEmpty()) {
            source.clearCollections()
            return SyncResult(0, 0)
        }
        source.selectCollections(selected)
        try {
            // The state is read before the changes are collected, and saved for every selected
            // collection only after they have been applied.
            val state = source.fetchState()
            val changes = collectChanges(syncState)
            val result = if (changes != null) {
                applyChanges(changes)
            } else {
                fullSync()
            }
            if (state != null) {
                for (id in selected) {
                    SyncUtils.execute(dao.database, false, true, SaveState(state, account, id, 4))
                }
            }
            return SyncResult(collections.size, result.updated, result.deleted, result.error)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return SyncResult(collections.size, 0, 0, SyncUtils.describe(e))
        }
    }

    /**
     * Checks the state, then checks it again under the lock, so refresh runs only while the job is
     * still pending. If refresh throws, the job stays pending, the lock is released in finally,
     * and a later call retries.
     */
    suspend fun completeOnce() {
        val job: Completion = second as CompletableValue
        if (job.state() !is PendingState) {
            return
        }
        val lock = first as AsyncLock
        lock.lock()
        try {
            if (job.state() is PendingState) {
                refresh()
                job.complete(Unit)
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Stores the value, then publishes it to the observers registered for the key in third and
     * fourth, where present.
     */
    fun put(value: Any?, key: String) {
        (first as LinkedHashMap<String, Any?>)[key] = value
        val current = (third as LinkedHashMap<*, *>)[key] as ObservableValue?
        current?.publish(value)
        val saved = (fourth as LinkedHashMap<*, *>)[key] as ObservableValue?
        saved?.publish(value)
    }

    fun url(url: String) {
        var value = url
        if (value.startsWith("ws:", ignoreCase = true)) {
            value = "http:" + value.substring(3)
        } else if (value.startsWith("wss:", ignoreCase = true)) {
            value = "https:" + value.substring(4)
        }
        val builder = UrlBuilder()
        builder.parse(null, value)
        first = builder.build()
    }

    /**
     * Kind 8 prepares request defaults: GET, the default tags and an empty header list. Any other
     * kind prepares the subscriber role: a lock object, a zero counter, and the active and spare
     * listener lists.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            8 -> {
                fifth = Constants.DEFAULT_TAGS
                second = "GET"
                third = HeaderList(1)
            }
            else -> {
                first = Any()
                third = VersionCounter(0)
                fourth = ListenerList()
                fifth = ListenerList()
            }
        }
    }

    /**
     * Sets up the sync role used by sync, collectChanges, applyChanges and fullSync.
     */
    constructor(account: String, scope: String?, dao: CollectionDao, generator: ValueFunction, source: SyncSource) {
        first = account
        second = scope
        third = dao
        fourth = generator
        fifth = source
    }

    /**
     * Copies the initial values. second, third and fourth start as empty maps, and fifth is a
     * StateProvider bound to this instance.
     */
    constructor(values: Map<String, Any?>) {
        first = LinkedHashMap(values)
        second = LinkedHashMap<String, Any?>()
        third = LinkedHashMap<String, Any?>()
        fourth = LinkedHashMap<String, Any?>()
        fifth = StateProvider(this, 4)
    }

    /**
     * Appends "|" to the prefix. fifth is the raw contacts URI scoped to the account, which
     * delete, clearDirty and markUploaded use.
     */
    constructor(resolver: ContentResolver, account: Account, prefix: String) {
        first = resolver
        second = account
        third = prefix + "|"
        fourth = ContactsAccess(resolver, account)
        val uri = ContactsContract.RawContacts.CONTENT_URI
        fifth = ContactsAccess.forAccount(uri, account)
    }

    /**
     * Leaves all five slots null.
     */
    constructor()
}
