/*
 * Pairs a task dispatcher with a freshly built TaskHandler, and exposes a static insertion-ordered
 * key set and a lock object shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class OperationRegistry {

    public static final LinkedHashSet registeredKeys = new LinkedHashSet<>();

    public static final Object lock = new Object();

    public final hg1 handler;

    public final TaskDispatcher account;

    public OperationRegistry(TaskDispatcher account) {
        TaskHandler taskHandler = new TaskHandler((byte) 23);
        handler = taskHandler;
        this.account = account;
    }

}
