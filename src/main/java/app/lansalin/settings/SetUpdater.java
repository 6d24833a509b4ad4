package app.lansalin.settings;

import java.util.Set;

/**
 * kind 0 toggles rowId's membership in a Set held by state. Any other kind replaces the state's
 * value with rowId itself.
 */
public final class SetUpdater implements e8.a_2 {
    public final int kind;
    public final String rowId;
    public final u0.t0_2 state;

    public SetUpdater(String rowId, u0.t0_2 state, int kind) {
        this.kind = kind;
        this.rowId = rowId;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // toggles the row's membership in the set
                u0.t0_2 mutableState = this.state;
                Set set = (Set) mutableState.getValue();
                f8.q_2.f(set, "<this>");
                String str = this.rowId;
                f8.q_2.f(str, "rowId");
                mutableState.setValue(set.contains(str) ? r7.d0_2.t(set, str) : r7.d0_2.x(set, str));
                break;
            default:
                // In this mode state holds the row id string, not a set.
                this.state.setValue(this.rowId);
                break;
        }
        return q7.c0_2.a;
    }
}
