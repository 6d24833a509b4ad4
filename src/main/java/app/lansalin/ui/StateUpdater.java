/*
 * Turns a text edit into an update of one slot of a snapshot list of contact fields, then asks the
 * contact editor to pad the list. The list and slot index are fixed at construction; kind picks
 * how the slot is written. Kinds 0 and 1 replace a single TextFieldValue and call padFields; kinds
 * 2 and above rewrite one half of a Pair and call padRows.
 */
package app.lansalin.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class StateUpdater implements Function1 {
    public final int index;
    public final int kind;
    public final SnapshotStateList items;

    /**
     * The index must be valid for the list when invoke runs, since each branch writes, and kinds 2
     * and above also read, that slot.
     */
    public StateUpdater(SnapshotStateList snapshotStateList, int i5, int i6) {
        this.kind = i6;
        this.items = snapshotStateList;
        this.index = i5;
    }

    @Override
    public final Object invoke(Object object) {
        Pair pair;
        switch (this.kind) {
            case 0:
                TextFieldValue changed = (TextFieldValue) object;
                Intrinsics.checkNotNullParameter(changed, "changed");
                this.items.set(this.index, changed);
                // Padding runs after the write, so it sees the list with the new value already in
                // place.
                ContactEditorScreen.padFields(this.items);
                break;
            case 1:
                TextFieldValue changed2 = (TextFieldValue) object;
                Intrinsics.checkNotNullParameter(changed2, "changed");
                this.items.set(this.index, changed2);
                ContactEditorScreen.padFields(this.items);
                break;
            // Kind 2 replaces the first half of the pair and keeps the current second half, so one
            // edit never clears the other half.
            case 2:
                TextFieldValue changed3 = (TextFieldValue) object;
                Intrinsics.checkNotNullParameter(changed3, "changed");
                SnapshotStateList snapshotStateList = this.items;
                int i5 = this.index;
                Object right = ((Pair) snapshotStateList.get(i5)).getSecond();
                pair = new Pair(changed3, right);
                snapshotStateList.set(i5, pair);
                ContactEditorScreen.padRows(this.items);
                break;
            // Every kind other than 0, 1 or 2 edits the second half of the pair and keeps the
            // first.
            default:
                TextFieldValue changed4 = (TextFieldValue) object;
                Intrinsics.checkNotNullParameter(changed4, "changed");
                SnapshotStateList snapshotStateList2 = this.items;
                int i6 = this.index;
                Object left2 = ((Pair) snapshotStateList2.get(i6)).getFirst();
                pair = new Pair(left2, changed4);
                snapshotStateList2.set(i6, pair);
                ContactEditorScreen.padRows(this.items);
                break;
        }
        return Unit.INSTANCE;
    }
}
