/*
 * One-shot trigger. When invoked, it consumes a true pendingFlag and launches a DelayedAction that
 * wraps onAction in scope, using the empty context and default start. When the flag is false, the
 * call does nothing. type only changes the last argument given to DelayedAction.
 */
package app.lansalin.ui;

public final class ToggleResetTask implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Must hold a Boolean. A null value throws when it is unboxed for the comparison.
     */
    public final androidx.compose.runtime.MutableState pendingFlag;
    public final kotlin.jvm.functions.Function0 onAction;

    public ToggleResetTask(final kotlinx.coroutines.CoroutineScope scope, final androidx.compose.runtime.MutableState pendingFlag, final kotlin.jvm.functions.Function0 onAction, final int type) {
        this.type = type;
        this.scope = scope;
        this.pendingFlag = pendingFlag;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Acts only while pendingFlag is true, and clears the flag before launching. A
                // repeat call before the launched work runs does nothing. Type 0 passes 0 to
                // DelayedAction; any other type passes 1.
                if ((Boolean) this.pendingFlag.getValue() == true) {
                    // The flag is cleared on the calling thread before launch, so the
                    // check-and-clear finishes before any launched work can start.
                    this.pendingFlag.setValue(false);
                    // The Job returned by launch is not kept, so this task has no way to cancel
                    // the work it starts.
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedAction(this.onAction, null, 0));
                }
                return kotlin.Unit.INSTANCE;

            default:
                if ((Boolean) this.pendingFlag.getValue() == true) {
                    this.pendingFlag.setValue(false);
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedAction(this.onAction, null, 1));
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}
