/*
 * A shared range operation created with the values 0, 0 and 3.
 */
package unnamed;

public final class ZeroSizeSpec extends RangeOperation {
   public static final ZeroSizeSpec INSTANCE = new ZeroSizeSpec(0, 0, 3);

   @Override
   public final void measure(MeasureScope scope, ComposeSlotWriter writer, Measurement measurement, SizeSpec sizeSpec, ItemProvider provider) {
      // measurement.t and a SwitchLambda (variant 9) wrapping sizeSpec go to measurement.m, then
      // measurement.G() runs. The scope, writer and provider arguments are not used.
      measurement.m(measurement.t, new SwitchLambda(sizeSpec, (byte) 9));
      measurement.G();
   }

   public ZeroSizeSpec(int first, int second, int third) {
      super(first, second, third);
   }
}
