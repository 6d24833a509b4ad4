/*
 * Edits and renders a rich-text body held as a plain string plus a list of LinkSpan marks, each
 * with a start, an end, a MarkType and an href. Line prefixes such as a bullet, "> ", one or two
 * "#" or a short number mark list items, quotes and headings. applyMark, addLink and removeMark
 * change marks over a selection, while applyEdit and shiftSpans move marks after the text changes.
 * Several of these paths end in normalizeSpans, which clamps, filters, merges and sorts spans.
 * toHtml and linksAsText render the result, and isMarked, isBlockApplied and linkAt answer queries
 * for a selection or caret.
 */
package app.lansalin.ui;

import app.sync.HtmlFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

/**
 * Groups static helpers only; being abstract, it cannot be instantiated directly.
 */
public abstract class BodyEditor {
    /**
     * Matches one or two "#" followed directly by a space at the start of a line, so "### " does
     * not match.
     */
    public static final kotlin.text.Regex HEADING_PATTERN = new kotlin.text.Regex("^(#{1,2}) ");
    /**
     * Matches text that starts with "http:", "https:" or "mailto:".
     */
    public static final kotlin.text.Regex LINK_SCHEME_PATTERN = new kotlin.text.Regex("^(https?|mailto):");
    /**
     * Matches one to four digits, then "." or ")", then a space, at the start of a line; the
     * four-digit cap keeps the parsed number at most 9999, so Integer.parseInt cannot overflow.
     */
    public static final kotlin.text.Regex NUMBERED_PATTERN = new kotlin.text.Regex("^(\\d{1,4})[.)] ");
    /**
     * Matches a whole string with exactly one "@", at least one "." after it, and no whitespace,
     * colon or slash anywhere.
     */
    public static final kotlin.text.Regex EMAIL_PATTERN = new kotlin.text.Regex("^[^@\\s:/]+@[^@\\s:/]+\\.[^@\\s:/]+$");
    /**
     * Matches a whole string with no whitespace or colon that has a "." preceded by characters
     * free of "/", "?" and "#".
     */
    public static final kotlin.text.Regex DOMAIN_PATTERN = new kotlin.text.Regex("^[^\\s:/?#]+\\.[^\\s:]+$");

    // Sort rank of a mark: link first, then bold, italic, underline, strike.
    public static final int markOrder(MarkType mark) {
        // The same ordinals give </b>, </i>, </u>, </s> and </a> in closingTag, so ordinal 4 is
        // the link mark. toHtml opens tags in ascending rank, so a link wraps any other marks on
        // the same segment.
        switch (mark.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 0;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Adds a span of markType over [i, i2) with the trimmed str as href, then normalizes against
     * body length i3. An empty or reversed range returns list unchanged. applyMark also calls this
     * for non-link marks, where normalization merges the new span into touching spans of the same
     * mark and href.
     */
    public static final List addLink(List list, int i, int i2, MarkType markType, String str, int i3) {
        if (i2 <= i) {
            return list;
        }
        // Existing links inside the range are cut out first, so only the new link remains there;
        // without this, normalizeSpans would keep whichever overlapping link starts first and clip
        // the other.
        if (markType == MarkType.LINK) {
            list = removeMark(list, i, i2, markType);
        }
        return normalizeSpans(i3, kotlin.collections.CollectionsKt.plus((java.util.Collection) list, new LinkSpan(i, i2, markType, kotlin.text.StringsKt.trim((CharSequence) str).toString())));
    }

    /**
     * Decides whether toHtml puts a <br> between two adjacent blocks: yes when both are plain
     * lines or when either is a blank plain line, otherwise no, so a list, quote or heading next
     * to non-blank text gets no extra break.
     */
    public static final boolean needsBreakBetween(Block block, Block block2) {
        boolean z;
        boolean z2;
        if ((block instanceof PlainText) && (block2 instanceof PlainText)) {
            return true;
        }
        if ((block instanceof PlainText) && ((PlainText) block).blank) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return z;
        }
        if ((block2 instanceof PlainText) && ((PlainText) block2).blank) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            return z2;
        }
        return z;
    }

