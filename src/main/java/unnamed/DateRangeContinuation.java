/*
 * Holds the suspended state of DateRangeFlow.a; t stores the resumed result, sets the sign bit of
 * label and calls a again with this.
 */
package unnamed;

public final class DateRangeContinuation extends ie0 {

    public int label;

    public Object result;
    public final DateRangeFlow this$0;

    public DateRangeContinuation(DateRangeFlow dateRangeFlow, he0 continuation) {
        super(continuation);
        this.this$0 = dateRangeFlow;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
