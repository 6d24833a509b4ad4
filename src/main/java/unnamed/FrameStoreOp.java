/*
 * A range operation whose execute takes the context's first object argument as a Task and appends
 * it to the store's actions list; DEFAULT is built with counts 0, 1, 1.
 */
package unnamed;

public final class FrameStoreOp extends RangeOperation {
   public static final FrameStoreOp DEFAULT;

   static {
      DEFAULT = new FrameStoreOp(0, 1, 1);
   }

   @Override
   public final void execute(FrameContext context, ComposeSlotWriter writer, FrameSink sink, FrameStore store, ItemProvider provider) {
      Task task = (Task)context.argument(0);
      store.actions.add(task);
   }

   public FrameStoreOp(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
