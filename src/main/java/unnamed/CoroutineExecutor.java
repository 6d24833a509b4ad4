/*
 * Adapts a coroutine context to the Executor interface. Each runnable goes through
 * ColorConverter.Q with the context and DispatcherHolder2.g when ColorConverter.R approves that
 * pair. Otherwise it runs straight away.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CoroutineExecutor implements Executor {
    public final hf0 context;

    public CoroutineExecutor(hf0 hf0Var) {
        this.context = hf0Var;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        hf0 hf0Var = this.context;
        DispatcherHolder2 dispatcherHolder2 = DispatcherHolder2.g;
        if (ColorConverter.R(hf0Var, dispatcherHolder2)) {
            ColorConverter.Q(hf0Var, dispatcherHolder2, runnable);
        } else {
            // In the fallback case the runnable runs synchronously on the calling thread, before
            // execute returns.
            runnable.run();
        }
    }

    public final String toString() {
        return this.context.toString();
    }
}
