package app.lansalin.ui2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import account.DispatchLambda;

public final class PendingActionHandler implements e8.a_2 {
    public final e8.c_2 onListUpdated;
    public final List<LansalinFolder> items;
    public final e8.c_2 onActionRecorded;
    public final u0.t0_2 pendingAction;
    public final u0.x0_2 progress;
    public final u0.t0_2 selectedIds;

    public PendingActionHandler(e8.c_2 blockAction, List<LansalinFolder> list, e8.c_2 blockAction2, u0.t0_2 mutableState, u0.x0_2 progressState, u0.t0_2 state2) {
        this.onListUpdated = blockAction;
        this.items = list;
        this.onActionRecorded = blockAction2;
        this.pendingAction = mutableState;
        this.progress = progressState;
        this.selectedIds = state2;
    }

    /**
     * The pending action is read, cleared and progress reset to 0 before any check. This happens
     * even when there is no drag or no target.
     */
    @Override
    public final Object a() {
        u0.t0_2 mutableState = this.pendingAction;
        LansalinFolderDrag drag = (LansalinFolderDrag) mutableState.getValue();
        mutableState.setValue(null);
        progress.i(0.0F);

        // Nothing further happens unless a drag exists and has a targetIndex.
        if ((drag != null ? drag.targetIndex : null) != null) {
            String folderId = drag.folderId;
            String targetParentId = drag.targetParentId;
            List folders = this.items;
            // If the move is refused or the folder isn't found, the unchanged list is still passed
            // to onListUpdated and the move is still recorded.
            if (AccountOption.canMove(folderId, targetParentId, folders)) {
                LansalinFolder dragItem = AccountOption.findFolder(folderId, folders);
                if (dragItem != null) {
                    ArrayList remaining = AccountOption.removeFolder(folderId, folders);
                    // A null parent passes the remaining list to r7.m_2.r0. Otherwise the folder
                    // goes through insertInto under targetParentId.
                    folders = (targetParentId == null ?
                            r7.m_2.r0(remaining, dragItem) :
                            AccountOption.insertInto(remaining, targetParentId, new DispatchLambda(12, dragItem))
                    );
                }
            }
            onListUpdated.j(folders);
            FetchResult newLocation = new FetchResult(drag.folderId, targetParentId);
            onActionRecorded.j(newLocation);
            // selectedIds becomes r7.d0_2.x of the current set and the target parent id. This
            // happens only when that id is non-null.
            if (targetParentId != null) {
                u0.t0_2 selectedIds = this.selectedIds;
                selectedIds.setValue(r7.d0_2.x((Set) selectedIds.getValue(), targetParentId));
            }
        }
        return q7.c0_2.a;
    }
}
