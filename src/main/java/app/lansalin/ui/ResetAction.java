/*
 * Click action with two modes fixed by constructor argument order. The (action, onSelect) form
 * runs action and then sends FilterState.DEFAULT to onSelect. The (onSelect, action) form sends
 * the action object itself to onSelect without running it.
 */
package app.lansalin.ui;

import app.mail.sync.FilterState;

public final class ResetAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ResetAction(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onSelect) {
        this.variant = 0;
        this.action = action;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // action runs before the default state is sent, so its effects come first.
                    this.action.invoke();
                    FilterState.Companion.getClass();
                    FilterState reset = FilterState.DEFAULT;
                    this.onSelect.invoke(reset);
                    break;
                }
            default:
                {
                    // action is only handed over as a value here and is never invoked.
                    this.onSelect.invoke(this.action);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ResetAction(kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 action) {
        this.variant = 1;
        this.onSelect = onSelect;
        this.action = action;
    }
}
