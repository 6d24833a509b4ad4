/*
 * Action that launches a LaunchBlock for its LaunchTarget in its CoroutineScope and returns Unit
 * at once, without waiting for the launched work.
 */
package unnamed;

public final class ScopeLauncher implements Action {
   public final byte kind;
   public final CoroutineScope scope;
   public final LaunchTarget target;

   public ScopeLauncher(CoroutineScope scope, LaunchTarget target, byte kind) {
      this.kind = kind;
      this.scope = scope;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      LaunchTarget target = this.target;
      CoroutineScope scope = this.scope;
      // Both branches make the same launch call. Only the byte given to LaunchBlock differs: 0 for
      // kind 0, and 1 for any other kind.
      switch (kind) {
         case 0: {
            LaunchBlock block = new LaunchBlock(target, null, (byte) 0);
            Coroutines.launch(scope, null, null, block, 3);
            return unit;
         }
         default: {
            LaunchBlock block = new LaunchBlock(target, null, (byte) 1);
            Coroutines.launch(scope, null, null, block, 3);
            return unit;
         }
      }
   }
}
