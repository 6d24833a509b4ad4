/*
 * Compose content callback that captures fourteen values when it is built and, when invoked with a
 * composer, passes them all to AccountOption.render in one call. No stored field changes after
 * construction, so every invocation draws from the same captured values.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LansalinRenderLambda implements Function2 {
    public final Function1 $onDelete;
    public final Function1 $onMove;
    public final Function1 $onOpen;
    public final Function1 $onSelect;
    public final Function2 $onRefresh;
    public final Function0 $onSelectAll;
    public final Destination $folder;
    public final List $messages;
    public final Modifier $listState;
    public final boolean $isLoading;
    public final boolean $isSelectionMode;
    public final Set $selectedIds;
    public final SheetAction $sortOrder;
    public final String $title;

    /**
     * The trailing changed int is accepted but not stored; invoke rebuilds the flags from a
     * constant.
     */
    public LansalinRenderLambda(Destination destination, Function1 blockAction, List list, Function1 blockAction2, Function1 blockAction3, Modifier modifier, boolean z, boolean z2, Set set, SheetAction sheetAction, Function2 function2, String str, Function1 blockAction4, Function0 action, int changed) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go out in constructor-parameter order, not field-declaration order. A new
        // value must take the same position in both the constructor and this call.
        AccountOption.render(this.$folder, this.$onSelect, this.$messages, this.$onDelete, this.$onMove, this.$listState, this.$isLoading, this.$isSelectionMode, this.$selectedIds, this.$sortOrder, this.$onRefresh, this.$title, this.$onOpen, this.$onSelectAll, composer, flags);
        return Unit.INSTANCE;
    }
}
