package app.lansalin.ui;

import java.util.Set;

/**
 * Coroutine body that applies a pending LansalinRemoveRequest. It first hides the request's ids and drops
 * them from the selection (bringing them back unread for MARK_UNREAD), then moves those ids.
 */
public final class FolderSyncLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LansalinRemoveRequest request;
    public final kotlin.jvm.functions.Function2 onMoveToFolder;
    public final kotlin.jvm.functions.Function2 onMoveToDestination;
    public final kotlin.jvm.functions.Function1 onSelectionChange;
    public final Set selection;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState checkedState;
    public final androidx.compose.runtime.MutableState folders;
    public final androidx.compose.runtime.MutableState selectionState;

    public FolderSyncLambda(LansalinRemoveRequest request, kotlin.jvm.functions.Function2 onMoveToFolder, kotlin.jvm.functions.Function2 onMoveToDestination,
            kotlin.jvm.functions.Function1 onSelectionChange, Set selection, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState checkedState, androidx.compose.runtime.MutableState folders,
            androidx.compose.runtime.MutableState selectionState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.onMoveToFolder = onMoveToFolder;
        this.onMoveToDestination = onMoveToDestination;
        this.onSelectionChange = onSelectionChange;
        this.selection = selection;
        this.scope = scope;
        this.checkedState = checkedState;
        this.folders = folders;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through r and runs it with Unit.
        FolderSyncLambda lambda = (FolderSyncLambda) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // All captured values are carried over unchanged; only the continuation is new.
        return new FolderSyncLambda(request, onMoveToFolder, onMoveToDestination, onSelectionChange, selection, scope,
                checkedState, folders, selectionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LansalinRemoveRequest request = this.request;
        // A null request leaves the selection untouched and moves nothing.
        if (request != null) {
            Set ids = request.ids;
            // The same ids set is passed both to the selection update and to the move, and the
            // selection update happens first.
            // A row marked unread comes back, unread, once hidden a moment (SwipeJob 10).
            MailListUi.SwipeActionHandler(onSelectionChange, selection, scope, checkedState, folders, selectionState, request.action == MailAction.MARK_UNREAD,
                    ids);
            String folderName = request.moveTo;
            // folderName wins when set; destination is used only when folderName is null, and it
            // is passed on without a null check.
            if (folderName != null) {
                onMoveToFolder.invoke(ids, folderName);
            } else {
                MailAction destination = request.action;
                onMoveToDestination.invoke(ids, destination);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
