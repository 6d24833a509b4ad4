/*
 * Defers an index-based action until it is run as a no-argument callback. Modes 0 and 1 both pass
 * index to a Function1 target. Any other mode treats target as a SnapshotStateList of
 * FocusRequester and requests focus on the element at index.
 */
package app.lansalin.ui;

public final class DeferredInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object target;
    public final int index;

    public DeferredInvokeAction(int index, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Integer.valueOf(this.index));
                break;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Integer.valueOf(this.index));
                break;
            default:
                ((androidx.compose.ui.focus.FocusRequester) ((androidx.compose.runtime.snapshots.SnapshotStateList) this.target).get(this.index)).requestFocus();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
