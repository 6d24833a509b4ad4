/*
 * Immutable value marking a range of text, from start to end, with a mark type and a link target.
 * mark and href must be non-null; equality and hashing cover all four fields, so two spans are
 * equal only when position, mark and href all match.
 */
package app.lansalin.ui;

public final class LinkSpan {
    public final int start;
    public final int end;
    public final MarkType mark;
    public final String href;

    public LinkSpan(int start, int end, MarkType mark, String href) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mark, "mark");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");
        this.start = start;
        this.end = end;
        this.mark = mark;
        this.href = href;
    }

    /**
     * Builds a span with new bounds: bit 1 of mask keeps the source's start instead of the
     * argument, bit 2 keeps its end; mark and href always come from the source. For example, mask
     * 1 with start 5 and end 9 yields (span.start, 9, ...), and mask 3 yields a plain duplicate.
     */
    public static LinkSpan copy(LinkSpan span, int start, int end, int mask) {
        int newStart = (mask & 1) != 0 ? span.start : start;
        int newEnd = (mask & 2) != 0 ? span.end : end;
        MarkType newMark = span.mark;
        String newHref = span.href;
        span.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newMark, "mark");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHref, "href");
        return new LinkSpan(newStart, newEnd, newMark, newHref);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkSpan)) return false;

        LinkSpan that = (LinkSpan) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (this.mark != that.mark) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.href, that.href)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.start) * 31;
        int endHash = app.util.IntOutlines.combineInt(this.end, result, 31);
        int markHash = (this.mark.hashCode() + endHash) * 31;
        return this.href.hashCode() + markHash;
    }

    @Override
    public final String toString() {
        return "LansalinSpan(start=" + this.start + ", end=" + this.end + ", mark=" + this.mark + ", href=" + this.href + ")";
    }
}
