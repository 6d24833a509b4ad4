/*
 * Forwards one SwipeActionType value to MailListUi.handleItemAction along with the row and shared
 * screen state captured at construction. The constructor stores the row's message, four callbacks,
 * three MutableState holders, a recipient set and a coroutine scope. invoke casts its argument,
 * null-checks it, wraps the row id in a one-element set and hands everything on, then returns
 * Unit. The class keeps no state of its own beyond these final fields. The MutableState objects
 * are passed by reference, so anything handleItemAction writes to them is seen by every other
 * holder of the same objects.
 */
package app.lansalin.ui;

import java.util.Set;

/**
 * Swipe-action handler for one row. Every variant runs identical code, so the variant value has no
 * effect on behaviour.
 */
public final class ComposeActionHandler implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged handlers this instance stands for
    public final int variant;
    /**
     * Only the id of this message is read, to build the target set.
     */
    public final LansalinMessage $viewModel;
    public final kotlin.jvm.functions.Function2 $onSend;
    public final kotlin.jvm.functions.Function1 $onCancel;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final androidx.compose.runtime.MutableState $attachmentState;
    public final androidx.compose.runtime.MutableState $sending;
    public final kotlin.jvm.functions.Function1 $onAttach;
    /**
     * Passed to handleItemAction as is; it is separate from the one-element id set built in
     * invoke.
     */
    public final Set $recipients;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $sendError;

    /**
     * Parameters arrive in the same order as the fields and are stored without copying; the
     * variant comes last.
     */
    public ComposeActionHandler(LansalinMessage emailRow, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 blockAction, kotlin.jvm.functions.Function1 blockAction2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function1 blockAction3, Set set, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState3, int variant) {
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
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0: {
                SwipeActionType obj = (SwipeActionType) p0;
                // A null argument throws here, before any state is touched, so handleItemAction
                // never sees a null action.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                // The target set is built from this row's id alone, so the action affects only
                // this row.
                Set set = kotlin.collections.SetsKt.setOf(this.$viewModel.id);
                // Argument order must match handleItemAction exactly. The shared state objects are
                // passed through unchanged, and the flag is always false here.
                MailListUi.handleItemAction(this.$onSend, this.$onCancel, this.$onDismiss, this.$attachmentState, this.$sending, this.$onAttach, this.$recipients, this.$scope, this.$sendError, false, set, obj);
                break;
            }
            // Same steps as case 0: a one-element set holding the row id, the shared state passed
            // through, and the flag fixed at false.
            case 1: {
                SwipeActionType obj = (SwipeActionType) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                Set set = kotlin.collections.SetsKt.setOf(this.$viewModel.id);
                MailListUi.handleItemAction(this.$onSend, this.$onCancel, this.$onDismiss, this.$attachmentState, this.$sending, this.$onAttach, this.$recipients, this.$scope, this.$sendError, false, set, obj);
                break;
            }
            // Every variant other than 0 and 1, negative ones included, ends up here and behaves
            // the same way.
            default: {
                SwipeActionType obj = (SwipeActionType) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                Set set = kotlin.collections.SetsKt.setOf(this.$viewModel.id);
                MailListUi.handleItemAction(this.$onSend, this.$onCancel, this.$onDismiss, this.$attachmentState, this.$sending, this.$onAttach, this.$recipients, this.$scope, this.$sendError, false, set, obj);
                break;
            }
        }
        // Unit is returned on every path.
        return kotlin.Unit.INSTANCE;
    }
}
