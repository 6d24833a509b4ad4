package account;

import app.calendar.parse.Occurrence;
import kotlin.jvm.functions.Function1;

/**
 * Sort selectors of R8-merged lambdas, chosen by kind; the agenda sorts its occurrences with
 * compareBy(SortKey(4), SortKey(5), SortKey(6)): by day, then start time (all-day ones, with no
 * start time, first), then title.
 */
public final class SortKey implements Function1<Object, Comparable<?>> {
    private final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object value) {
        Occurrence occurrence = (Occurrence) value;
        switch (kind) {
            case 4:
                return occurrence.date;
            case 5:
                return occurrence.startTime;
            case 6:
                return occurrence.title;
            default:
                throw new IllegalStateException("no sort key of kind " + kind);
        }
    }
}
