/*
 * Reports a swipe direction from an offset measured against a symmetric threshold.
 */
package unnamed;

public final class ThresholdWatcher2 implements Task {
   public final OffsetHolder offset;
   public final float threshold;
   public final MutableState state;

   public ThresholdWatcher2(OffsetHolder offset, float threshold, MutableState state) {
      this.offset = offset;
      this.threshold = threshold;
      this.state = state;
   }

   @Override
   public final Object a() {
      float current = this.offset.g;
      float threshold = this.threshold;
      ExpandedState setExpanded = this.state;
      // Example with threshold 10: offset -12 passes true, 12 passes false, and 5 makes no call.
      // An offset between the two bounds leaves the state unchanged.
      if (current <= -threshold) {
         ((Function1) setExpanded.getValue()).i(Boolean.TRUE);
      } else if (current >= threshold) {
         ((Function1) setExpanded.getValue()).i(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
