/*
 * Immutable holder of two long bounds, startMillis and endMillis, and one boolean, all fixed at
 * construction.
 */
package app.calendar.parse;

public final class TimeRange {
    public final long startMillis;
    public final long endMillis;
    public final boolean c;

    public TimeRange(long startMillis, long endMillis, boolean c) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.c = c;
    }
}
