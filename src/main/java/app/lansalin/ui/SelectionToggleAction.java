/*
 * The choice is fixed at construction: selecting picks the set branch, and adding picks union or
 * difference. current is not changed; the new set goes to onSelectionChange.
 */
package app.lansalin.ui;

import java.util.Set;

/**
 * In selection mode adds or removes items from the selection; otherwise toggles a boolean state.
 */
public final class SelectionToggleAction implements kotlin.jvm.functions.Function0 {
    public final boolean selecting;
    public final kotlin.jvm.functions.Function1 onSelectionChange;
    public final boolean adding;
    public final Set current;
    public final Set items;
    public final androidx.compose.runtime.MutableState toggleState;

    public SelectionToggleAction(boolean selecting, kotlin.jvm.functions.Function1 onSelectionChange, boolean adding, Set current, Set items, androidx.compose.runtime.MutableState toggleState) {
        this.selecting = selecting;
        this.onSelectionChange = onSelectionChange;
        this.adding = adding;
        this.current = current;
        this.items = items;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        if (this.selecting) {
            boolean adding = this.adding;
            Set current = this.current;
            Set items = this.items;
            // plus and minus return new sets. With current {a, b} and items {b, c}, adding sends
            // {a, b, c} and removing sends {a}.
            this.onSelectionChange.invoke(adding ? kotlin.collections.SetsKt.plus(current, (Iterable) items) : kotlin.collections.SetsKt.minus(current, (Iterable) items));
        } else {
            androidx.compose.runtime.MutableState toggleState = this.toggleState;
            // Reads and writes the same MutableState; a null value throws on unboxing, so the
            // state must hold a Boolean.
            toggleState.setValue(Boolean.valueOf(true ^ ((Boolean) toggleState.getValue()).booleanValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
