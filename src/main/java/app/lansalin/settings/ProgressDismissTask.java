/*
 * A layout callback that requests focus once. On the first call it sets the dismissed state to
 * true and calls requestFocus. Later calls see true and do nothing. Both kinds behave the same
 * way.
 */
package app.lansalin.settings;

public final class ProgressDismissTask implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.ui.focus.FocusRequester controller;
    public final androidx.compose.runtime.MutableState dismissed;

    public ProgressDismissTask(androidx.compose.ui.focus.FocusRequester controller, androidx.compose.runtime.MutableState dismissed, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) obj, "it");
                androidx.compose.runtime.MutableState firstState = this.dismissed;
                // The flag lives in a MutableState that persists across layout passes, so focus is
                // requested at most once for each state object.
                if (!((Boolean) firstState.getValue()).booleanValue()) {
                    firstState.setValue(Boolean.TRUE);
                    this.controller.requestFocus();
                    break;
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) obj, "it");
                androidx.compose.runtime.MutableState otherState = this.dismissed;
                if (!((Boolean) otherState.getValue()).booleanValue()) {
                    otherState.setValue(Boolean.TRUE);
                    this.controller.requestFocus();
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
