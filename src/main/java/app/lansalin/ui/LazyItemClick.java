package app.lansalin.ui;

import java.util.List;

/**
 * Click of one row of the agenda list: passes that row's item to the list's click callback. The
 * two list variants build it with kind 0 and 1 and it acts the same for both.
 */
public final class LazyItemClick implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onClick;
    public final List items;
    public final int index;
    public final int kind;

    public LazyItemClick(kotlin.jvm.functions.Function1 onClick, List items, int index, int kind) {
        this.onClick = onClick;
        this.items = items;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.items.get(this.index));
        return kotlin.Unit.INSTANCE;
    }
}
