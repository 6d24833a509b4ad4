/*
 * Turns a selection action into a call to MailListUi.handleSelectionAction, forwarding the ten
 * values captured at construction: the selected id set, the toggle, edit and delete callbacks,
 * five state holders and a coroutine scope. The handler is a one-argument function that casts its
 * argument to SelectionAction and returns Unit. The stage field is fixed by the chosen constructor
 * and only decides whether pendingFlag is cleared first. Otherwise both stages pass the same
 * arguments in the same order.
 */
package app.lansalin.ui;

import java.util.Set;

/**
 * One class serves two callbacks; stage records which constructor built it. Both constructors take
 * the same values in a different parameter order, and that order alone decides the stage.
 */
public final class ContactActionHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Only 0 or 1 is ever assigned, and invoke treats every value other than 0 as the plain
     * forwarding path.
     */
    public final int stage;

    /**
     * This field and the captured values after it are only passed on, never read by invoke itself.
     */
    public final Set selectedIds;

    public final kotlin.jvm.functions.Function1 onToggle;

    public final kotlin.jvm.functions.Function2 onEdit;

    public final kotlin.jvm.functions.Function1 onDelete;

    /**
     * This is the only captured value invoke writes, and only in stage 0. It is still forwarded in
     * both stages, so the callee receives the same holder that was just cleared.
     */
    public final androidx.compose.runtime.MutableState pendingFlag;

    public final androidx.compose.runtime.MutableState actionState;

    public final kotlinx.coroutines.CoroutineScope sheetState;

    public final androidx.compose.runtime.MutableState scope;

    public final androidx.compose.runtime.MutableState messages;

    public final androidx.compose.runtime.MutableState snackbarHost;

    /**
     * Putting selectedIds first selects stage 1, which forwards the action unchanged.
     */
    public ContactActionHandler(Set selectedIds, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function2 onEdit, kotlin.jvm.functions.Function1 onDelete, androidx.compose.runtime.MutableState pendingFlag, androidx.compose.runtime.MutableState actionState, kotlinx.coroutines.CoroutineScope sheetState, androidx.compose.runtime.MutableState scope, androidx.compose.runtime.MutableState messages, androidx.compose.runtime.MutableState snackbarHost) {
        this.stage = 1;
        this.selectedIds = selectedIds;
        this.onToggle = onToggle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.pendingFlag = pendingFlag;
        this.actionState = actionState;
        this.sheetState = sheetState;
        this.scope = scope;
        this.messages = messages;
        this.snackbarHost = snackbarHost;
    }

    /**
     * Putting pendingFlag first selects stage 0, which clears the flag before handling.
     */
    public ContactActionHandler(androidx.compose.runtime.MutableState pendingFlag, Set selectedIds, kotlin.jvm.functions.Function1 onToggle,
                                kotlin.jvm.functions.Function2 onEdit, kotlin.jvm.functions.Function1 onDelete, androidx.compose.runtime.MutableState actionState,
                                kotlinx.coroutines.CoroutineScope sheetState, androidx.compose.runtime.MutableState scope, androidx.compose.runtime.MutableState messages,
                                androidx.compose.runtime.MutableState snackbarHost) {
        this.stage = 0;
        this.pendingFlag = pendingFlag;
        this.selectedIds = selectedIds;
        this.onToggle = onToggle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.actionState = actionState;
        this.sheetState = sheetState;
        this.scope = scope;
        this.messages = messages;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.stage) {
            case 0: {
                // An argument that is not a SelectionAction throws ClassCastException here, before
                // the flag is cleared.
                SelectionAction action = (SelectionAction) p0;
                // pendingFlag is set to FALSE before handleBulkAction runs, so the handler sees it
                // already cleared. Stage 1 leaves it untouched.
                this.pendingFlag.setValue(Boolean.FALSE);
                // The argument order matches the default-branch call, so a change to the callee's
                // signature must update both calls.
                MailListUi.handleSelectionAction(this.selectedIds, this.onToggle, this.onEdit, this.onDelete, this.pendingFlag, this.actionState, this.sheetState, this.scope, this.messages, this.snackbarHost, action);
                break;
            }
            default:
                // The cast happens inside the argument list, so a wrong argument type fails before
                // handleSelectionAction runs, and no state is changed on this path.
                MailListUi.handleSelectionAction(this.selectedIds, this.onToggle, this.onEdit, this.onDelete, this.pendingFlag, this.actionState, this.sheetState, this.scope, this.messages, this.snackbarHost, (SelectionAction) p0);
        }
        // Whatever handleSelectionAction returns is dropped, and every call yields Unit.
        return kotlin.Unit.INSTANCE;
    }

}
