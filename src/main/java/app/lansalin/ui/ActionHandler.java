/*
 * A no-argument click handler whose kind picks what it does with a shared MutableState and a
 * one-argument callback. Kind 0 resets the state to FilterState.DEFAULT and sends that value, kind
 * 1 sets the state to false and sends MessageAction.UNSUBSCRIBE, and every other kind sends the
 * FilterRule the state currently holds without changing it.
 */
package app.lansalin.ui;

import app.lansalin.core.data.filter.FilterRule;
import app.mail.sync.FilterState;

public final class ActionHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState state;

    public ActionHandler(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FilterState.Companion.getClass();
                FilterState filterState = FilterState.DEFAULT;
                // The state is written before the callback runs, so a callback that reads it sees
                // the new value.
                this.state.setValue(filterState);
                this.callback.invoke(filterState);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(MessageAction.UNSUBSCRIBE);
                return kotlin.Unit.INSTANCE;
            case 2:
                FilterRule filterRule = (FilterRule) this.state.getValue();
                this.callback.invoke(filterRule);
                return kotlin.Unit.INSTANCE;
            default:
                FilterRule selectedRule = (FilterRule) this.state.getValue();
                this.callback.invoke(selectedRule);
                return kotlin.Unit.INSTANCE;
        }
    }
}
