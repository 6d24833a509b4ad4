/*
 * Runs a state change on a Compose MutableState chosen by kind. Kind 0 treats the state as a Set
 * of row ids and swaps in a new set. Any other kind stores rowId itself as the state's value.
 */
package app.lansalin.settings;

import java.util.Set;

public final class SetUpdater implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String rowId;
    public final androidx.compose.runtime.MutableState state;

    public SetUpdater(String rowId, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.rowId = rowId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // toggles the row's membership in the set
                androidx.compose.runtime.MutableState mutableState = this.state;
                Set set = (Set) mutableState.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
                String str = this.rowId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "rowId");
                // A new set is always assigned: for {"a"}, row "a" gives {} and row "b" gives
                // {"a","b"}.
                mutableState.setValue(set.contains(str) ? kotlin.collections.SetsKt.minus(set, str) : kotlin.collections.SetsKt.plus(set, str));
                break;
            default:
                // The state is assumed to hold a single selected row id.
                this.state.setValue(this.rowId);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
