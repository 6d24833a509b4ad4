/*
 * Runs one scheduled task whose behaviour is fixed by the kind byte e set in the constructor. Kind
 * 1 calls the stored block once and returns -1. Kind 0 scans the pool's connection queue, counting
 * in-use and idle connections, and may remove one. The result of a() is a nanosecond delay based
 * on System.nanoTime, 0 after a removal or a lost race, or -1 when nothing is left to wait for.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Task that either cleans up idle connections of a pool (kind 0) or runs a block once (kind 1).
 */
public final class d14 extends p05 {
    public final Object f;
    public final byte e;

    public d14(String name, wf1 block) {
        super(name, true);
        this.f = block;
        this.e = (byte) 1;
    }

    public d14(j01 pool, String name) {
        super(name, true);
        this.f = pool;
        this.e = (byte) 0;
    }

    @Override
    public final long a() {
        switch (e) {
            case 1:
                ((wf1) this.f).a();
                return -1L;
            default:
                // Evicts a connection idle past the keep-alive, or the longest idle one once more than five
                // are idle, and returns the delay until the next run (-1 when no connection is pooled).
                j01 pool = (j01) this.f;
                long nanoTime = System.nanoTime();
                long keepAlive = pool.a;
                // A connection whose idle time q is below this threshold has been idle at least
                // keepAlive. For example, with nanoTime 10000 and keepAlive 3000 the threshold is
                // 7001, so a connection idle since 7000 qualifies.
                long expiredIdleAt = (nanoTime - keepAlive) + 1;
                Iterator quarantine = ((ConcurrentLinkedQueue) pool.d).iterator();
                quarantine.getClass();
                long earliestIdleAt = Long.MAX_VALUE;
                int idleCount = 0;
                c14 victim = null;
                c14 longestIdle = null;
                int inUseCount = 0;
                while (quarantine.hasNext()) {
                    c14 connection = (c14) quarantine.next();
                    connection.getClass();
                    synchronized (connection) {
                        if (pool.a(connection, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            long idleAt = connection.q;
                            // Lowering the threshold to each match leaves victim as the expired
                            // connection that has been idle the longest.
                            if (idleAt < expiredIdleAt) {
                                victim = connection;
                                expiredIdleAt = idleAt;
                            }
                            idleCount++;
                            if (idleAt < earliestIdleAt) {
                                longestIdle = connection;
                                earliestIdleAt = idleAt;
                            }
                        }
                    }
                }
                if (victim != null) {
                    // Pointing earliestIdleAt at the victim's own idle time lets the recheck below
                    // compare it with victim.q.
                    earliestIdleAt = expiredIdleAt;
                } else if (idleCount > 5) {
                    victim = longestIdle;
                } else {
                    victim = null;
                }
                if (victim != null) {
                    synchronized (victim) {
                        // The scan ran without holding the victim, so this recheck under its lock
                        // catches a connection that was taken or touched meanwhile. In that case 0
                        // is returned so the scan runs again straight away.
                        if (victim.p.isEmpty() && victim.q == earliestIdleAt) {
                            victim.j = true;
                            ((ConcurrentLinkedQueue) pool.d).remove(victim);
                        } else {
                            return 0L;
                        }
                    }
                    hn5.c(victim.e);
                    if (((ConcurrentLinkedQueue) pool.d).isEmpty()) {
                        s05 queue = (s05) pool.b;
                        synchronized (queue.a) {
                            if (queue.a()) {
                                queue.a.c(queue);
                            }
                        }
                    }
                    return 0L;
                }
                if (longestIdle != null) {
                    // This is the wait until the longest idle connection reaches keep-alive. For
                    // example, idle since 8000 with keepAlive 3000 at time 10000 gives 1000.
                    return (earliestIdleAt + pool.a) - nanoTime;
                }
                if (inUseCount > 0) {
                    return pool.a;
                }
                return -1L;
        }
    }
}
