/*
 * Task that pairs a wrapped task with a back-stack pop, gated on the entry's lifecycle being
 * RESUMED; the kind byte picks the order of the two.
 */
package unnamed;

public final class LifecycleCallback implements Task {
    public final byte kind;
    public final BackStackEntry entry;
    public final NavigationHost owner;
    public final Task task;

    /**
     * Always sets kind 2, the default branch: run the task, then pop if the entry is still
     * resumed.
     */
    public LifecycleCallback(Task task, BackStackEntry entry, NavigationHost owner) {
        kind = 2;
        this.task = task;
        this.entry = entry;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Task task = this.task;
        BackStackEntry entry = this.entry;
        NavigationHost owner = this.owner;
        LifecycleState resumed = LifecycleState.RESUMED;
        switch (kind) {
            // Kinds 0 and 1 behave the same way: while the entry is resumed, try to pop first, and
            // run the task only when popBackStack returns false.
            case 0:
                if (entry.lifecycle.state == resumed && !owner.popBackStack()) {
                    task.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (entry.lifecycle.state == resumed && !owner.popBackStack()) {
                    task.invoke();
                }
                return Unit.INSTANCE;
            default:
                task.invoke();
                if (entry.lifecycle.state == resumed) {
                    owner.popBackStack();
                }
                return Unit.INSTANCE;
        }
    }

    public LifecycleCallback(BackStackEntry entry, NavigationHost owner, Task task, byte kind) {
        this.kind = kind;
        this.entry = entry;
        this.owner = owner;
        this.task = task;
    }
}
