/*
 * Launches a tracking coroutine for one work spec on a scope built from a given dispatcher. The
 * log tag is computed once.
 */
package unnamed;

public abstract class WorkConstraintsHelper {
   public static final String tag;

   static {
      tag = Log2.g("WorkConstraintsTracker");
   }

   /**
    * tracker, dispatcher and handler must be non-null; workSpec is passed on unchecked. The
    * returned TrackerJob comes from ComposeUtils.S.
    */
   public static final TrackerJob launchTracker(LogSink tracker, WorkSpec workSpec, TaskContext dispatcher, ResultHandler handler) {
      tracker.getClass();
      dispatcher.getClass();
      handler.getClass();
      return ComposeUtils.S(ColorUtils2.f(dispatcher), null, null, new TrackerCoroutine(tracker, workSpec, handler, null, (byte) 6), 3);
   }
}
