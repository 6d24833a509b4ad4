/*
 * Connects back callbacks to a lazily built BackCallbackRegistry whose queue receives each
 * registered task. addCallback ignores owners already destroyed. For a live owner it wraps the
 * callback in a ChannelTask, starts it disabled and queues it, then attaches a lifecycle observer
 * that a canceller stored on the callback removes.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackDispatcher {
   public final LazyValue callbackLazy;
   public final Runnable callback;

   public OnBackDispatcher(Runnable callback) {
      this.callback = callback;
      TaskDispatcher factory = new TaskDispatcher(this, (byte) 14);
      // The TaskDispatcher factory builds the registry on the first getCallbackRegistry call.
      this.callbackLazy = new LazyValue(factory);
   }

   public final void addCallback(Setter backCallback, HasLifecycleRegistry owner) {
      LifecycleTracker lifecycle = owner.getLifecycle();
      if (lifecycle.currentState == LifecycleStage.DESTROYED) {
         return;
      }

      OwnerCallbackLink link = new OwnerCallbackLink(backCallback, owner);
      ChannelTask task = new ChannelTask(backCallback, link);
      backCallback.callbacks.add(task);
      task.setEnabled(false);
      app.mail.sync.Command.register(this.getCallbackRegistry().queue, task);
      LifecycleBackObserver observer = new LifecycleBackObserver(task, this, lifecycle);
      lifecycle.addObserver(observer);
      AutoCloseable closeable = () -> lifecycle.removeObserver(observer);
      backCallback.cancellers.add(closeable);
   }

   public final void registerWithSystem(OnBackInvokedDispatcher dispatcher) {
      // Enqueues two SystemBackCallback wrappers for the dispatcher, built with 0 and 1000000.
      this.getCallbackRegistry().queue.enqueue(new SystemBackCallback(dispatcher, 0), 1);
      this.getCallbackRegistry().queue.enqueue(new SystemBackCallback(dispatcher, 1000000), 0);
   }

   public final BackCallbackRegistry getCallbackRegistry() {
      return (BackCallbackRegistry) this.callbackLazy.getValue();
   }
}
