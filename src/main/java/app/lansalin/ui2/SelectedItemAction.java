package app.lansalin.ui2;

import java.util.Set;

/**
 * The two constructors differ only in argument order. Mode 0 sets selectedItems to null, and mode
 * 1 replaces the set with r7.d0_2.x(set, item id). Both then pass the item to onItemChanged.
 */
public final class SelectedItemAction implements e8.a_2 {
    public final int mode;
    public final e8.c_2 onItemChanged;
    public final LansalinMessage item;
    public final u0.t0_2 selectedItems;

    public SelectedItemAction(e8.c_2 blockAction, LansalinMessage lansalinMessage, u0.t0_2 mutableState) {
        this.mode = 0;
        this.onItemChanged = blockAction;
        this.item = lansalinMessage;
        this.selectedItems = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                selectedItems.setValue(null);
                onItemChanged.j(this.item);
                break;
            default:
                u0.t0_2 state2;
                state2 = this.selectedItems;
                // In mode 1, selectedItems must hold a Set.
                Set selected = (Set) state2.getValue();
                String id = this.item.id;
                state2.setValue(r7.d0_2.x(selected, id));
                onItemChanged.j(this.item);
                break;
        }
        return q7.c0_2.a;
    }

    public SelectedItemAction(LansalinMessage lansalinMessage, e8.c_2 blockAction, u0.t0_2 mutableState) {
        this.mode = 1;
        this.item = lansalinMessage;
        this.onItemChanged = blockAction;
        this.selectedItems = mutableState;
    }
}
