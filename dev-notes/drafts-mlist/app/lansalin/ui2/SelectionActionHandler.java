package app.lansalin.ui2;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The mail list's selection action (no body in either build). Built with the selection first: the
 * action bar's pick runs MailListUi.handleSelectionAction. Built with the confirm dialog's holder
 * first: the dialog's confirm closes it and deletes the selection (its onConfirm hands DELETE).
 */
public final class SelectionActionHandler implements Function1 {
    private final MutableState confirmDialogVisible;
    private final Set set;
    private final Function1 onSelectAction;
    private final Function2 onAction;
    private final Function1 onSelectionChange;
    private final MutableState moveTargetIds;
    private final CoroutineScope scope;
    private final MutableState hidden;
    private final MutableState items;
    private final MutableState list;
    private final boolean confirm;

    public SelectionActionHandler(Set set, Function1 onSelectAction, Function2 onAction, Function1 onSelectionChange,
            MutableState confirmDialogVisible, MutableState moveTargetIds, CoroutineScope scope, MutableState hidden,
            MutableState items, MutableState list) {
        this(confirmDialogVisible, set, onSelectAction, onAction, onSelectionChange, moveTargetIds, scope, hidden, items, list, false);
    }

    public SelectionActionHandler(MutableState confirmDialogVisible, Set set, Function1 onSelectAction, Function2 onAction,
            Function1 onSelectionChange, MutableState moveTargetIds, CoroutineScope scope, MutableState hidden,
            MutableState items, MutableState list) {
        this(confirmDialogVisible, set, onSelectAction, onAction, onSelectionChange, moveTargetIds, scope, hidden, items, list, true);
    }

    private SelectionActionHandler(MutableState confirmDialogVisible, Set set, Function1 onSelectAction, Function2 onAction,
            Function1 onSelectionChange, MutableState moveTargetIds, CoroutineScope scope, MutableState hidden,
            MutableState items, MutableState list, boolean confirm) {
        this.confirmDialogVisible = confirmDialogVisible;
        this.set = set;
        this.onSelectAction = onSelectAction;
        this.onAction = onAction;
        this.onSelectionChange = onSelectionChange;
        this.moveTargetIds = moveTargetIds;
        this.scope = scope;
        this.hidden = hidden;
        this.items = items;
        this.list = list;
        this.confirm = confirm;
    }

    @Override
    public Object invoke(Object action) {
        if (confirm) {
            confirmDialogVisible.setValue(Boolean.FALSE);
        }
        MailListUi.handleSelectionAction(set, onSelectAction, onAction, onSelectionChange, confirmDialogVisible, moveTargetIds,
                scope, hidden, items, list, (SelectionAction) action);
        return Unit.INSTANCE;
    }
}
