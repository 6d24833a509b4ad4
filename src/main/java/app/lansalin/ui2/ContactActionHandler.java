package app.lansalin.ui2;

import java.util.Set;

/**
 * One class serves two callbacks; stage records which constructor built it. Both constructors take
 * the same values in a different parameter order, and that order alone decides the stage.
 */
public final class ContactActionHandler implements e8.c_2 {

    public final int stage;

    public final Set selectedIds;

    public final e8.c_2 onToggle;

    public final e8.e_2 onEdit;

    public final e8.c_2 onDelete;

    public final u0.t0_2 pendingFlag;

    public final u0.t0_2 actionState;

    public final q8.y_2 sheetState;

    public final u0.t0_2 scope;

    public final u0.t0_2 messages;

    public final u0.t0_2 snackbarHost;

    /**
     * Putting selectedIds first selects stage 1, which forwards the action unchanged.
     */
    public ContactActionHandler(Set selectedIds, e8.c_2 onToggle, e8.e_2 onEdit, e8.c_2 onDelete, u0.t0_2 pendingFlag, u0.t0_2 actionState, q8.y_2 sheetState, u0.t0_2 scope, u0.t0_2 messages, u0.t0_2 snackbarHost) {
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
    public ContactActionHandler(u0.t0_2 pendingFlag, Set selectedIds, e8.c_2 onToggle,
                                e8.e_2 onEdit, e8.c_2 onDelete, u0.t0_2 actionState,
                                q8.y_2 sheetState, u0.t0_2 scope, u0.t0_2 messages,
                                u0.t0_2 snackbarHost) {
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
    public final Object j(Object p0) {
        switch (this.stage) {
            case 0: {
                ImportSource action = (ImportSource) p0;
                // pendingFlag is set to FALSE before handleBulkAction runs, so the handler sees it
                // already cleared. Stage 1 leaves it untouched.
                this.pendingFlag.setValue(Boolean.FALSE);
                MailListUi.handleBulkAction(this.selectedIds, this.onToggle, this.onEdit, this.onDelete, this.pendingFlag, this.actionState, this.sheetState, this.scope, this.messages, this.snackbarHost, action);
                break;
            }
            default:
                MailListUi.handleBulkAction(this.selectedIds, this.onToggle, this.onEdit, this.onDelete, this.pendingFlag, this.actionState, this.sheetState, this.scope, this.messages, this.snackbarHost, (ImportSource) p0);
        }
        return q7.c0_2.a;
    }

}
