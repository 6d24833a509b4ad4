/*
 * Holds the task executor, the foreground notifier and a work-spec DAO taken from the WorkManager
 * database, and registers its log tag once at class load.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
    public final TaskExecutor taskExecutor;
    public final ForegroundNotifier notifier;
    public final WorkSpecDao workSpecDao;

    static {
        Log2.tag("WMFgUpdater");
    }

    public WorkForegroundUpdater(final WorkDatabase workDatabase, final TaskExecutor taskExecutor, final ForegroundNotifier notifier) {
        super();
        this.taskExecutor = taskExecutor;
        this.notifier = notifier;
        this.workSpecDao = workDatabase.w();
    }
}
