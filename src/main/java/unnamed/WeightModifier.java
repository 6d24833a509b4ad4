package unnamed;

/**
 * Shared factory for weight modifiers: non-positive weights are reported through
 * Preconditions2.check, the weight is capped at Float.MAX_VALUE, and the result is wrapped with
 * the fill flag.
 */
public final class WeightModifier implements WeightFactory {
   public static final WeightModifier INSTANCE = new WeightModifier();

   @Override
   public final ChainableModifier weighted(float weight, boolean fill) {
      boolean valid;
      // NaN also fails this comparison, so it is reported as invalid.
      if (weight > 0.0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         Preconditions2.check("invalid weight; must be greater than zero");
      }

      float clamped;
      // Only positive infinity exceeds this bound, and it becomes Float.MAX_VALUE.
      if (weight > Float.MAX_VALUE) {
         clamped = Float.MAX_VALUE;
      } else {
         clamped = weight;
      }

      return new WeightModifierImpl(clamped, fill);
   }
}
