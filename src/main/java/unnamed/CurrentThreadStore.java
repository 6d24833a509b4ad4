/*
 * Gives each thread one ThreadLoop, created on first request, bound to that thread and kept in a
 * thread-local.
 */
package unnamed;

public abstract class CurrentThreadStore {
   public static final ThreadLocal threadLocal = new ThreadLocal<>();

   public static ThreadLoop current() {
      ThreadLocal local = threadLocal;
      ThreadLoop loop = (ThreadLoop) local.get();
      if (loop == null) {
         loop = new ThreadEventLoop(Thread.currentThread());
         local.set(loop);
      }

      return loop;
   }
}
