/*
 * Sink contract in which only close must be implemented. Every other method defaults to doing
 * nothing or returning 0.
 */
package unnamed;

public interface FrameSink {
    void close();

    default long readLong(int i) {
        return 0L;
    }

    default int size() {
        return 0;
    }

    default void write(i9 value) {
    }

    default void setOffset(int i, long j) {
    }
}
