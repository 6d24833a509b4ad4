/*
 * Runs a wrapped task under a TimedRunnable that is given the time value at construction.
 */
package unnamed;

public final class DelayedAction extends TimedRunnable {
    public final Runnable task;

    public DelayedAction(long j, Runnable runnable) {
        super(j);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Appends the task's own text to the parent's description.
        return super.toString() + this.task;
    }
}
