package unnamed;

/**
 * foundStart and foundEnd stay -1 until a span containing index is seen.
 */
public final class IndexFinder implements MatchFinder {
    public final int index;
    public int foundStart = -1;
    public int foundEnd = -1;

    public IndexFinder(int i) {
        this.index = i;
    }

    @Override
    public Object getResult() {
        return this;
    }

    // Records the span that contains the index; otherwise returns whether the span ends at or before it.
    @Override
    public boolean matches(CharSequence charSequence, int start, int end, MatchContext matchContext) {
        // Spans are half-open, so index == end does not match.
        if (start > this.index || this.index >= end) {
            return this.index >= end;
        }
        this.foundStart = start;
        this.foundEnd = end;
        return false;
    }
}
