package app.lansalin.ui2;

import java.util.Set;

/**
 * Coroutine body that applies a pending QuoteRequest. It first updates the selection with false
 * for the request's ids, then moves those ids.
 */
public final class FolderSyncLambda extends w7.i_2 implements e8.e_2 {
    public final QuoteRequest request;
    public final e8.e_2 onMoveToFolder;
    public final e8.e_2 onMoveToDestination;
    public final e8.c_2 onSelectionChange;
    public final Set selection;
    public final q8.y_2 scope;
    public final u0.t0_2 checkedState;
    public final u0.t0_2 folders;
    public final u0.t0_2 selectionState;

    public FolderSyncLambda(QuoteRequest request, e8.e_2 onMoveToFolder, e8.e_2 onMoveToDestination,
            e8.c_2 onSelectionChange, Set selection, q8.y_2 scope, u0.t0_2 checkedState, u0.t0_2 folders,
            u0.t0_2 selectionState, u7.c_2 continuation) {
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
    public final Object g(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through r and runs it with Unit.
        FolderSyncLambda lambda = (FolderSyncLambda) r(obj, (u7.c_2) obj2);
        q7.c0_2 unit = q7.c0_2.a;
        lambda.u(unit);
        return unit;
    }

    @Override
    public final u7.c_2 r(Object obj, u7.c_2 continuation) {
        // All captured values are carried over unchanged; only the continuation is new.
        return new FolderSyncLambda(request, onMoveToFolder, onMoveToDestination, onSelectionChange, selection, scope,
                checkedState, folders, selectionState, continuation);
    }

    @Override
    public final Object u(Object obj) {
        QuoteRequest request = this.request;
        // A null request leaves the selection untouched and moves nothing.
        if (request != null) {
            Set ids = request.ids;
            // The same ids set is passed both to the selection update and to the move, and the
            // selection update happens first.
            FolderSelection.update(onSelectionChange, selection, scope, checkedState, folders, selectionState, false,
                    ids);
            String folderName = request.folderName;
            // folderName wins when set; destination is used only when folderName is null, and it
            // is passed on without a null check.
            if (folderName != null) {
                onMoveToFolder.g(ids, folderName);
            } else {
                Destination destination = request.destination;
                onMoveToDestination.g(ids, destination);
            }
        }
        return q7.c0_2.a;
    }
}
