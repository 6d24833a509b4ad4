package app.lansalin.settings;

import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens or closes an identity's row in the account page's identities section (the server rows' toggle; the added
 * rows' toggle app/lansalin/ui/ActionLambda kind 28 is the same body for the identity's id, moved here; that
 * group delegates): the row id leaves the open set when it is in it, else joins it.
 */
public final class IdentityExpandAction implements kotlin.jvm.functions.Function0 {
    public final String rowId;
    public final MutableState selectedState;
    public final int kind;

    public IdentityExpandAction(String rowId, MutableState selectedState, int kind) {
        this.rowId = rowId;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
                    MutableState selectedState = this.selectedState;
                    Set selected = (Set) selectedState.getValue();
                    String rowId = this.rowId;
                    Intrinsics.checkNotNullParameter(selected, "<this>");
                    Intrinsics.checkNotNullParameter(rowId, "rowId");
                    // Whether rowId is already in the set decides which of d0_2.t or d0_2.x builds
                    // the value written back, so repeated calls alternate between the two.
                    selectedState.setValue(selected.contains(rowId) ? SetsKt.minus(selected, rowId) : SetsKt.plus(selected, rowId));
        return kotlin.Unit.INSTANCE;
    }
}
