package app.lansalin.ui2;

import filter.FilterState;

/**
 * Variant 0 runs action and then sends FilterState.DEFAULT. Variant 1 sends the action object
 * itself without running it.
 */
public final class ResetAction implements e8.a_2 {
    public final int variant;
    public final e8.a_2 action;
    public final e8.c_2 onSelect;

    public ResetAction(e8.a_2 action, e8.c_2 onSelect) {
        this.variant = 0;
        this.action = action;
        this.onSelect = onSelect;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                {
                    // The action runs before the reset value is delivered.
                    this.action.a();
                    FilterState.Companion.getClass();
                    FilterState reset = FilterState.DEFAULT;
                    this.onSelect.j(reset);
                    break;
                }
            default:
                {
                    this.onSelect.j(this.action);
                    break;
                }
        }
        return q7.c0_2.a;
    }

    /**
     * Same parameter types as the first constructor but in reverse order, which selects variant 1.
     */
    public ResetAction(e8.c_2 onSelect, e8.a_2 action) {
        this.variant = 1;
        this.onSelect = onSelect;
        this.action = action;
    }
}
