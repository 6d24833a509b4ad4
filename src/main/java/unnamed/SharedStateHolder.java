/*
 * Holds one process-wide atomic reference, starting at DefaultState.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder {
    public static final AtomicReference currentState = new AtomicReference<>(DefaultState.INITIAL);
}
