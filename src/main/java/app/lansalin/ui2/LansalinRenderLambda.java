package app.lansalin.ui2;

import e8.a_2;
import e8.c_2;
import e8.e_2;
import g1.o_2;
import java.util.List;
import java.util.Set;
import q7.c0_2;
import app.sync2.d_2;
import app.sync2.m_2;

/**
 * Holds fourteen values captured at construction and passes them unchanged to AccountOption.render
 * on each call. Keep the constructor, the fields and the render argument list in the same
 * positional order.
 */
public final class LansalinRenderLambda implements e_2 {
    public final c_2 $onDelete;
    public final c_2 $onMove;
    public final c_2 $onOpen;
    public final c_2 $onSelect;
    public final e_2 $onRefresh;
    public final a_2 $onSelectAll;
    public final Destination $folder;
    public final List $messages;
    public final o_2 $listState;
    public final boolean $isLoading;
    public final boolean $isSelectionMode;
    public final Set $selectedIds;
    public final SheetAction $sortOrder;
    public final String $title;

    public LansalinRenderLambda(Destination destination, c_2 blockAction, List list, c_2 blockAction2, c_2 blockAction3, o_2 modifier, boolean z, boolean z2, Set set, SheetAction sheetAction, e_2 function2, String str, c_2 blockAction4, a_2 action, int changed) {
        this.$folder = destination;
        this.$onSelect = blockAction;
        this.$messages = list;
        this.$onDelete = blockAction2;
        this.$onMove = blockAction3;
        this.$listState = modifier;
        this.$isLoading = z;
        this.$isSelectionMode = z2;
        this.$selectedIds = set;
        this.$sortOrder = sheetAction;
        this.$onRefresh = function2;
        this.$title = str;
        this.$onOpen = blockAction4;
        this.$onSelectAll = action;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // obj must be an m_2 and obj2 a Number, or the casts throw ClassCastException.
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The flag word always comes from the constant 1 on every call, not from the constructor's
        // last argument.
        int flags = d_2.a0(1);
        AccountOption.render(this.$folder, this.$onSelect, this.$messages, this.$onDelete, this.$onMove, this.$listState, this.$isLoading, this.$isSelectionMode, this.$selectedIds, this.$sortOrder, this.$onRefresh, this.$title, this.$onOpen, this.$onSelectAll, composer, flags);
        return c0_2.a;
    }
}
