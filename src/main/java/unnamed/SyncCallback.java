/*
 * Applies a sync outcome to holder g21. P passes an error to holder.a.f. Q stores the command,
 * builds holder.b from it together with state fields g and i and an SDK-dependent value. Under the
 * write lock it sets c_2 to 1 and moves every pending item out of b. It then posts those items and
 * the flag to d.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SyncCallback extends qg0 {
    public final g21 holder;

    public SyncCallback(g21 syncHolder) {
        this.holder = syncHolder;
    }

    @Override
    public final void P(Throwable error) {
        this.holder.a.f(error);
    }

    @Override
    public final void Q(hp command) {
        g21 syncHolder = this.holder;
        syncHolder.c = command;
        k21 state;
        syncHolder.b = new xk(syncHolder.c, (state = syncHolder.a).g, state.i,
                Build.VERSION.SDK_INT >= 34 ? q21.a() : tg0.D());

        k21 syncState = this.holder.a;
        ArrayList items = new ArrayList();
        ((ReadWriteLock) syncState.a).writeLock().lock();
        try {
            // The flag is set and the pending list emptied under one write lock, so no item can be
            // added between them.
            syncState.c_2 = 1;
            items.addAll(syncState.b);
            syncState.b.clear();
        } finally {
            ((ReadWriteLock) syncState.a).writeLock().unlock();
        }
        // Hand the collected items over to the handler's thread
        syncState.d.post(new i21(items, syncState.c_2, null));
    }
}
