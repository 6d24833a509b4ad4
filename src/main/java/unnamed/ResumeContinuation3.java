/*
 * Suspension frame: stores the resumed result, sets the top bit of label, and re-enters
 * ModifierFactory.process with a null first argument and this frame.
 */
package unnamed;

public final class ResumeContinuation3 extends SuspendFrame {
   public InputScope scope;
   public Object result;
   public int label;

   public ResumeContinuation3(ResumePoint completion) {
      super(completion);
   }

   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ModifierFactory.process(null, this);
   }
}
