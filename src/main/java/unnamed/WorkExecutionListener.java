/*
 * Handles each finished work run by posting a PipelineTask onto the stored executor. The task is
 * built from the stored database, schedulers and starter, plus the finished work's id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements WorkExecutionCallback {
    public final Executor executor;
    public final WorkDatabase workDatabase;
    public final List schedulers;
    public final WorkStarter processor;

    public WorkExecutionListener(Executor executor, WorkDatabase workDatabase, List list, WorkStarter workLauncher) {
        this.executor = executor;
        this.workDatabase = workDatabase;
        this.schedulers = list;
        this.processor = workLauncher;
    }

    @Override
    public final void onExecuted(WorkGenerationId workGenerationalId, boolean needsReschedule) {
        // Creates a fresh task on every call, with mode byte 3; when it runs depends on the
        // executor.
        executor.execute(new PipelineTask(workDatabase, workGenerationalId, schedulers, processor, (byte) 3));
    }
}
