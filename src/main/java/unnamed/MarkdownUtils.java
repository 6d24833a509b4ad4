/*
 * Keeps styled text as a plain string plus a list of SpanRange values, each a [start, end) range
 * with a type and a URL, and rewrites that list for formatting commands and text edits.
 * addAnnotation, withAnnotation and remapSpans finish by passing the list through mergeSpans,
 * which regroups spans by type, sorts them, and joins or trims same-type overlaps. parseBlockStart
 * reads a marker from the start of each line. toHtml combines those markers with the merged spans,
 * and lineStartOffsets with isLineRangeOfType answers per-line block questions for a selection.
 * Every member is static, and the only fields are the final patterns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Helpers for styled text: adding, removing, merging and remapping spans, parsing line markers
 * and exporting to HTML.
 */
public abstract class MarkdownUtils {
    /**
     * Matches one or two '#' followed by a space at the start of a line; parseBlockStart uses the
     * length of group 1 as the heading level.
     */
    public static final DateFormatHolder headingPattern = new DateFormatHolder("^(#{1,2}) ");
    /**
     * Matches an http, https or mailto scheme at the very start.
     */
    public static final DateFormatHolder linkPattern = new DateFormatHolder("^(https?|mailto):", 0);
    /**
     * One to four digits, then '.' or ')' and a space; group 1 is parsed as the list number, so it
     * is at most 9999.
     */
    public static final DateFormatHolder orderedListPattern = new DateFormatHolder("^(\\d{1,4})[.)] ");
    public static final DateFormatHolder emailPattern = new DateFormatHolder("^[^@\\s:/]+@[^@\\s:/]+\\.[^@\\s:/]+$");
    /**
     * Accepts only a whole string whose first part, free of whitespace, ':', '/', '?' and '#', is
     * followed by a dot and then text with no whitespace or ':'.
     */
    public static final DateFormatHolder urlPattern = new DateFormatHolder("^[^\\s:/?#]+\\.[^\\s:]+$");

    /**
     * Adds a span of {@code annotation} over {@code [start, end)} and merges the result. A
     * {@link SpanType#LINK} first removes any existing link over that range.
     */
    public static final List addAnnotation(List spans, int start, int end, final SpanType annotation, String linkUrl, int textLength) {
        // A null list or type fails here with NullPointerException before any work.
        spans.getClass();
        annotation.getClass();
        // An empty or inverted range returns the given list itself, not a merged copy.
        if (end <= start) {
            return spans;
        }
        // Clearing links first lets the new link replace and trim any link it overlaps, rather
        // than compete with it in mergeSpans, where overlapping links with different URLs get cut.
        if (annotation == SpanType.LINK) {
            spans = removeAnnotation(spans, start, end, SpanType.LINK);
        }
        // The URL is trimmed for every annotation type, not only links.
        String trimmedUrl = StringUtils.trim(linkUrl).toString();
        // The new span is appended and the whole list merged against textLength.
        return mergeSpans(textLength, ListUtils.plus(spans, new SpanRange(start, end, annotation, trimmedUrl)));
    }

    /**
     * A break goes between two paragraphs, after a blank paragraph, and before a blank paragraph
     * that follows any other block; a heading followed by a non-blank paragraph gets none.
     */
    public static final boolean needsLineBreak(HtmlBlock previous, HtmlBlock current) {
        if (previous instanceof HtmlParagraph) {
            return (current instanceof HtmlParagraph) || ((HtmlParagraph) previous).blank;
        } else {
            return (current instanceof HtmlParagraph) && ((HtmlParagraph) current).blank;
        }
    }

    /**
     * Removes {@code annotation} from {@code [start, end)}, trimming any span that partially
     * overlaps the range. The complement of {@link #addAnnotation}.
     */
    public static final List removeAnnotation(List spans, int start, int end, final SpanType annotation) {
        // A null list or type fails here with NullPointerException.
        spans.getClass();
        annotation.getClass();
        if (end <= start) {
            return spans;
        }
        ArrayList result = new ArrayList();
        for (Object obj : spans) {
            final SpanRange range = (SpanRange) obj;
            // Overlap is strict on both sides, so a span that only touches the range, like [0,4)
            // against [4,6), is kept whole.
            if (!(range.type == annotation && range.end > start && range.start < end)) {
                result.add(range);
            } else {
                // Parts outside the range survive: bold [2,10) with [4,6) removed becomes [2,4)
                // and [6,10), and the result is not merged afterwards.
                if (range.start < start) {
                    result.add(SpanRange.copy(range, 0, start, 13));
                }
                if (range.end > end) {
                    result.add(SpanRange.copy(range, end, 0, 14));
                }
            }
        }
        return result;
    }

