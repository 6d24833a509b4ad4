package app.lansalin.ui2;

import java.util.Set;

/**
 * Swipe-action handler for one row. Every variant runs identical code, so the variant value has no
 * effect on behaviour.
 */
public final class ComposeActionHandler implements e8.c_2 {
    // Selects which of the merged handlers this instance stands for
    public final int variant;
    public final EmailRow $viewModel;
    public final e8.e_2 $onSend;
    public final e8.c_2 $onCancel;
    public final e8.c_2 $onDismiss;
    public final u0.t0_2 $attachmentState;
    public final u0.t0_2 $sending;
    public final e8.c_2 $onAttach;
    public final Set $recipients;
    public final q8.y_2 $scope;
    public final u0.t0_2 $sendError;

    public ComposeActionHandler(EmailRow emailRow, e8.e_2 function2, e8.c_2 blockAction, e8.c_2 blockAction2, u0.t0_2 mutableState, u0.t0_2 mutableState2, e8.c_2 blockAction3, Set set, q8.y_2 coroutineScope, u0.t0_2 mutableState3, int variant) {
        this.variant = variant;
        this.$viewModel = emailRow;
        this.$onSend = function2;
        this.$onCancel = blockAction;
        this.$onDismiss = blockAction2;
        this.$attachmentState = mutableState;
        this.$sending = mutableState2;
        this.$onAttach = blockAction3;
        this.$recipients = set;
        this.$scope = coroutineScope;
        this.$sendError = mutableState3;
    }

    @Override
    public final Object j(Object p0) {
        switch (this.variant) {
            case 0: {
                SwipeActionType obj = (SwipeActionType) p0;
                f8.q_2.f(obj, "it");
                // The target set is built from this row's id alone, so the action affects only
                // this row.
                Set set = r7.d0_2.B(this.$viewModel.id);
                // Argument order must match handleItemAction exactly. The shared state objects are
                // passed through unchanged, and the flag is always false here.
                MailListUi.handleItemAction(this.$onSend, this.$onCancel, this.$onDismiss, this.$attachmentState, this.$sending, this.$onAttach, this.$recipients, this.$scope, this.$sendError, false, set, obj);
                break;
            }
            case 1: {
                SwipeActionType obj = (SwipeActionType) p0;
                f8.q_2.f(obj, "it");
                Set set = r7.d0_2.B(this.$viewModel.id);
                MailListUi.handleItemAction(this.$onSend, this.$onCancel, this.$onDismiss, this.$attachmentState, this.$sending, this.$onAttach, this.$recipients, this.$scope, this.$sendError, false, set, obj);
                break;
            }
            default: {
                SwipeActionType obj = (SwipeActionType) p0;
                f8.q_2.f(obj, "it");
                Set set = r7.d0_2.B(this.$viewModel.id);
                MailListUi.handleItemAction(this.$onSend, this.$onCancel, this.$onDismiss, this.$attachmentState, this.$sending, this.$onAttach, this.$recipients, this.$scope, this.$sendError, false, set, obj);
                break;
            }
        }
        return q7.c0_2.a;
    }
}
