package unnamed;

import java.util.Iterator;

public final class CharRange implements i20, Iterable, rn2 {
    public final char start;
    public final char endInclusive;

    static {
        new CharRange('\u0001', (char) 0);
    }

    public CharRange(char c, char c2) {
        this.start = c;
        this.endInclusive = (char) CoroutineRunner.A(c, c2, 1);
    }

    @Override
    public final Comparable getStart() {
        return Character.valueOf(this.start);
    }

    @Override
    public final boolean contains(Comparable comparable) {
        char cCharValue = ((Character) comparable).charValue();
        return this.start <= cCharValue && cCharValue <= this.endInclusive;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            char c = this.start;
            char c2 = this.endInclusive;
            if (c > c2) {
                CharRange charRange = (CharRange) obj;
                if (charRange.start > charRange.endInclusive) {
                    return true;
                }
            }
            char c3 = this.start;
            CharRange charRange2 = (CharRange) obj;
            if (c3 == charRange2.start && c2 == charRange2.endInclusive) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        char c = this.start;
        char c2 = this.endInclusive;
        if (c > c2) {
            return -1;
        }
        return (c * 31) + c2;
    }

    @Override
    public final Iterator iterator() {
        return new yz(this.start, this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
