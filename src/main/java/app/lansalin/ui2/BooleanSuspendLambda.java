package app.lansalin.ui2;

public final class BooleanSuspendLambda extends w7.i_2 implements e8.e_2 {
    public boolean result;

    public BooleanSuspendLambda(int arity, u7.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object g(Object input, Object continuation) {
        boolean value = ((Boolean) input).booleanValue();
        // Each call builds a fresh instance through r, so result is never shared between
        // invocations.
        return ((BooleanSuspendLambda) r(Boolean.valueOf(value), (u7.c_2) continuation)).u(q7.c0_2.a);
    }

    @Override
    public final u7.c_2 r(Object input, u7.c_2 continuation) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, continuation);
        // The input must be a Boolean; anything else throws here.
        booleanSuspendLambda.result = ((Boolean) input).booleanValue();
        return booleanSuspendLambda;
    }

    @Override
    public final Object u(Object outcome) {
        // Returns the flag captured in r, unchanged by outcome.
        boolean value = this.result;
        q7.a_2.e(outcome);
        return Boolean.valueOf(value);
    }
}
