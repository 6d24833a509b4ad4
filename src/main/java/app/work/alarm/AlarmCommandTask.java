/*
 * Works through the intents queued on a SystemAlarmDispatcher one at a time, with kind 0 and kind
 * 1 tasks taking turns. A kind 0 task takes the head of the dispatcher's commands as the current
 * intent and hands it to the processor while it holds a wake lock. It then posts a kind 1 task to
 * the main looper. On the main thread, the kind 1 task removes that head and then either processes
 * the next queued command or, once everything is idle, calls the attached service. The commands
 * lock guards currentIntent, which links the two kinds.
 */
package app.work.alarm;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import androidx.work.Logger;

import androidx.work.impl.utils.SerialExecutorImpl;

import androidx.work.impl.utils.WakeLocks;

// Kind 0 handles the next queued intent under a wake lock; any other kind dequeues the finished
// command and checks whether all work is done.
public final class AlarmCommandTask implements Runnable {

    public final SystemAlarmDispatcher mDispatcher;
    /**
     * 0 handles the head intent; any other value runs the completion step.
     */
    public final int mKind;
    public AlarmCommandTask(SystemAlarmDispatcher systemAlarmDispatcher, int i) {
        mKind = i;
        mDispatcher = systemAlarmDispatcher;
    }

    @Override
    public final void run() {
        int i = this.mKind;
        SystemAlarmDispatcher dispatcher = this.mDispatcher;
        switch (i) {
            case 0:
                synchronized (dispatcher.commands) {
                    SystemAlarmDispatcher systemAlarmDispatcher = this.mDispatcher;
                    // The head is read only under the commands lock, which keeps it consistent
                    // with the removal done in the completion step.
                    systemAlarmDispatcher.currentIntent = systemAlarmDispatcher.commands.get(0);
                }
                Intent intent = this.mDispatcher.currentIntent;
                if (intent != null) {
                    String action = intent.getAction();
                    // The start id falls back to 0 when the intent has no KEY_START_ID extra.
                    int intExtra = this.mDispatcher.currentIntent.getIntExtra("KEY_START_ID", 0);
                    Logger logger = Logger.c();
                    String str = SystemAlarmDispatcher.TAG;
                    intent.toString();
                    logger.getClass();
                    // The lock is labelled with the action and the start id, so action X with
                    // start id 7 gives "X (7)".
                    PowerManager.WakeLock wakeLock = WakeLocks.a(this.mDispatcher.context, action + " (" + intExtra + ")");
                    try {
                        Logger acquireLogger = Logger.c();
                        wakeLock.toString();
                        acquireLogger.getClass();
                        wakeLock.acquire();
                        SystemAlarmDispatcher dispatcher2 = this.mDispatcher;
                        // The dispatcher is passed along so that the processor can reach it while
                        // it handles the intent; errors are logged, not thrown, so the finally
                        // block still runs.
                        dispatcher2.processor.onHandleIntent(dispatcher2.currentIntent, intExtra, dispatcher2);
                    } catch (Throwable error) {
                        Logger.c().b(SystemAlarmDispatcher.TAG, "Unexpected error in onHandleIntent", error);
                    } finally {
                        Logger releaseLogger = Logger.c();
                        wakeLock.toString();
                        releaseLogger.getClass();
                        // Releasing the lock and posting the completion step in finally means a
                        // failed intent does not stall the queue.
                        wakeLock.release();
                        SystemAlarmDispatcher dispatcher3 = this.mDispatcher;
                        new Handler(Looper.getMainLooper()).post(new AlarmCommandTask(dispatcher3, 1));
                    }
                }
                return;
            default:
                Logger completionLogger = Logger.c();
                String str2 = SystemAlarmDispatcher.TAG;
                completionLogger.getClass();
                // The completion step changes the shared queue state only on the main thread.
                SystemAlarmDispatcher.assertMainThread();
                synchronized (dispatcher.commands) {
                    if (dispatcher.currentIntent != null) {
                        Logger dequeueLogger = Logger.c();
                        dispatcher.currentIntent.toString();
                        dequeueLogger.getClass();
                        // The head must still be the intent that kind 0 took; if it is not, the
                        // queue order was broken and this throws IllegalStateException.
                        if (!dispatcher.commands.remove(0).equals(dispatcher.currentIntent)) {
                            throw new IllegalStateException("Dequeue-d command is not the first.");
                        }
                        dispatcher.currentIntent = null;
                    }
                    SerialExecutorImpl queue = dispatcher.environment.queue;
                    boolean isEmpty;
                    synchronized (dispatcher.processor.lock) {
                        isEmpty = dispatcher.processor.pendingCommands.isEmpty();
                    }
                    // The executor is checked only when the processor has no pending commands and
                    // no intents remain queued.
                    if (isEmpty && dispatcher.commands.isEmpty()) {
                        synchronized (queue.k) {
                            isEmpty = queue.h.isEmpty();
                        }
                        if (isEmpty) {
                            Logger.c().getClass();
                            SystemAlarmService systemAlarmService = dispatcher.service;
                            if (systemAlarmService != null) {
                                systemAlarmService.a();
                                break;
                            }
                            break;
                        }
                    }
                    if (!dispatcher.commands.isEmpty()) {
                        // Handling the next queued intent continues the cycle; when no intents are
                        // queued but the processor still has pending commands, nothing is started
                        // here.
                        dispatcher.processCommand();
                    }
                    break;
                }
        }
    }
}
