/*
 * Repeats a DurationSpec without end. The period is the delegate's duration plus delay, changed
 * from milliseconds to nanoseconds. valueAt and velocityAt wrap the play time into the current
 * cycle before calling the delegate, while isInfinite and durationNanos report an animation with
 * no end. The offset is always 0.
 */
package unnamed;

public final class ModuloSpec implements VectorSpec {
   public final DurationSpec delegate;
   public final long period;
   public final long offset;

   public ModuloSpec(DurationSpec delegate) {
      this.delegate = delegate;
      // For example 300 ms duration and 100 ms delay give 400 * 1000000 = 400000000 ns.
      this.period = (long)(delegate.durationMillis() + delegate.delayMillis()) * 1000000L;
      this.offset = 0L;
   }

   @Override
   public final boolean isInfinite() {
      return true;
   }

   /**
    * Wraps play time into one period: 900000000 ns with a 400000000 ns period gives 100000000;
    * zero or negative time gives 0.
    */
   public final long wrapTime(long playTime) {
      long shifted = playTime + this.offset;
      if (shifted <= 0L) {
         return 0L;
      } else {
         long period = this.period;
         return shifted - shifted / period * period;
      }
   }

   @Override
   public final long durationNanos(Key2 initialValue, Key2 targetValue, Key2 initialVelocity) {
      return Long.MAX_VALUE;
   }

   public final Key2 selectSegment(long playTime, Key2 initialValue, Key2 targetValue, Key2 initialVelocity) {
      // Past the first cycle, the delegate's velocity at the end of a cycle is used. Within the first
      // cycle, the fourth argument is returned.
      if (playTime + this.offset > this.period) {
         return this.delegate.velocityAt(this.period - this.offset, initialValue, initialVelocity, targetValue);
      } else {
         return targetValue;
      }
   }

   @Override
   public final Key2 valueAt(long playTime, Key2 initialValue, Key2 targetValue, Key2 initialVelocity) {
      long wrapped = this.wrapTime(playTime);
      // The arguments are passed in swapped order, so selectSegment's third parameter holds the
      // caller's initialVelocity. In the first cycle the delegate gets that velocity; after it,
      // the delegate gets its own velocity at the end of one full cycle, computed with the
      // caller's targetValue.
      Key2 segment = this.selectSegment(playTime, initialValue, initialVelocity, targetValue);
      return this.delegate.valueAt(wrapped, initialValue, targetValue, segment);
   }

   @Override
   public final Key2 velocityAt(long playTime, Key2 initialValue, Key2 targetValue, Key2 initialVelocity) {
      long wrapped = this.wrapTime(playTime);
      Key2 segment = this.selectSegment(playTime, initialValue, initialVelocity, targetValue);
      return this.delegate.velocityAt(wrapped, initialValue, targetValue, segment);
   }
}
