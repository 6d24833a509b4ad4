/*
 * A one-argument callback that turns a numeric drag amount into a new LansalinFolderDrag. It reads
 * the current DragSource from stateHolder, calls progress.i(0.0F), and then stores a drag built
 * from the source id, the stored index and the amount into valueState.
 */
package app.lansalin.ui;

public final class FloatStateUpdater implements kotlin.jvm.functions.Function1 {
   public final int index;
   public final ValueHolder stateHolder;
   public final androidx.compose.runtime.MutableFloatState progress;
   public final androidx.compose.runtime.MutableState valueState;

   public FloatStateUpdater(int index, ValueHolder stateHolder, androidx.compose.runtime.MutableFloatState progress, androidx.compose.runtime.MutableState valueState) {
      this.index = index;
      this.stateHolder = stateHolder;
      this.progress = progress;
      this.valueState = valueState;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a Number. Any other type fails this cast with a ClassCastException
      // before any state is touched.
      float amount = ((Number)value).floatValue();
      DragSource source = this.stateHolder.value;
      this.progress.i(0.0F);
      this.valueState.setValue(new LansalinFolderDrag(source.id, this.index, amount, null, null));
      return kotlin.Unit.INSTANCE;
   }
}
