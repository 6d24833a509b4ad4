/*
 * Resumes a suspended call: it stores the result, sets label's sign bit to mark a resumption, and
 * re-enters target.execute with this continuation.
 */
package unnamed;

public final class ResumableContinuation3 extends ie0 {
    public Object result;
    public int label;
    public final SwitchedSuspendFunction target;

    public ResumableContinuation3(SwitchedSuspendFunction settingsTarget, he0 completion) {
        super(completion);
        this.target = settingsTarget;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(null, this);
    }
}
