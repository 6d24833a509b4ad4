/*
 * Runs one task as a named job and hands its outcome to the owning queue. The queue must have the
 * task in its running set for the result to be posted; a result for a task no longer listed there
 * is dropped.
 */
package unnamed;

public final class QueuedTask extends NamedTask {

    public final Task task;
    public final TaskQueue queue;

    public QueuedTask(String name, Task task, TaskQueue queue) {
        super(name, true);
        this.task = task;
        this.queue = queue;
    }

    @Override
    public final long call() {
        try {
            Task task = this.task;
            TaskResult taskResult;
            try {
                taskResult = task.run();
            } catch (Throwable error) {
                taskResult = new TaskResult(task, error, 2);
            }
            TaskQueue queue = this.queue;
            // Posting waits on the running set: a task already taken out of it by the queue gets
            // no result put into completed.
            if (queue.running.contains(task)) {
                queue.completed.put(taskResult);
            }
            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
