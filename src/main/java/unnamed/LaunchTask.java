/*
 * Runs a coroutine block for a yx argument. It first registers a TaskRunnable that wraps the
 * scope's JobElement with the argument's c field. It then launches the block in the AppScope
 * derived from the scope, on the stored dispatcher, and returns whatever ComposeUtils.S returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LaunchTask implements Task2 {
    public final CoroutineContext2 scope;
    public final rf0 dispatcher;
    public final Function2 block;

    public LaunchTask(CoroutineContext2 coroutineContext2, rf0 rf0Var, Function2 function2) {
        this.scope = coroutineContext2;
        this.dispatcher = rf0Var;
        this.block = function2;
    }

    @Override
    public final Object run(yx yxVar) {
        // The JobElement is looked up in the scope under the ScreenUtils.g0 key and cast; the
        // lookup must yield a JobElement or null.
        JobElement jobElement = (JobElement) this.scope.o(ScreenUtils.g0);
        TaskRunnable taskRunnable = new TaskRunnable(jobElement, (byte) 13);
        a2 a2Var = yxVar.c;
        // When c is null nothing is registered, but the block is still launched.
        if (a2Var != null) {
            a2Var.a(taskRunnable, ou0.INSTANCE);
        }
        AppScope appScopeF = ColorUtils2.f(this.scope);
        p0 p0Var = new p0(this.block, yxVar, null, (byte) 20);
        return ComposeUtils.S(appScopeF, null, this.dispatcher, p0Var, 1);
    }
}
