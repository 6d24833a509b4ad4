/*
 * Declares a cursor contract: a settable index plus emptiness and count queries.
 */
package app.util;

public interface IndexTracker {
    void setIndex(final int p0);

    int getIndex();

    boolean isEmpty();

    int getCount();
}
