package app.agenda;

public final class SyncContinuation extends w7.c_2 {
    public Object result;
    public int label;
    public final SuspendFunctionRunner this$0;

    public SyncContinuation(SuspendFunctionRunner owner, u7.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
