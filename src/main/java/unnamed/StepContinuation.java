/*
 * Continuation frame for CalendarSync.sync. It keeps the sync object, stores each resume result,
 * sets the sign bit of label and calls sync again with itself.
 */
package unnamed;

public final class StepContinuation extends ContinuationImpl {
    public final CalendarSync machine;
    public Object result;
    public int label;
    public CalendarSync owner;

    public StepContinuation(CalendarSync machine, ContinuationImpl completion)
    {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return machine.sync(this);
    }
}
