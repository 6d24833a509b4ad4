package app.lansalin.ui2;

import java.util.List;
import java.util.Objects;

/** Visual transformation that applies an inline style to each marked range of the body text. */
public final class BodyMarks implements u2.i0_2 {
    /**
     * Marked ranges; each entry is read as a StyledSpan, with start, end and type used as
     * character offsets and mark kind.
     */
    public final List spans;
    public final long linkColor;

    public BodyMarks(List spans, long linkColor) {
        this.spans = spans;
        this.linkColor = linkColor;
    }

    @Override
    public final u2.g0_2 a(o2.f_2 text) {
        u2.h0_2 identity = u2.r_2.a;
        // With no spans the text is returned unchanged, with the identity mapping and no rebuild.
        if (this.spans.isEmpty()) {
            return new u2.g0_2(text, identity);
        }
        int length = text.g.length();
        o2.c_2 builder = new o2.c_2();
        builder.c(text);
        for (StyledSpan styledSpan : (List<StyledSpan>) this.spans) {
            // End is bounded below by start, and ranges that come out empty are skipped.
            int start = h8.a_2.k(styledSpan.start, 0, length);
            int end = h8.a_2.k(styledSpan.end, start, length);
            if (end > start) {
                MarkType type = styledSpan.type;
                float toolbarHeight = RichTextToolbarKt.toolbarHeight;
                o2.b0_2 style;
                // Only MarkType ordinals 0 to 4 have a style; any other ordinal throws, so a new
                // MarkType constant needs its own case here.
                switch (type.ordinal()) {
                    case 0:
                        style = new o2.b0_2(0L, 0L, t2.s_2.n, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                        break;
                    case 1:
                        style = new o2.b0_2(0L, 0L, null, new t2.o_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527);
                        break;
                    case 2:
                        style = new o2.b0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, z2.j.c, null, 61439);
                        break;
                    case 3:
                        style = new o2.b0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, z2.j.d, null, 61439);
                        break;
                    case 4:
                        // The link case is the only one that uses linkColor.
                        style = new o2.b0_2(this.linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, z2.j.c, null, 61438);
                        break;
                    default:
                        throw new g5.c_2(0);
                }
                builder.a(style, start, end);
            }
        }
        // Only styles are added and no characters change, so the identity offset mapping stays
        // valid.
        return new u2.g0_2(builder.f(), identity);
    }

    /**
     * Two instances are equal when their spans and link color match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyMarks)) {
            return false;
        }
        BodyMarks other = (BodyMarks) obj;
        if (!Objects.equals(this.spans, other.spans)) {
            return false;
        }
        if (!n1.v_2.c(this.linkColor, other.linkColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorHash = n1.v_2.h;
        return (this.spans.hashCode() * 31) + Long.hashCode(this.linkColor);
    }

    @Override
    public final String toString() {
        String colorText = n1.v_2.i(this.linkColor);
        return "LansalinBodyMarks(spans=" + this.spans + ", linkColor=" + colorText + ")";
    }
}
