/*
 * Worker that passes its configuration straight to WorkerBase and exposes one shared policy.
 */
package unnamed;

public final class SyncWorkerBase extends WorkerBase {
   public static final SharingPolicy sharedDefaults = new SharingPolicy((byte) 23);

   public SyncWorkerBase(WorkerConfig params) {
      super(params);
   }
}
