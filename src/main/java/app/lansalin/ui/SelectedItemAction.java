/*
 * Message click actions that update a shared selection state and then pass the message to
 * onItemChanged. The mode field is set by whichever constructor ran and picks which update
 * happens.
 */
package app.lansalin.ui;

import java.util.Set;

/**
 * The two constructors differ only in argument order. Mode 0 sets selectedItems to null, and mode
 * 1 replaces the set with kotlin.collections.SetsKt.plus(set, item id). Both then pass the item to onItemChanged.
 */
public final class SelectedItemAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onItemChanged;
    public final LansalinMessage item;
    public final androidx.compose.runtime.MutableState selectedItems;

    public SelectedItemAction(kotlin.jvm.functions.Function1 blockAction, LansalinMessage lansalinMessage, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 0;
        this.onItemChanged = blockAction;
        this.item = lansalinMessage;
        this.selectedItems = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is cleared before the callback runs, so onItemChanged already sees the
                // null value.
                selectedItems.setValue(null);
                onItemChanged.invoke(this.item);
                break;
            default:
                androidx.compose.runtime.MutableState state2;
                state2 = this.selectedItems;
                // The state must hold a Set here; the cast fails on any other type.
                Set selected = (Set) state2.getValue();
                String id = this.item.id;
                // Adding an id that is already present leaves the set with the same members, so a
                // repeated click does not create duplicates.
                state2.setValue(kotlin.collections.SetsKt.plus(selected, id));
                onItemChanged.invoke(this.item);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public SelectedItemAction(LansalinMessage lansalinMessage, kotlin.jvm.functions.Function1 blockAction, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 1;
        this.item = lansalinMessage;
        this.onItemChanged = blockAction;
        this.selectedItems = mutableState;
    }
}
