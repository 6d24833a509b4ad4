package app.lansalin.ui2;

public final class FloatStateUpdater implements e8.c_2 {
   public final int index;
   public final ValueHolder stateHolder;
   public final u0.x0_2 progress;
   public final u0.t0_2 valueState;

   public FloatStateUpdater(int index, ValueHolder stateHolder, u0.x0_2 progress, u0.t0_2 valueState) {
      this.index = index;
      this.stateHolder = stateHolder;
      this.progress = progress;
      this.valueState = valueState;
   }

   @Override
   public final Object j(Object value) {
      // The value must be a Number, or this cast throws ClassCastException. Any numeric type is
      // narrowed to float.
      float amount = ((Number)value).floatValue();
      DragSource source = this.stateHolder.value;
      // Progress is reset to zero before the new drag is published, so whoever observes valueState
      // reads a zeroed progress alongside the new drag.
      this.progress.i(0.0F);
      this.valueState.setValue(new LansalinFolderDrag(source.id, this.index, amount, null, null));
      return q7.c0_2.a;
   }
}