    /**
     * Clears markType from [i, i2) and returns a new list; spans of other marks and spans not
     * overlapping the range pass through unchanged. An overlapping span is replaced by its parts
     * outside the range, zero, one or two of them. Example: bold [2,10] with range [4,6] becomes
     * [2,4] and [6,10]. The result is not normalized.
     */
    public static final List removeMark(List list, int i, int i2, MarkType markType) {
        if (i2 <= i) {
            return list;
        }
        List dVar = new ArrayList();
        for (Object obj : list) {
            LinkSpan jVar = (LinkSpan) obj;
            // end <= i and start >= i2 treat the range as half-open, so a span that only touches
            // it is kept whole.
            if (jVar.mark != markType || jVar.end <= i || jVar.start >= i2) {
                dVar.add(obj);
            } else {
                if (jVar.start < i) {
                    dVar.add(LinkSpan.copy(jVar, 0, i, 13));
                }
                if (jVar.end > i2) {
                    dVar.add(LinkSpan.copy(jVar, i2, 0, 14));
                }
            }
        }
        return dVar;
    }

    /**
     * Gives the closing tag for an open tag's mark by the same ordinal mapping that toHtml uses
     * for the opening tags.
     */
    public static final String closingTag(OpenTag openTag) {
        switch (openTag.mark.ordinal()) {
            case 0:
                return "</b>";
            case 1:
                return "</i>";
            case 2:
                return "</u>";
            case 3:
                return "</s>";
            case 4:
                return "</a>";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // Converts the body line by line into blocks, then joins runs of list items and quotes.
    public static final String toHtml(LansalinBody body) {
        String text = body.text;
        List spans = body.spans;
        // Spans are normalized first, so within each mark they are clamped to the text, non-empty
        // and non-overlapping before each line is cut into segments.
        Iterable normalized = normalizeSpans(text.length(), spans);
        ArrayList blocks = new ArrayList<>();
        int lineStart = 0;
        while (true) {
            // Each pass handles one line up to the next newline or the end of text; a text ending
            // in a newline therefore yields a final empty line, and an empty text yields one blank
            // line.
            int newline = kotlin.text.StringsKt.indexOf(text, '\n', lineStart, false);
            int lineEnd;
            if (newline < 0) {
                lineEnd = text.length();
            } else {
                lineEnd = newline;
            }
            String line = text.substring(lineStart, lineEnd);
            LinePrefix prefix = parseLinePrefix(line);
            // Marks and text are taken from after the prefix, so prefix characters are never
            // emitted even when a span covers them.
            int contentStart = lineStart + (prefix != null ? prefix.getLength() : 0);
            String html;
            // An empty content line, such as a bare prefix, renders as an empty string without
            // looking at spans.
            if (lineEnd <= contentStart) {
                html = "";
            } else {
                ArrayList lineSpans = new ArrayList<>();
                for (Object o : normalized) {
                    LinkSpan span = (LinkSpan) o;
                    // Spans that overlap the content range, including ones that cross line breaks;
                    // their parts outside this line are cut off by the line's own bounds below.
                    if (span.end > contentStart && span.start < lineEnd) {
                        lineSpans.add(o);
                    }
                }
                if (lineSpans.isEmpty()) {
                    html = HtmlFormat.escape(text.substring(contentStart, lineEnd));
                } else {
                    // The boundary set holds the content bounds plus every span start and end
                    // inside them, sorted and free of duplicates through the TreeSet; consecutive
                    // pairs then form segments over which the set of covering spans does not
                    // change.
                    Integer[] bounds = {contentStart, lineEnd};
                    TreeSet boundarySet = new TreeSet<>();
                    kotlin.collections.ArraysKt.toCollection(bounds, boundarySet);
                    int spanCount = lineSpans.size();
                    int spanIndex = 0;
                    while (spanIndex < spanCount) {
                        Object o = lineSpans.get(spanIndex);
                        spanIndex++;
                        LinkSpan span = (LinkSpan) o;
                        int spanStart = span.start;
                        if (contentStart <= spanStart && spanStart <= lineEnd) {
                            boundarySet.add(spanStart);
                        }
                        int spanEnd = span.end;
                        if (contentStart <= spanEnd && spanEnd <= lineEnd) {
                            boundarySet.add(spanEnd);
                        }
                    }
                    List boundaries = kotlin.collections.CollectionsKt.toList(boundarySet);
                    StringBuilder builder = new StringBuilder();
                    ArrayList openTags = new ArrayList<>();
                    int last = boundaries.size() - 1;
                    int index = 0;
                    // Example: on "abcdefghi" with bold [0,6] and italic [3,9], boundaries are 0,
                    // 3, 6, 9, and the loop emits <b>abc<i>def</i></b><i>ghi</i>, closing and
                    // reopening italic so tags stay properly nested.
                    while (index < last) {
                        int segmentStart = ((Number) boundaries.get(index)).intValue();
                        index++;
                        int segmentEnd = ((Number) boundaries.get(index)).intValue();
                        if (segmentEnd > segmentStart) {
                            ArrayList covering = new ArrayList<>();
                            int count = lineSpans.size();
                            int j = 0;
                            while (j < count) {
                                Object o = lineSpans.get(j);
                                j++;
                                LinkSpan span = (LinkSpan) o;
                                // A span counts only when it covers the whole segment; because no
                                // span boundary lies strictly inside a segment, each span
                                // overlapping it covers it fully.
                                if (span.start <= segmentStart && span.end >= segmentEnd) {
                                    covering.add(o);
                                }
                            }
                            ArrayList tags = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(covering, 10));
                            int coveringCount = covering.size();
                            int k = 0;
                            while (k < coveringCount) {
                                Object o = covering.get(k);
                                k++;
                                LinkSpan span = (LinkSpan) o;
                                tags.add(new OpenTag(span.mark, kotlin.text.StringsKt.trim((CharSequence) span.href).toString()));
                            }
                            // Sorting by markOrder gives every segment the same tag order, which
                            // the prefix comparison below depends on to reuse tags that are
                            // already open.
                            List wanted = kotlin.collections.CollectionsKt.sortedWith(tags, (a, b) -> Integer.compare(markOrder(((OpenTag) a).mark), markOrder(((OpenTag) b).mark)));
                            // Keep the tags both segments share, close the rest, open the new ones.
                            int common;
                            for (common = 0; common < openTags.size() && common < wanted.size()
                                    && Objects.equals(openTags.get(common), wanted.get(common)); common++) {}
                            // Tags past the shared prefix close innermost first, keeping the
                            // output nested even when an outer tag must close and reopen for the
                            // next segment.
                            while (openTags.size() > common) {
                                builder.append(closingTag((OpenTag) openTags.remove(openTags.size() - 1)));
                            }
                            int wantedCount = wanted.size();
                            for (; common < wantedCount; common++) {
                                openTags.add(wanted.get(common));
                                OpenTag tag = (OpenTag) wanted.get(common);
                                String opening;
                                switch (tag.mark.ordinal()) {
                                    case 0:
                                        opening = "<b>";
                                        break;
                                    case 1:
                                        opening = "<i>";
                                        break;
                                    case 2:
                                        opening = "<u>";
                                        break;
                                    case 3:
                                        opening = "<s>";
                                        break;
                                    case 4:
                                        // The href is escaped, with double quotes as &quot;, so it
                                        // cannot end the attribute value early.
                                        opening = "<a href=\"" + kotlin.text.StringsKt.replace(HtmlFormat.escape(tag.href), "\"", "&quot;", false)
                                                + "\">";
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                                builder.append(opening);
                            }
                            // Each segment's text is HTML-escaped after its tags are opened.
                            builder.append(HtmlFormat.escape(text.substring(segmentStart, segmentEnd)));
                        }
                    }
                    // Tags still open after the last segment close here, innermost first, so each
                    // line's HTML is self-contained and no tag runs across a line break.
                    while (!openTags.isEmpty()) {
                        builder.append(closingTag((OpenTag) openTags.remove(openTags.size() - 1)));
                    }
                    html = builder.toString();
                }
            }
            Object block;
            if (prefix == null) {
                // Blank is judged on the raw line, so only a truly empty line counts; a line of
                // spaces is not blank.
                block = new PlainText(html, line.length() == 0);
            } else if (prefix instanceof BulletSwipeAction) {
                block = new Item(0, html, false);
            } else if (prefix instanceof OrderedItem) {
                block = new Item(((OrderedItem) prefix).number, html, true);
            } else if (prefix instanceof QuoteMark) {
                block = new QuoteBlock(html);
            } else {
                if (!(prefix instanceof HeadingMark)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                block = new Heading(html, ((HeadingMark) prefix).level);
            }
            blocks.add(block);
            // The last line has no newline after it, so the walk ends right after adding its
            // block.
            if (newline < 0) {
                break;
            }
            lineStart = newline + 1;
        }
        // Second pass: blocks become HTML in order, with previous holding the last block written
        // so needsBreakBetween can decide on a <br> before the next one.
        StringBuilder out = new StringBuilder();
        int index = 0;
        Block previous = null;
        while (index < blocks.size()) {
            Block block = (Block) blocks.get(index);
            if (block instanceof PlainText) {
                if (previous != null && needsBreakBetween(previous, block)) {
                    out.append("<br>");
                }
                out.append(((PlainText) block).html);
            } else {
                if (!(block instanceof Heading)) {
                    if (block instanceof QuoteBlock) {
                        // Consecutive quote lines merge into one blockquote joined by <br>. The
                        // loop leaves index at the first non-quote block, so continue skips the
                        // index++ at the bottom.
                        ArrayList quotes = new ArrayList<>();
                        for (; index < blocks.size(); index++) {
                            Object o = blocks.get(index);
                            QuoteBlock quote;
                            if (o instanceof QuoteBlock) {
                                quote = (QuoteBlock) o;
                            } else {
                                quote = null;
                            }
                            if (quote == null) {
                                break;
                            }
                            quotes.add(quote);
                        }
                        if (previous != null && needsBreakBetween(previous, (Block) kotlin.collections.CollectionsKt.first((List) quotes))) {
                            out.append("<br>");
                        }
                        out.append("<blockquote>");
                        out.append(kotlin.collections.CollectionsKt.joinToString(quotes, "<br>", "", "", -1, "...", (kotlin.jvm.functions.Function1) q -> ((QuoteBlock) q).html));
                        out.append("</blockquote>");
                        previous = (Block) kotlin.collections.CollectionsKt.last((List) quotes);
                        continue;
                    }
                    if (!(block instanceof Item)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // A run of items forms one list only while the ordered flag stays the same, so
                    // a bullet directly after a numbered item starts a new <ul>.
                    boolean ordered = ((Item) block).ordered;
                    ArrayList items = new ArrayList<>();
                    for (; index < blocks.size(); index++) {
                        Object o = blocks.get(index);
                        Item item;
                        if (o instanceof Item) {
                            item = (Item) o;
                        } else {
                            item = null;
                        }
                        if (item == null || item.ordered != ordered) {
                            break;
                        }
                        items.add(item);
                    }
                    if (previous != null && needsBreakBetween(previous, (Block) kotlin.collections.CollectionsKt.first((List) items))) {
                        out.append("<br>");
                    }
                    StringBuilder listBuilder = new StringBuilder();
                    String listHtml;
                    if (!ordered) {
                        listBuilder.append("<ul>");
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            Object o = items.get(i);
                            i++;
                            Item item = (Item) o;
                            listBuilder.append("<li>");
                            listBuilder.append(item.html);
                            listBuilder.append("</li>");
                        }
                        listHtml = listBuilder.append("</ul>").toString();
                    } else {
                        // The first number sets the ol start attribute, left out when it is 1;
                        // number then tracks the value the next item would get by counting on.
                        int number = ((Item) kotlin.collections.CollectionsKt.first((List) items)).number;
                        listBuilder.append(number == 1 ? "<ol>" : "<ol start=\"" + number + "\">");
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            Object o = items.get(i);
                            i++;
                            Item item = (Item) o;
                            int itemNumber = item.number;
                            // An item whose number differs from the expected one gets a value
                            // attribute and resets the count. Example: items 3, 4, 7, 8 give <ol
                            // start="3">, two plain <li>, then <li value="7"> and a plain <li> for
                            // 8.
                            if (itemNumber == number) {
                                listBuilder.append("<li>");
                            } else {
                                listBuilder.append("<li value=\"" + itemNumber + "\">");
                                number = item.number;
                            }
                            listBuilder.append(item.html);
                            listBuilder.append("</li>");
                            number++;
                        }
                        listHtml = listBuilder.append("</ol>").toString();
                    }
                    out.append(listHtml);
                    previous = (Block) kotlin.collections.CollectionsKt.last((List) items);
                    continue;
                }
                // A heading gets a break only when needsBreakBetween allows it, which for a
                // heading means next to a blank line.
                if (previous != null && needsBreakBetween(previous, block)) {
                    out.append("<br>");
                }
                Heading heading = (Heading) block;
                int level = heading.level;
                // The level comes from parseLinePrefix, so only h1 and h2 are produced.
                out.append("<h" + level + ">");
                out.append(heading.html);
                out.append("</h" + level + ">");
            }
            index++;
            previous = block;
        }
        return out.toString();
    }

    /**
     * Renders the body as plain text where each link is followed by its href in parentheses,
     * unless the link text already equals the trimmed href, or that href without "mailto:",
     * ignoring case. Example: text "write me" linked to href H gives "write me (H)". Without links
     * the text is returned as it is.
     */
    public static final String linksAsText(LansalinBody body) {
        Iterable<LinkSpan> normalizeSpans = normalizeSpans(body.text.length(), body.spans);
        List dVar = new ArrayList();
        for (LinkSpan jVar : normalizeSpans) {
            if (jVar.mark == MarkType.LINK) {
                dVar.add(jVar);
            }
        }
        // Normalized link spans never overlap, and sorting by start means each copied range below
        // begins at or after the previous link's end.
        List w0 = kotlin.collections.CollectionsKt.sortedWith(dVar, (a, b) -> Integer.compare(((LinkSpan) a).start, ((LinkSpan) b).start));
        String str = body.text;
        if (w0.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (LinkSpan jVar2 : (List<LinkSpan>) w0) {
            String substring = str.substring(jVar2.start, jVar2.end);
            // Copies from the previous link's end through this link's end, so the href note lands
            // right after the link text.
            sb.append(str, i, jVar2.end);
            String obj = kotlin.text.StringsKt.trim((CharSequence) jVar2.href).toString();
            if (!substring.equalsIgnoreCase(obj) && !substring.equalsIgnoreCase(kotlin.text.StringsKt.removePrefix(obj, (CharSequence) "mailto:"))) {
                sb.append(" (");
                sb.append(obj);
                sb.append(')');
            }
            i = jVar2.end;
        }
        sb.append(str, i, str.length());
        String sb2 = sb.toString();
        return sb2;
    }

    // True when every line touched by the selection already has the given block type.
    public static final boolean isBlockApplied(LansalinBody body, int selectionStart, int selectionEnd, LineKind type) {
        String str = body.text;
        // The selection is clamped to the text, with the end kept no smaller than the start, so
        // any input offsets are accepted.
        int start = kotlin.ranges.RangesKt.coerceIn(selectionStart, 0, str.length());
        ArrayList linesStarting = lineStartOffsets(start, kotlin.ranges.RangesKt.coerceIn(selectionEnd, start, str.length()), str);
        if (linesStarting.isEmpty()) {
            return true;
        }

        Iterator it = linesStarting.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            int k02 = kotlin.text.StringsKt.indexOf(str, '\n', intValue, false);
            if (k02 < 0) {
                k02 = str.length();
            }
            String line = str.substring(intValue, k02);
            LinePrefix qVar = parseLinePrefix(line);
            int ordinal = type.ordinal();

            boolean z;
            // LineKind ordinals 0 to 4 map to bullet, numbered, quote, heading level 1 and heading
            // level 2; the first line that does not match makes the result false.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            if (!(qVar instanceof HeadingMark) || ((HeadingMark) qVar).level != 2) {
                                z = false;
                            } else {
                                z = true;
                            }
                        } else if (!(qVar instanceof HeadingMark) || ((HeadingMark) qVar).level != 1) {
                            z = false;
                        } else {
                            z = true;
                        }
                    } else {
                        z = qVar instanceof QuoteMark;
                    }
                } else {
                    z = qVar instanceof OrderedItem;
                }
            } else {
                z = qVar instanceof BulletSwipeAction;
            }

            if (!z) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports whether markType is active over a selection [i, i2), or at a caret at i when the
     * range is empty or reversed.
     */
    public static final boolean isMarked(List list, int i, int i2, MarkType markType) {
        List dVar = new ArrayList();
        for (Object obj : list) {
            if (((LinkSpan) obj).mark == markType) {
                dVar.add(obj);
            }
        }
        if (dVar.isEmpty()) {
            return false;
        }
        // For a caret the test is start < i <= end, so a caret just after marked text counts as
        // marked and one just before it does not, matching applyEdit, which grows a non-link span
        // over text typed at its end.
        if (i >= i2) {
            boolean z2 = false;
            Iterator it = dVar.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                LinkSpan jVar = (LinkSpan) next;
                if (i > jVar.start && i <= jVar.end) {
                    z2 = true;
                    break;
                }
            }
            if (!z2) {
                return false;
            }
            return true;
        }
        // For a range, i3 jumps to the end of a span covering it and must reach i2 without a gap;
        // each jump moves forward because end > i3. Example: bold [0,3] and [3,6] with range [1,5]
        // jump 1 to 3 to 6, so the result is true though no single span covers the range.
        int i3 = i;
        while (true) {
            if (i3 < i2) {
                Iterator it2 = dVar.iterator();
                Object obj;
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    LinkSpan jVar2 = (LinkSpan) obj;
                    if (jVar2.start <= i3 && jVar2.end > i3) {
                        break;
                    }
                }
                LinkSpan linkSpan = (LinkSpan) obj;
                if (linkSpan != null) {
                    i3 = linkSpan.end;
                } else {
                    return false;
                }
            } else {
                break;
            }
        }
        return true;
    }

    /**
     * Checks prefixes in a fixed order and returns null for a plain line. Heading and numbered
     * prefixes carry the matched length, trailing space included, so callers can skip it; the
     * heading level is the count of "#".
     */
    public static final LinePrefix parseLinePrefix(String str) {
        if (kotlin.text.StringsKt.startsWith(str, "\u2022 ", false)) {
            return BulletSwipeAction.INSTANCE;
        }
        if (kotlin.text.StringsKt.startsWith(str, "> ", false)) {
            return QuoteMark.INSTANCE;
        }
        kotlin.text.MatchResult headingMatch = HEADING_PATTERN.find(str, 0);
        if (headingMatch != null) {
            return new HeadingMark(((String) headingMatch.getGroupValues().get(1)).length(), headingMatch.getValue().length());
        }
        kotlin.text.MatchResult numberMatch = NUMBERED_PATTERN.find(str, 0);
        if (numberMatch != null) {
            return new OrderedItem(Integer.parseInt((String) numberMatch.getGroupValues().get(1)), numberMatch.getValue().length());
        }
        return null;
    }

    /**
     * Returns the first link in list order whose range contains offset, counting both ends, so a
     * caret right before or after a link finds it; null when none does.
     */
    public static final LinkSpan linkAt(int offset, List spans) {
        Iterator iterator = spans.iterator();
        while (iterator.hasNext()) {
            LinkSpan span = (LinkSpan) iterator.next();
            if (span.mark == MarkType.LINK && offset >= span.start && offset <= span.end) {
                return span;
            }
        }
        return null;
    }

    /**
     * Returns a new list sorted by start, end and mark, in which spans are clamped to [0,
     * bodyLength], empty spans and links with a blank href are dropped, and spans of one mark
     * never overlap.
     */
    public static final List normalizeSpans(int bodyLength, List list) {
        if (list.isEmpty()) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        List list2 = new ArrayList();
        // Each mark is processed on its own, so merging and clipping compare only spans of that
        // mark, which sit contiguous at the end of list2 until the final sort.
        Iterator marks = java.util.Arrays.asList(MarkType.values()).iterator();
        while (marks.hasNext()) {
            MarkType markType = (MarkType) marks.next();
            kotlin.sequences.Sequence seq = kotlin.sequences.SequencesKt.map(new kotlin.sequences.FilteringSequence(kotlin.collections.CollectionsKt.asSequence(list), true, (kotlin.jvm.functions.Function1) o -> ((LinkSpan) o).mark == markType), (kotlin.jvm.functions.Function1) o -> LinkSpan.copy((LinkSpan) o, kotlin.ranges.RangesKt.coerceIn(((LinkSpan) o).start, 0, bodyLength), kotlin.ranges.RangesKt.coerceIn(((LinkSpan) o).end, 0, bodyLength), 12));
            kotlin.jvm.functions.Function1 startOf = o -> ((LinkSpan) o).end > ((LinkSpan) o).start;
            kotlin.sequences.FilteringSequence sequence = new kotlin.sequences.FilteringSequence(seq, true, startOf);
            kotlin.jvm.functions.Function1 predicate = o -> markType != MarkType.LINK || !kotlin.text.StringsKt.isBlank(((LinkSpan) o).href);
            kotlin.sequences.FilteringSequence filtered = new kotlin.sequences.FilteringSequence(sequence, true, predicate);
            // Sorting by start then end lets each span be checked against only the last span kept
            // for this mark.
            java.util.Comparator compareBy = kotlin.comparisons.ComparisonsKt.compareBy((kotlin.jvm.functions.Function1) o -> ((LinkSpan) o).start, (kotlin.jvm.functions.Function1) o -> ((LinkSpan) o).end);
            Iterator it2 = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.sortedWith(filtered, compareBy)).iterator();
            while (it2.hasNext()) {
                LinkSpan linkSpan = (LinkSpan) it2.next();
                LinkSpan linkSpan2 = (LinkSpan) kotlin.collections.CollectionsKt.lastOrNull(list2);
                if (linkSpan2 != null) {
                    int i = linkSpan2.end;
                    // Same mark and href touching or overlapping: extend the previous span.
                    if (linkSpan2.mark == markType && Objects.equals(linkSpan2.href, linkSpan.href) && linkSpan.start <= i) {
                        list2.set(list2.size() - 1, LinkSpan.copy(linkSpan2, 0, Math.max(i, linkSpan.end), 13));
                        continue;
                    }
                }
                // A span with a different href that overlaps the last kept one loses its
                // overlapping head, and is dropped if nothing remains. Example: link [0,5] to A
                // and link [3,8] to B leave [0,5] and [5,8], while bold [0,5] and [3,8] with equal
                // hrefs merge into [0,8].
                if (linkSpan2 == null || linkSpan2.mark != markType || linkSpan.start >= linkSpan2.end) {
                    list2.add(linkSpan);
                } else {
                    LinkSpan copy = LinkSpan.copy(linkSpan, linkSpan2.end, 0, 14);
                    if (copy.end > copy.start) {
                        list2.add(copy);
                    }
                }
            }
        }
        java.util.Comparator g = kotlin.comparisons.ComparisonsKt.compareBy((kotlin.jvm.functions.Function1) o -> ((LinkSpan) o).start, (kotlin.jvm.functions.Function1) o -> ((LinkSpan) o).end, (kotlin.jvm.functions.Function1) o -> ((LinkSpan) o).mark);
        return kotlin.collections.CollectionsKt.sortedWith(list2, g);
    }

    // Moves the spans along with a text edit found by comparing common prefix and suffix.
    public static final List applyEdit(String str, String str2, List list) {
        String str3 = str;
        String str4 = str2;
        if (list.isEmpty() || str3.equals(str4)) {
            return normalizeSpans(str2.length(), list);
        }
        // i becomes the length of the common prefix of the old and new text.
        int min = Math.min(str.length(), str2.length());
        int i = 0;
        while (i < min && str3.charAt(i) == str4.charAt(i)) {
            i++;
        }
        // The suffix search is capped at min - i so prefix and suffix never overlap in the shorter
        // text. Example: "abcd" to "abXcd" gives prefix 2 and suffix 2, so nothing is removed and
        // one character is inserted.
        int i2 = min - i;
        int i3 = 0;
        while (i3 < i2 && str3.charAt(str.length() - 1 - i3) == str4.charAt(str2.length() - 1 - i3)) {
            i3++;
        }
        // length is where the changed region ends in the old text, i4 how many characters were
        // removed and length2 how many were inserted; the region starts at i in both texts.
        int length = str.length() - i3;
        int i4 = length - i;
        int length2 = (str2.length() - i3) - i;
        List dVar = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (LinkSpan jVar : (List<LinkSpan>) list) {
            int i5 = jVar.start;
            // A start before the edit stays; one after the old region shifts by the size change;
            // one inside it moves to the end of the inserted text.
            if (i5 >= i) {
                if (i5 >= length) {
                    i5 = (i5 - i4) + length2;
                } else {
                    i5 = i + length2;
                }
            }
            int i6 = jVar.end;
            // An end inside the region moves to i. A link ending exactly at the point of a pure
            // insertion keeps its end, so typing after a link does not extend it while other marks
            // grow. Example: bold [0,3] on "abc" becomes [0,4] after typing "d"; a link there
            // stays [0,3].
            if (!(jVar.mark == MarkType.LINK && i4 == 0 && i6 == i) && i6 >= i) {
                i6 = i6 >= length ? (i6 - i4) + length2 : i;
            }
            dVar.add(LinkSpan.copy(jVar, i5, i6, 12));
        }

        List dVarApplied = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dVar, 10));
        for (Object obj : dVar) {
            LinkSpan jVar2 = (LinkSpan) obj;
            // A span inside a replaced region can end up with end before start; its end is raised
            // to its start, leaving an empty span that normalizeSpans then drops.
            dVarApplied.add(jVar2.end < jVar2.start ? LinkSpan.copy(jVar2, 0, jVar2.start, 13) : jVar2);
        }

        return normalizeSpans(str2.length(), dVarApplied);
    }

    /**
     * Moves spans for a known edit at start that removed removedLength characters and inserted
     * insertedLength. Positions at or after the removed range shift by the size change; a start
     * inside it moves after the inserted text and an end inside it moves to start.
     */
    public static final List shiftSpans(List list, int start, int removedLength, int insertedLength) {
        if (!list.isEmpty() && (removedLength != 0 || insertedLength != 0)) {
            int removedEnd = start + removedLength;
            List dVar = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (LinkSpan jVar2 : (List<LinkSpan>) list) {
                int i = jVar2.start;
                if (i >= start) {
                    i = i >= removedEnd ? i - removedLength + insertedLength : start + insertedLength;
                }
                int i2 = jVar2.end;
                if (i2 >= start) {
                    // With nothing removed, an end equal to start shifts, so a span ending at the
                    // insertion point grows over the new text, links included.
                    i2 = i2 >= removedEnd ? i2 - removedLength + insertedLength : start;
                }
                dVar.add(LinkSpan.copy(jVar2, i, i2, 12));
            }
            // Spans left empty are dropped; the result is not normalized, and for an empty list or
            // an edit that changes nothing the input list itself is returned.
            List dVar2 = new ArrayList();
            list = dVar2;
            for (Object obj : dVar) {
                if (((LinkSpan) obj).end > ((LinkSpan) obj).start) {
                    dVar2.add(obj);
                }
            }
        }
        return list;
    }

    /**
     * Applies mark to a non-empty selection and returns a new body with the same text; an empty or
     * reversed selection returns body unchanged.
     */
    public static final LansalinBody applyMark(LansalinBody body, int selectionStart, int selectionEnd, MarkType mark, String str) {
        if (selectionEnd <= selectionStart) {
            return body;
        }
        // Links are always set, replacing any link in the range. Other marks toggle: if isMarked
        // finds the whole selection covered the mark is removed there, otherwise it is added with
        // str as href.
        List dVar = mark == MarkType.LINK ? addLink(body.spans, selectionStart, selectionEnd, mark, str, body.text.length()) : isMarked(body.spans, selectionStart, selectionEnd, mark) ? removeMark(body.spans, selectionStart, selectionEnd, mark) : addLink(body.spans, selectionStart, selectionEnd, mark, str, body.text.length());
        return new LansalinBody(body.text, normalizeSpans(body.text.length(), dVar));
    }

    /**
     * Lists the start offset of every line that overlaps [start, end) in str, beginning with the
     * line that holds start.
     */
    public static final ArrayList lineStartOffsets(int start, int end, String str) {
        ArrayList dVar = new ArrayList();
        // Searching back from start - 1 finds the newline ending the previous line; when start
        // sits right after a newline, that newline is found and start itself is the line start.
        // Example: on "ab\ncd\nef" with start 1 and end 4 the result is 0 and 3.
        int q0 = kotlin.text.StringsKt.lastIndexOf(str, '\n', start - 1 < 0 ? 0 : start - 1, false);
        int i;
        if (start == 0 || q0 < 0) {
            i = 0;
        } else {
            i = q0 + 1;
        }
        while (true) {
            dVar.add(Integer.valueOf(i));
            int k0 = kotlin.text.StringsKt.indexOf(str, '\n', i, false);
            // A newline at or after end - 1 stops the walk, so a selection ending at or just after
            // a line break does not include the next line. At least one offset is always returned.
            if (k0 < 0 || k0 + 1 >= end) {
                return dVar;
            }
            i = k0 + 1;
        }
    }
}
