/*
 * Click action that looks up the element at index in items and passes it to onSelect; every
 * variant value takes the same lookup.
 */
package app.lansalin.ui;

import java.util.List;

public final class ListItemAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List items;
    public final int index;

    public ListItemAction(kotlin.jvm.functions.Function1 onSelect, List items, int index, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        // Only the list reference is stored, so invoke sees the list's contents at click time.
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // List.get throws IndexOutOfBoundsException if the list no longer covers
                    // index, e.g. index 3 on a three-element list.
                    Object item = this.items.get(this.index);
                    this.onSelect.invoke(item);
                    break;
                }
            default:
                {
                    Object item = this.items.get(this.index);
                    this.onSelect.invoke(item);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
