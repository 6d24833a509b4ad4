/*
 * Counts started activities in one shared instance and turns the first start into lifecycle events
 * on its cv2 registry. Only the step from zero to one started activity acts. The first such step
 * sends ON_RESUME straight to the registry. Each later one cancels the pending pauseRunnable on
 * the handler.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleTracker implements HasLifecycleRegistry {
    public static final AppLifecycleTracker instance = new AppLifecycleTracker();
    public int resumedCount;
    public int startedCount;
    public Handler handler;
    public boolean firstResume = true;
    public boolean firstStart = true;
    public final cv2 registry = new cv2(this, true);
    public final TaskRunnable pauseRunnable = new TaskRunnable(this, (byte) 15);
    public final uw0 dispatchRunnable = new uw0(this, (byte) 24);

    public final void onActivityStarted() {
        // The counter is bumped before the test, so the second and later concurrent starts return
        // at once.
        if (++this.startedCount != 1) {
            return;
        }
        // Only the very first start dispatches directly; clearing the flag sends every later first
        // start to the handler branch.
        if (this.firstResume) {
            this.registry.d(LifecycleEvent.ON_RESUME);
            this.firstResume = false;
            return;
        }
        Handler handler = this.handler;
        // getClass() fails fast with a NullPointerException if handler was never assigned before
        // this branch runs.
        handler.getClass();
        handler.removeCallbacks(this.pauseRunnable);
    }

    @Override // unnamed.HasLifecycleRegistry
    public final cv2 getLifecycle() {
        return this.registry;
    }
}