    /**
     * Ordinal order matches the opening tags in toHtml; any other ordinal reports through Errors2
     * and yields null.
     */
    public static final String closingTag(InlineTag tag) {
        switch (tag.type.ordinal()) {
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
        }
        Errors2.noWhenBranchMatched();
        return null;
    }

    /**
     * Converts a body to HTML: line markers become headings, lists and block quotes, spans become
     * nested inline tags, and the text itself is escaped.
     */
    public static final String toHtml(StyledText markdownBody) {
        String text = markdownBody.text;
        List spans = markdownBody.spans;
        // Spans are merged against the whole text once, before the text is cut into lines.
        List merged = mergeSpans(text.length(), spans);
        ArrayList blocks = new ArrayList<>();
        int i = 0;
        // Produces one block per line. The loop ends after the piece with no '\n', so "a\n" gives
        // two blocks, the second an empty paragraph.
        while (true) {
            int lineBreak = StringUtils.indexOf(text, '\n', i, 4);
            int length;
            if (lineBreak < 0) {
                length = text.length();
            } else {
                length = lineBreak;
            }
            String substring = text.substring(i, length);
            BlockMarker marker = parseBlockStart(substring);
            // Absolute offset where line content begins after its marker; a line "## Hi" starting
            // at offset 10 has content from 13.
            int codePointCount = i + (marker != null ? marker.getLength() : 0);
            String changeTextSelection;
            // A line holding only a marker, or nothing at all, gets empty content.
            if (length <= codePointCount) {
                changeTextSelection = "";
            } else {
                ArrayList lineSpans = new ArrayList<>();
                for (Object obj : merged) {
                    final SpanRange range = (SpanRange) obj;
                    // Only spans that overlap [content start, line end) take part, so a span
                    // crossing a newline is emitted as separate tags on each line.
                    if (range.end > codePointCount && range.start < length) {
                        lineSpans.add(obj);
                    }
                }
                if (lineSpans.isEmpty()) {
                    changeTextSelection = HtmlUtils.escape(text.substring(codePointCount, length));
                } else {
                    // Boundaries are the content edges plus every span edge inside them. The
                    // TreeSet sorts them and drops duplicates, so within each adjacent pair the
                    // set of covering spans stays the same.
                    Integer[] integers = {codePointCount, length};
                    TreeSet boundarySet = new TreeSet<>();
                    ArrayUtil.toCollection(integers, boundarySet);
                    Iterator it = lineSpans.iterator();
                    while (it.hasNext()) {
                        final SpanRange range2 = (SpanRange) it.next();
                        int i2 = range2.start;
                        if (codePointCount <= i2 && i2 <= length) {
                            boundarySet.add(Integer.valueOf(i2));
                        }
                        int i3 = range2.end;
                        if (codePointCount <= i3 && i3 <= length) {
                            boundarySet.add(Integer.valueOf(i3));
                        }
                    }
                    List<Integer> boundaries = ListUtils.toList(boundarySet);
                    StringBuilder sb = new StringBuilder();
                    ArrayList openTags = new ArrayList<>();
                    int i4 = 0;
                    int size = boundaries.size() - 1;
                    while (i4 < size) {
                        int intValue = ((Number) boundaries.get(i4)).intValue();
                        i4++;
                        int intValue2 = ((Number) boundaries.get(i4)).intValue();
                        if (intValue2 > intValue) {
                            ArrayList covering = new ArrayList<>();
                            Iterator it2 = lineSpans.iterator();
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                final SpanRange range3 = (SpanRange) next;
                                // Segments are cut at every span edge, so a span either covers a
                                // segment whole or not at all.
                                if (range3.start <= intValue && range3.end >= intValue2) {
                                    covering.add(next);
                                }
                            }
                            ArrayList tagList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(covering, 10));
                            Iterator it3 = covering.iterator();
                            while (it3.hasNext()) {
                                final SpanRange coveringRange = (SpanRange) it3.next();
                                tagList.add(new InlineTag(coveringRange.type, StringUtils.trim(coveringRange.url).toString()));
                            }
                            List tags = ListUtils.sortedWith(tagList, new Comparators((byte) 15));
                            // Open tags are kept up to the first position where they differ from
                            // this segment's sorted tags. Tags beyond that point close innermost
                            // first, and the missing ones open. For example, open [b, i] followed
                            // by a segment needing only [b] emits </i> and keeps <b>.
                            int i5 = 0;
                            while (i5 < openTags.size() && i5 < tags.size() && ObjectEquality.areEqual(openTags.get(i5), tags.get(i5))) {
                                i5++;
                            }
                            while (openTags.size() > i5) {
                                sb.append(closingTag((InlineTag) openTags.remove(openTags.size() - 1)));
                            }
                            int size2 = tags.size();
                            while (i5 < size2) {
                                openTags.add(tags.get(i5));
                                InlineTag tag = (InlineTag) tags.get(i5);
                                String opening;
                                switch (tag.type.ordinal()) {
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
                                        // The href is HTML-escaped, and any double quote still
                                        // left becomes &quot;, so the URL stays inside the
                                        // attribute.
                                        opening = StringConcat.concat("<a href=\"", StringExt.replace(HtmlUtils.escape(tag.url), "\"", "&quot;"), "\">");
                                        break;
                                    default:
                                        Errors2.noWhenBranchMatched();
                                        return null;
                                }
                                sb.append(opening);
                                i5++;
                            }
                            sb.append(HtmlUtils.escape(text.substring(intValue, intValue2)));
                        }
                    }
                    // Every tag opened on this line closes at its end, so inline tags never reach
                    // into the next block.
                    while (!openTags.isEmpty()) {
                        sb.append(closingTag((InlineTag) openTags.remove(openTags.size() - 1)));
                    }
                    changeTextSelection = sb.toString();
                }
            }
            Object block;
            if (marker == null) {
                // Blank means the raw line is empty; a line of spaces is a non-blank paragraph.
                block = new HtmlParagraph(changeTextSelection, substring.length() == 0);
            } else if (marker instanceof BulletMarker) {
                // Bullet items carry number 0 and ordered false; numbered items keep their parsed
                // number.
                block = new HtmlListItem(0, changeTextSelection, false);
            } else if (marker instanceof OrderedMarker) {
                block = new HtmlListItem(((OrderedMarker) marker).number, changeTextSelection, true);
            } else if (marker instanceof QuoteMarker) {
                block = new HtmlQuote(changeTextSelection);
            } else if (marker instanceof HeadingMarker) {
                block = new HtmlHeading(changeTextSelection, ((HeadingMarker) marker).level);
            } else {
                Errors2.noWhenBranchMatched();
                return null;
            }
            blocks.add(block);
            if (lineBreak < 0) {
                break;
            }
            // Skips the newline itself; the next line starts one past it.
            i = lineBreak + 1;
        }
        // Second pass: runs of quotes and runs of list items are grouped, and other blocks are
        // written one at a time, with <br> wherever needsLineBreak asks for it.
        StringBuilder sb2 = new StringBuilder();
        HtmlBlock previous = null;
        int i6 = 0;
        while (i6 < blocks.size()) {
            final HtmlBlock current = (HtmlBlock) blocks.get(i6);
            if (current instanceof HtmlParagraph) {
                if (previous != null && needsLineBreak(previous, current)) {
                    sb2.append("<br>");
                }
                sb2.append(((HtmlParagraph) current).text);
            } else if (current instanceof HtmlHeading) {
                if (previous != null && needsLineBreak(previous, current)) {
                    sb2.append("<br>");
                }
                int i7 = ((HtmlHeading) current).level;
                sb2.append("<h" + i7 + ">");
                sb2.append(((HtmlHeading) current).text);
                sb2.append("</h" + i7 + ">");
            } else if (current instanceof HtmlQuote) {
                ArrayList quotes = new ArrayList<>();
                // Collects consecutive quote blocks into one blockquote; i6 already points past
                // the run, so the loop continues without the increment at its end.
                while (i6 < blocks.size()) {
                    Object element = blocks.get(i6);
                    HtmlQuote quote = element instanceof HtmlQuote ? (HtmlQuote) element : null;
                    if (quote == null) {
                        break;
                    }
                    quotes.add(quote);
                    i6++;
                }
                // The break is decided against the first quote of the run, and previous becomes
                // the last quote.
                if (previous != null && needsLineBreak(previous, (HtmlBlock) ListUtils.first(quotes))) {
                    sb2.append("<br>");
                }
                sb2.append("<blockquote>");
                sb2.append(ListUtils.joinToString(quotes, "<br>", null, null, new MarkdownLambdas((byte) 17), 30));
                sb2.append("</blockquote>");
                previous = (HtmlBlock) ListUtils.last(quotes);
                continue;
            } else if (current instanceof HtmlListItem) {
                final boolean ordered = ((HtmlListItem) current).ordered;
                ArrayList items = new ArrayList<>();
                // A run stops at the first block that is not a list item or whose ordered flag
                // differs, so bullets followed by numbered lines make two lists.
                while (i6 < blocks.size()) {
                    Object element2 = blocks.get(i6);
                    HtmlListItem item = element2 instanceof HtmlListItem ? (HtmlListItem) element2 : null;
                    if (item == null || item.ordered != ordered) {
                        break;
                    }
                    items.add(item);
                    i6++;
                }
                if (previous != null && needsLineBreak(previous, (HtmlBlock) ListUtils.first(items))) {
                    sb2.append("<br>");
                }
                StringBuilder sb3 = new StringBuilder();
                if (ordered) {
                    // i8 is the number the next item would get automatically, and a first number
                    // other than 1 goes into a start attribute. An item that differs writes its
                    // own value and resets the count, so items 3, 4, 7 give <ol start="3">, <li>,
                    // <li>, <li value="7">.
                    int i8 = ((HtmlListItem) ListUtils.first(items)).number;
                    sb3.append((i8 == 1) ? "<ol>" : app.util.Strings.wrap(i8, "<ol start=\"", "\">"));
                    Iterator it4 = items.iterator();
                    while (it4.hasNext()) {
                        final HtmlListItem next2 = (HtmlListItem) it4.next();
                        int i9 = next2.number;
                        if (i9 == i8) {
                            sb3.append("<li>");
                        } else {
                            sb3.append("<li value=\"" + i9 + "\">");
                            i8 = next2.number;
                        }
                        sb3.append(next2.text);
                        sb3.append("</li>");
                        i8++;
                    }
                    sb3.append("</ol>");
                } else {
                    sb3.append("<ul>");
                    Iterator it5 = items.iterator();
                    while (it5.hasNext()) {
                        final HtmlListItem next3 = (HtmlListItem) it5.next();
                        sb3.append("<li>");
                        sb3.append(next3.text);
                        sb3.append("</li>");
                    }
                    sb3.append("</ul>");
                }
                sb2.append(sb3.toString());
                previous = (HtmlBlock) ListUtils.last(items);
                continue;
            } else {
                Errors2.noWhenBranchMatched();
                return null;
            }
            i6++;
            previous = current;
        }
        return sb2.toString();
    }

    /**
     * The plain text with each link's URL appended in parentheses after its label, unless the
     * label already equals the URL (with or without a "mailto:" prefix), ignoring case.
     */
    public static final String appendLinkUrls(StyledText markdownBody) {
        List spans = markdownBody.spans;
        String plainText = markdownBody.text;
        // Links come from the merged list, where mergeSpans has already joined or cut overlapping
        // links.
        List merged = mergeSpans(plainText.length(), spans);
        ArrayList links = new ArrayList();
        for (Object obj : merged) {
            final SpanRange range = (SpanRange) obj;
            if (range.type == SpanType.LINK) {
                links.add(obj);
            }
        }
        // Each link copies text from the previous link's end through its own end, then possibly
        // its URL; text after the last link is copied at the end.
        List<SpanRange> sortedLinks = ListUtils.sortedWith(links, new Comparators((byte) 14));
        // With no links, the original string is returned unchanged.
        if (sortedLinks.isEmpty()) {
            return plainText;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        for (SpanRange link : sortedLinks) {
            int i2 = link.start;
            int i3 = link.end;
            String label = plainText.substring(i2, i3);
            stringBuilder.append(plainText, i, i3);
            String url = StringUtils.trim(link.url).toString();
            // A label "ABC" with URL "abc" or "mailto:abc" adds nothing, since both comparisons
            // ignore case.
            if (!label.equalsIgnoreCase(url) && !label.equalsIgnoreCase(StringUtils.removePrefix("mailto:", url))) {
                stringBuilder.append(" (");
                stringBuilder.append(url);
                stringBuilder.append(')');
            }
            i = i3;
        }
        stringBuilder.append(plainText, i, plainText.length());
        return stringBuilder.toString();
    }

    /** Whether `[i, i2)` spans only lines of one block [kind] (checked per line start). */
    public static final boolean isLineRangeOfType(StyledText markdownBody, int i, int i2, final app.lansalin.ui.BlockKind kind) {
        String text = markdownBody.text;
        int i4 = 0;
        // Both ends are clamped into the text, and the end to no less than the start, so
        // out-of-range selections test the nearest lines.
        int i5 = MathUtil.coerceIn(i, 0, text.length());
        ArrayList lineStartOffsets = lineStartOffsets(i5, MathUtil.coerceIn(i2, i5, text.length()), text);
        if (lineStartOffsets.isEmpty()) {
            return true;
        }
        int size = lineStartOffsets.size();
        while (i4 < size) {
            int intValue = ((Number) lineStartOffsets.get(i4)).intValue();
            i4++;
            int lineEnd = StringUtils.indexOf(text, '\n', intValue, 4);
            if (lineEnd < 0) {
                lineEnd = text.length();
            }
            // Each touched line's marker must match the requested kind; the first line that does
            // not match returns false.
            BlockMarker marker = parseBlockStart(text.substring(intValue, lineEnd));
            // Kind ordinals 0 to 4 require, in turn, a bullet, a numbered item, a quote, a level-1
            // heading and a level-2 heading; "• a\n• b" passes ordinal 0 for any selection inside
            // it.
            switch (kind.ordinal()) {
                case 0:
                    if (!(marker instanceof BulletMarker)) {
                        return false;
                    }
                    break;
                case 1:
                    if (!(marker instanceof OrderedMarker)) {
                        return false;
                    }
                    break;
                case 2:
                    if (!(marker instanceof QuoteMarker)) {
                        return false;
                    }
                    break;
                case 3:
                    if (!(marker instanceof HeadingMarker && ((HeadingMarker) marker).level == 1)) {
                        return false;
                    }
                    break;
                case 4:
                    if (!(marker instanceof HeadingMarker && ((HeadingMarker) marker).level == 2)) {
                        return false;
                    }
                    break;
                default:
                    Errors2.noWhenBranchMatched();
                    return false;
            }
        }
        return true;
    }

    /**
     * Whether `[i, i2)` is fully covered by spans of [type]; for an empty range, whether a span of
     * [type] contains the caret at [i] (start exclusive, end inclusive).
     */
    public static final boolean isRangeCovered(List list, int i, int i2, SpanType type) {
        // A null list fails here with NullPointerException.
        list.getClass();
        ArrayList matches = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((SpanRange) next).type == type) {
                matches.add(next);
            }
        }
        // If no span has this type, nothing is covered, whether the range is empty or not.
        if (matches.isEmpty()) {
            return false;
        }
        if (i >= i2) {
            if (matches.isEmpty()) {
                return false;
            }
            Iterator it2 = matches.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    return false;
                }
                final SpanRange covering = (SpanRange) it2.next();
                // A caret at a span's start is outside it, and one at its end is inside: with bold
                // [2,5), carets 3 to 5 count and 2 does not.
                if (i > covering.start && i <= covering.end) {
                    return true;
                }
            }
        }
        SpanRange range;
        // Walks from i, each step jumping to the end of a span that contains the current offset;
        // since that end is past the offset, the walk always advances, and a gap returns false.
        // Bold [0,3) and [3,6) cover [1,5): 1 finds [0,3), 3 finds [3,6), and 6 ends the walk.
        for (int mark = i; mark < i2; mark = range.end) {
            Iterator it3 = matches.iterator();
            range = null;
            while (it3.hasNext()) {
                SpanRange candidate = (SpanRange) it3.next();
                if (candidate.start <= mark && candidate.end > mark) {
                    range = candidate;
                    break;
                }
            }
            if (range == null) {
                return false;
            }
        }
        return true;
    }

    /** The block-structure construct a line starts with, if any. */
    public static final BlockMarker parseBlockStart(String str) {
        // A null line fails here with NullPointerException.
        str.getClass();
        // Checks run in this order and the first hit wins; a bullet is the '•' character followed
        // by a space.
        if (StringExt.startsWith(str, "• ", false)) {
            return BulletMarker.INSTANCE;
        }
        if (StringExt.startsWith(str, "> ", false)) {
            return QuoteMarker.INSTANCE;
        }
        Holder3 headings = DateFormatHolder.find(headingPattern, str);
        if (headings != null) {
            // Level is the count of '#', and length includes the space: "## Title" gives level 2
            // and length 3.
            return new HeadingMarker(((String) ((MatchGroups) headings.getGroupValues()).get(1)).length(), headings.getValue().length());
        }
        Holder3 matchResult = DateFormatHolder.find(orderedListPattern, str);
        if (matchResult != null) {
            // "12) x" gives number 12 and length 4; five digits never match, because the pattern
            // allows at most four.
            return new OrderedMarker(Integer.parseInt((String) ((MatchGroups) matchResult.getGroupValues()).get(1)), matchResult.getValue().length());
        }
        return null;
    }

    /** The link span covering [i] (inclusive both ends, so a caret at a span edge counts), if any. */
    public static final SpanRange findLinkAt(int i, List list) {
        list.getClass();
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                SpanRange link = (SpanRange) it.next();
                // Returns the first matching link in list order and ignores spans of other types.
                if (link.type == SpanType.LINK && i >= link.start && i <= link.end) {
                    return link;
                }
            } else {
                return null;
            }
        }
    }

    /** Rank of a span type, 0 for links. */
    public static final int sortRank(SpanType type) {
        // Ordinals 0 to 3 rank 1 to 4, and ordinal 4 ranks 0; an unknown ordinal reports through
        // Errors2 and returns 0.
        switch (type.ordinal()) {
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
        }
        Errors2.noWhenBranchMatched();
        return 0;
    }

    /**
     * For each span type in turn, filters and sorts the spans of that type and joins overlapping or
     * touching spans with the same URL; a span that overlaps the previous one of its type with
     * another URL is cut to begin where that one ends.
     */
    public static final List mergeSpans(int textLength, List spans) {
        spans.getClass();
        // Empty input returns a shared empty list rather than the argument.
        if (spans.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList merged = new ArrayList<>();
        // One pass per span type in declaration order, so each type's spans form a contiguous run
        // in merged until the final sort.
        EntryList entries = SpanType.entries;
        entries.getClass();
        BucketArray iterator3 = new BucketArray(entries, (byte) 0);
        while (iterator3.hasNext()) {
            final SpanType kind = (SpanType) iterator3.next();
            // Builds a lazy chain over the input that keeps this kind, transforms with a helper
            // bound to textLength, then filters twice more; nothing runs until the loop below
            // iterates it.
            ListSequence listSequence = new ListSequence(spans, (byte) 0);
            TypePredicate ofKind = new TypePredicate(kind, (byte) 0);
            FilteringSequence filtered = new FilteringSequence(listSequence, true, ofKind);
            BoundedLambda bounded = new BoundedLambda(textLength, (byte) 5);
            TransformingSequence mapped = new TransformingSequence(filtered, bounded, (byte) 1);
            MarkdownLambdas nonEmpty = new MarkdownLambdas((byte) 11);
            FilteringSequence filtered2 = new FilteringSequence(mapped, true, nonEmpty);
            TypePredicate sameKind = new TypePredicate(kind, (byte) 1);
            ItemSequence filtered3 = new FilteringSequence(filtered2, true, sameKind);
            // Spans of this kind are sorted by two keys before any joining.
            ChainedComparator comparing = Closeables.compareBy(new MarkdownLambdas((byte) 12), new MarkdownLambdas((byte) 13));
            ArrayList sortedList = new ArrayList();
            Iterator iterator = filtered3.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                sortedList.add(next);
            }
            Collections0.sortWith(sortedList, comparing);

            List sortedKind;
            Iterator iterator2 = sortedList.iterator();
            if (!iterator2.hasNext()) {
                sortedKind = EmptyList.INSTANCE;
            } else {
                final Object next = iterator2.next();
                if (!iterator2.hasNext()) {
                    sortedKind = Lists.listOf(next);
                } else {
                    ArrayList copy = new ArrayList<>();
                    copy.add(next);
                    while (iterator2.hasNext()) {
                        copy.add(iterator2.next());
                    }
                    sortedKind = copy;
                }
            }
            // Only the last kept span matters; if it belongs to another kind, this is the kind's
            // first span and is added as is.
            for (SpanRange spanRange : (List<SpanRange>) sortedKind) {
                SpanRange last = (SpanRange) ListUtils.lastOrNull(merged);
                if (last != null) {
                    int lastEnd = last.end;
                    // The same URL, starting no later than the last span's end, joins the two,
                    // touching included: [0,3) then [3,5) become [0,5), and the larger end wins.
                    if (last.type == kind && ObjectEquality.areEqual(last.url, spanRange.url) && spanRange.start <= lastEnd) {
                        merged.set(merged.size() - 1, SpanRange.copy(last, 0, Math.max(lastEnd, spanRange.end), 13));
                        continue;
                    }
                }
                if (last != null && last.type == kind) {
                    int spanStart = spanRange.start;
                    int lastEnd = last.end;
                    // A different URL that overlaps keeps only the part after the last span's end:
                    // link [0,5) then [3,8) leaves [5,8), while [2,4) disappears.
                    if (spanStart < lastEnd) {
                        SpanRange nonOverlap = SpanRange.copy(spanRange, lastEnd, 0, 14);
                        if (nonOverlap.end > nonOverlap.start) {
                            merged.add(nonOverlap);
                        }
                        continue;
                    }
                }
                merged.add(spanRange);
            }
        }
        // The combined result is sorted again across all types by three keys.
        return ListUtils.sortedWith(merged, Closeables.compareBy(new MarkdownLambdas((byte) 14), new MarkdownLambdas((byte) 15), new MarkdownLambdas((byte) 16)));
    }

    /**
     * Remaps spans from [oldText] to [newText] across the single changed region found by their
     * common prefix and suffix, then merges them. Offsets inside the changed region move to its
     * edges; a link ending exactly at a pure insertion point keeps its end.
     */
    public static final List remapSpans(String oldText, String newText, List list) {
        // Any null argument fails here with NullPointerException.
        list.getClass();
        oldText.getClass();
        newText.getClass();
        String oldString = oldText;
        String newString = newText;
        // With no spans or unchanged text, the spans are only merged against the new length.
        if (list.isEmpty() || oldString.equals(newString)) {
            return mergeSpans(newString.length(), list);
        }
        int oldLen = oldString.length();
        int newLen = newString.length();
        int prefix = 0;
        // The common prefix can be no longer than the shorter string.
        int fastPrefix = Math.min(oldLen, newLen);
        while (prefix < fastPrefix && oldString.charAt(prefix) == newString.charAt(prefix)) {
            prefix++;
        }
        // The suffix may use only what the prefix left of the shorter string, so the two never
        // overlap; "abcd" to "abXcd" gives prefix 2 and suffix 2.
        int maxSuffix = fastPrefix - prefix;
        int suffix = 0;
        while (suffix < maxSuffix && oldString.charAt(oldLen - 1 - suffix) == newString.charAt(newLen - 1 - suffix)) {
            suffix++;
        }
        // In that example, the old region [2,2) has length 0 and the new region has length 1.
        int oldChangedEnd = oldLen - suffix;
        int oldChangedLen = oldChangedEnd - prefix;
        int newChangedLen = newLen - suffix - prefix;
        ArrayList<SpanRange> shifted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (SpanRange range : (List<SpanRange>) list) {
            int start = range.start;
            // Offsets before the prefix stay put. Those at or after the old region's end shift by
            // the length difference, and a start inside the region moves past the new text.
            if (start >= prefix) {
                if (start >= oldChangedEnd) {
                    start = start - oldChangedLen + newChangedLen;
                } else {
                    start = prefix + newChangedLen;
                }
            }
            int end = range.end;
            // Continuing the example, bold [0,2) grows to [0,3) over the inserted X, while a link
            // [0,2) keeps end 2; the end escapes the shift only for links on a pure insertion.
            if (!(range.type == SpanType.LINK && oldChangedLen == 0 && end == prefix)) {
                if (end < prefix) {
                } else if (end >= oldChangedEnd) {
                    end = end - oldChangedLen + newChangedLen;
                } else {
                    // An end inside the replaced region moves back to the region's start.
                    end = prefix;
                }
            }
            shifted.add(SpanRange.copy(range, start, end, 12));
        }
        ArrayList<SpanRange> fixed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shifted, 10));
        for (SpanRange x : shifted) {
            // A span swallowed by the change can come out inverted: "abcdef" to "aXf" turns [2,4)
            // into start 2 and end 1, and this step sets the end to 2.
            if (x.end < x.start) {
                x = SpanRange.copy(x, 0, x.start, 13);
            }
            fixed.add(x);
        }
        return mergeSpans(newLen, fixed);
    }

    /**
     * Remaps spans across a deletion of [removeLen] units at [position], inserting [insertLen]
     * replacement units at the same spot. Suffix spans shift; overlapping spans collapse to the
     * edit point; zero-length results drop out.
     */
    public static final List removeRange(List list, int position, int removeLen, int insertLen) {
        // An empty list, or an edit that neither removes nor inserts, returns the argument itself.
        if (!list.isEmpty()) {
            if (removeLen == 0) {
                if (insertLen == 0) {
                    return list;
                }
            }
            // End of the removed region in the old text.
            int i4 = position + removeLen;
            ArrayList shifted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                final SpanRange range = (SpanRange) it.next();
                int start = range.start;
                // Offsets before position stay put, and a start at or past the removed region
                // shifts by insertLen minus removeLen. A start inside the region moves past the
                // inserted text. With removeLen 0, a span starting at position shifts right, so
                // text inserted at its start stays outside it.
                if (start >= position) {
                    if (start >= i4) {
                        start = start - removeLen + insertLen;
                    } else {
                        start = position + insertLen;
                    }
                }
                int end = range.end;
                // An end inside the removed region drops to position. With removeLen 0, an end
                // equal to position shifts instead, so bold [0,3) with 2 units inserted at 3
                // becomes [0,5).
                if (end >= position) {
                    if (end >= i4) {
                        end = end - removeLen + insertLen;
                    } else {
                        end = position;
                    }
                }
                shifted.add(SpanRange.copy(range, start, end, 12));
            }
            ArrayList kept = new ArrayList();
            list = kept;
            Iterator it2 = shifted.iterator();
            while (it2.hasNext()) {
                final Object next = it2.next();
                SpanRange shiftedRange = (SpanRange) next;
                // Empty or inverted results are dropped, and unlike in remapSpans the list is not
                // merged here.
                if (shiftedRange.end > shiftedRange.start) {
                    kept.add(next);
                }
            }
        }
        return list;
    }

    /**
     * Applies [annotation] over `[i, i2)`: a link is always added, any other type is removed where
     * the range is already covered by it and added otherwise.
     */
    public static final StyledText withAnnotation(StyledText markdownBody, int i, int i2, SpanType annotation, String linkUrl) {
        String text = markdownBody.text;
        // An empty or inverted selection returns the same body object.
        if (i2 <= i) {
            return markdownBody;
        }
        List spans = markdownBody.spans;
        if (annotation == SpanType.LINK) {
            spans = addAnnotation(spans, i, i2, annotation, linkUrl, text.length());
        } else if (isRangeCovered(spans, i, i2, annotation)) {
            spans = removeAnnotation(spans, i, i2, annotation);
        } else {
            spans = addAnnotation(spans, i, i2, annotation, linkUrl, text.length());
        }
        // The text is reused and the spans are merged once more against its length.
        return new StyledText(text, mergeSpans(text.length(), spans));
    }

    /** Start offsets of the line(s) of [str] intersecting `[start, end)`. */
    public static final ArrayList lineStartOffsets(int start, int end, String str) {
        // The search for '\n' starts one before start. A start just after a newline therefore
        // begins its own line, while a start on the newline belongs to the line it ends: in
        // "ab\ncd", start 3 gives 3 and start 2 gives 0.
        int i = start - 1;
        if (i < 0) {
            i = 0;
        }
        int length = StringUtils.lastIndexOf(str, '\n', i, 4);
        // A start of 0, or no earlier newline, means the first line at offset 0.
        int start2 = (start == 0 || length < 0) ? 0 : length + 1;
        ArrayList arrayList = new ArrayList();
        while (true) {
            arrayList.add(start2);
            int length2 = StringUtils.indexOf(str, '\n', start2, 4);
            // A line counts if its first offset is before end. In "ab\ncd", the range [1, 4) gives
            // [0, 3], while [0, 3) gives [0] because the line at 3 starts at end. An empty
            // range still yields one line.
            if (length2 >= 0 && length2 + 1 < end) {
                start2 = length2 + 1;
            } else {
                return arrayList;
            }
        }
    }
}
