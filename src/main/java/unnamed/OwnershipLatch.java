/*
 * Single-holder latch: await claims ownership by storing Deferreds.TOKEN only when no owner is
 * set, and returns false otherwise. release clears the owner and returns no continuations to
 * resume. The pool argument is not used by either method.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OwnershipLatch extends LatchOwner {

    public final AtomicReference owner = new AtomicReference<>(null);

    @Override
    public final boolean await(ObjectPool pool) {
        AtomicReference owner = this.owner;
        if (owner.get() != null) {
            return false;
        }
        owner.set(Deferreds.TOKEN);
        return true;
    }

    @Override
    public final Continuation[] release(ObjectPool pool) {
        owner.set(null);
        return Continuations.EMPTY;
    }
}
