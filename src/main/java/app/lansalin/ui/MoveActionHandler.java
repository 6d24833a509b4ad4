package app.lansalin.ui;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The mail list's move picker's pick (no body in either build): the picker closes, the ids it was
 * opened for leave the list and the selection, and [onMove] gets them with the picked folder's id.
 */
public final class MoveActionHandler implements Function1 {
    private final Function1 onSelectAction;
    private final Function2 onMove;
    private final MutableState moveTargetIds;
    private final Function1 onSelectionChange;
    private final Set set;
    private final CoroutineScope scope;
    private final MutableState hidden;
    private final MutableState items;
    private final MutableState list;

    public MoveActionHandler(Function1 onSelectAction, Function2 onMove, MutableState moveTargetIds, Function1 onSelectionChange,
            Set set, CoroutineScope scope, MutableState hidden, MutableState items, MutableState list) {
        this.onSelectAction = onSelectAction;
        this.onMove = onMove;
        this.moveTargetIds = moveTargetIds;
        this.onSelectionChange = onSelectionChange;
        this.set = set;
        this.scope = scope;
        this.hidden = hidden;
        this.items = items;
        this.list = list;
    }

    @Override
    public Object invoke(Object folder) {
        Set ids = (Set) moveTargetIds.getValue();
        moveTargetIds.setValue(null);
        if (ids != null && !ids.isEmpty()) {
            MailListUi.SwipeActionHandler(onSelectionChange, set, scope, hidden, items, list, false, ids);
            onSelectAction.invoke(ids);
            onMove.invoke(ids, ((LansalinFolder) folder).id);
        }
        return Unit.INSTANCE;
    }
}
