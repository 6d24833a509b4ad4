/*
 * Segment that can be scheduled into a shared static pool guarded by one lock. state is 0 when
 * idle and 1 after markEntered. tryExit resets it to 0, removing a scheduled segment from the pool
 * or returning true when state was 2.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledSegment extends SegmentBase {
    public static final long timeoutNanos;
    public static final char timeoutMillis = '\uea60';
    public static final LogSink pool;
    public static final ReentrantLock poolLock;
    public static final Condition poolCondition;
    public long timestamp;
    public byte state;
    public int index = -1;
    public static PooledSegment pooledHead;

    public final void markEntered() {
        long refCount = this.refCount;
        boolean flagged = this.flagged;
        // A segment with zero refCount that is not flagged is never scheduled, and its state stays
        // unchanged.
        if (refCount != 0L || flagged) {
            ReentrantLock lock = PooledSegment.poolLock;
            lock.lock();

            try {
                // A second markEntered without an intervening tryExit throws, which keeps enter
                // and exit calls paired.
                if (this.state != 0) throw new IllegalStateException("Unbalanced enter/exit");
                this.state = 1;
                ColorConverter.schedule(this);
            } finally {
                lock.unlock();
            }
        }
    }

    public final boolean tryExit() {
        boolean result = false;
        ReentrantLock lock = PooledSegment.poolLock;
        lock.lock();

        try {
            byte current = this.state;
            // State is reset before the checks, so any tryExit leaves the segment idle, even when
            // state was already 0 and nothing else happens.
            this.state = 0;
            if (current == 1) pool.remove(this);
            else if (current == 2) result = true;
        } finally {
            lock.unlock();
        }

        return result;
    }

    public void onReleased() {
    }

    static {
        // The shared pool starts with eight slots.
        LogSink initialPool = new LogSink((byte) 9);
        initialPool.slots = new PooledSegment[8];
        pool = initialPool;
        poolLock = new ReentrantLock();
        Condition newCondition = poolLock.newCondition();
        newCondition.getClass();
        poolCondition = newCondition;
        timeoutNanos = 60_000_000_000L;
    }
}
