/*
 * Keeps table-invalidation state for a database. The constructor builds an ObserverRegistry from
 * the shadow-table map, view map and table names, with a callback pointing back at
 * notifyInvalidatedObservers. startTracking hands the refresh and sync tasks to that registry
 * unless a database flag is already set. awaitSync calls Checks.checkOpen on the database, then
 * defers to the registry's sync, passing on the suspension marker or returning Unit once it
 * completes.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker {
   public final Condition2 database;
   public final ObserverRegistry observerRegistry;
   public final LinkedHashMap observerMap;
   public final ReentrantLock lock;
   public final AtomicInteger syncCount;
   public final ColorSchemeProvider refreshTask;
   public final ColorSchemeProvider syncTask;
   public final Object monitor;

   public InvalidationTracker(Condition2 database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTables, String... tableNames) {
      this.database = database;
      // The callback names notifyInvalidatedObservers(Set) by name and JVM descriptor, and the
      // registry receives it at construction.
      ActionDispatcher2 callback = new ActionDispatcher2(1, this, InvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 23);
      this.observerRegistry = new ObserverRegistry(database, shadowTablesMap, viewTables, tableNames, database.storage, callback);
      this.observerMap = new LinkedHashMap();
      this.lock = new ReentrantLock();
      this.syncCount = new AtomicInteger(0);
      this.refreshTask = new ColorSchemeProvider(this, (byte) 18);
      this.syncTask = new ColorSchemeProvider(this, (byte) 19);
      Collections.newSetFromMap(new IdentityHashMap());
      this.monitor = new Object();
      // A TaskDispatcher bound to this tracker is assigned to the registry's storage field once
      // the registry exists.
      this.observerRegistry.storage = new TaskDispatcher(this, (byte) 3);
   }

   public final void startTracking() {
      // When the AtomicBoolean held in database.mailStore.emailCache is true, track is not called
      // at all.
      if (((AtomicBoolean)this.database.mailStore.emailCache).get()) {
         return;
      }
      final ColorSchemeProvider refresh = this.refreshTask;
      final ColorSchemeProvider sync = this.syncTask;
      observerRegistry.track(refresh, sync);
   }

   public final Object awaitSync(SuspendLambdaBase continuation) {
      Checks.checkOpen(this.database);
      Object result = this.observerRegistry.sync(continuation);
      // The suspension marker must be returned unchanged so the caller suspends; any other result
      // means sync finished, and Unit is returned.
      if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
