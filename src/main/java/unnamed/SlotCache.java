/*
 * Holds per-slot access times and dirty flags in two arrays of the constructor's size, plus two
 * locks and two volatile flags; it has no behavior of its own.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotCache {
   public final ReentrantLock lock = new ReentrantLock();
   public final long[] accessTimes;
   public final boolean[] dirtyFlags;
   /**
    * Volatile, so writes become visible to other threads without taking either lock.
    */
   public volatile boolean needsSync;
   public volatile boolean released;
   public final ReentrantLock syncLock;

   public SlotCache(int size) {
      this.accessTimes = new long[size];
      this.dirtyFlags = new boolean[size];
      this.syncLock = new ReentrantLock();
   }
}
