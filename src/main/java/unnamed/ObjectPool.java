/*
 * Hands out slots from a growable array that is scanned as a ring, creating items lazily and
 * letting each item decide through a(this) whether it can be claimed. Acquire and release update
 * inUseCount under the object's monitor. The +1 or -1 report to the events object, and the
 * resumption of continuations drained from a released item, happen outside the lock. getEvents
 * creates that object on first use, seeded with the current count.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;

public abstract class ObjectPool<T extends g2> {
    public T[] pool;
    public int inUseCount;
    public int nextIndex;
    public fx4 events;

    public final T acquire() {
        fx4 eventFlow;
        T result;
        synchronized (this) {
            T[] arrTPool = this.pool;
            if (arrTPool == null) {
                arrTPool = createPoolArray();
                this.pool = arrTPool;
            } else if (this.inUseCount >= arrTPool.length) {
                // All slots are taken: double the capacity
                T[] arrTCopyOf = (T[]) Arrays.copyOf(arrTPool, arrTPool.length << 1);
                this.pool = arrTCopyOf;
                arrTPool = arrTCopyOf;
            }
            int i = this.nextIndex;
            T poolItemCreateItem;
            // Walk the slots as a ring, starting at nextIndex, until one can be claimed
            while (true) {
                poolItemCreateItem = arrTPool[i];
                // A slot is filled with createItem the first time the scan reaches it, so unused
                // capacity holds no objects.
                if (poolItemCreateItem == null) {
                    poolItemCreateItem = createItem();
                    arrTPool[i] = poolItemCreateItem;
                }
                // The index moves on before the claim check, so nextIndex ends one past the
                // claimed slot. Claiming slot 1 of 2 leaves nextIndex at 0.
                i++;
                if (i >= arrTPool.length) {
                    i = 0;
                }
                // The loop ends only when an item accepts the claim and keeps circling otherwise.
                if (poolItemCreateItem.a(this)) {
                    break;
                }
            }
            this.nextIndex = i;
            this.inUseCount++;
            eventFlow = this.events;
            result = poolItemCreateItem;
        }
        if (eventFlow != null) {
            eventFlow.w(1);
        }
        return result;
    }

    public T createItem() {
        xn4 poolItem = new xn4();
        // Every new item starts with its field a at -1L.
        poolItem.a = -1L;
        return (T) poolItem;
    }

    public T[] createPoolArray() {
        // The runtime array type is xn4[]. Storing an item that is not an xn4 into it throws
        // ArrayStoreException, so createItem and createPoolArray must be overridden together.
        T[] arr = (T[]) new xn4[2];
        return arr;
    }

    public final void release(T item) {
        fx4 eventFlow;
        he0[] continuationArrDrain;
        synchronized (this) {
            this.inUseCount--;
            eventFlow = this.events;
            if (this.inUseCount == 0) {
                // Once every slot is free, the next scan starts again from slot 0.
                this.nextIndex = 0;
            }
            // b(this) runs under the lock. The continuations it returns are resumed after the lock
            // is dropped, so their code never runs while the monitor is held.
            continuationArrDrain = item.b(this);
        }
        // Resume everything the released slot was holding, outside the lock
        for (he0 continuation : continuationArrDrain) {
            if (continuation != null) {
                continuation.j(Unit.INSTANCE);
            }
        }
        if (eventFlow != null) {
            eventFlow.w(-1);
        }
    }

    public final fx4 getEvents() {
        fx4 eventFlow;
        synchronized (this) {
            eventFlow = this.events;
            if (eventFlow == null) {
                int i = this.inUseCount;
                fu bufferOverflow = fu.DROP_OLDEST;
                eventFlow = new fx4(1, Integer.MAX_VALUE, bufferOverflow);
                // The count is read and set inside the same lock as acquire and release, so no
                // change slips in between creation and seeding.
                eventFlow.q(i);
                this.events = eventFlow;
            }
        }
        return eventFlow;
    }
}
