/*
 * Completes a pending folder drag. It takes the drag held in pendingAction, clears that state and
 * resets progress to 0, then acts only when the drag has a target index. In that case it rebuilds
 * the folder list, passes it to onListUpdated, records a FetchResult of the folder id and target
 * parent through onActionRecorded, and updates selectedIds when there is a target parent.
 */
package app.lansalin.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import account.DispatchLambda;

public final class PendingActionHandler implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onListUpdated;
    public final List<LansalinFolder> items;
    public final kotlin.jvm.functions.Function1 onActionRecorded;
    public final androidx.compose.runtime.MutableState pendingAction;
    public final androidx.compose.runtime.MutableFloatState progress;
    public final androidx.compose.runtime.MutableState selectedIds;

    public PendingActionHandler(kotlin.jvm.functions.Function1 blockAction, List<LansalinFolder> list, kotlin.jvm.functions.Function1 blockAction2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableFloatState progressState, androidx.compose.runtime.MutableState state2) {
        this.onListUpdated = blockAction;
        this.items = list;
        this.onActionRecorded = blockAction2;
        this.pendingAction = mutableState;
        this.progress = progressState;
        this.selectedIds = state2;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.pendingAction;
        LansalinFolderDrag drag = (LansalinFolderDrag) mutableState.getValue();
        // The state is cleared right after reading and before any callback runs, so a second call
        // finds null and does nothing besides resetting progress.
        mutableState.setValue(null);
        progress.setFloatValue(0.0F);

        // A null drag or a null targetIndex ends the call with no list update and no recorded
        // action.
        if ((drag != null ? drag.targetIndex : null) != null) {
            String folderId = drag.folderId;
            String targetParentId = drag.targetParentId;
            List folders = this.items;
            // If canMove rejects the move or the folder is not found, folders stays the original
            // items, yet it is still passed to onListUpdated and the action is still recorded.
            if (AccountOption.canMove(folderId, targetParentId, folders)) {
                LansalinFolder dragItem = AccountOption.findFolder(folderId, folders);
                if (dragItem != null) {
                    // The dragged folder is taken out first, so re-inserting it cannot leave a
                    // duplicate.
                    ArrayList remaining = AccountOption.removeFolder(folderId, folders);
                    // A null parent appends the folder to the remaining list. Otherwise the folder
                    // goes through insertInto under targetParentId.
                    folders = (targetParentId == null ?
                            kotlin.collections.CollectionsKt.plus(remaining, dragItem) :
                            AccountOption.insertInto(remaining, targetParentId, new DispatchLambda(12, dragItem))
                    );
                }
            }
            onListUpdated.invoke(folders);
            FetchResult newLocation = new FetchResult(drag.folderId, targetParentId);
            onActionRecorded.invoke(newLocation);
            // With a null target parent, selectedIds is left unchanged.
            if (targetParentId != null) {
                androidx.compose.runtime.MutableState selectedIds = this.selectedIds;
                selectedIds.setValue(r7.d0_2.x((Set) selectedIds.getValue(), targetParentId));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
