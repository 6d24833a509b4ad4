package app.lansalin.ui2;

import java.util.Iterator;
import java.util.List;

public final class SliderSelectionHandler implements e8.c_2 {
    public final u0.x0_2 sliderState;
    public final a0.f0_2 layoutSource;
    public final List itemIds;
    public final u0.t0_2 selection;
    public final List categories;

    public SliderSelectionHandler(u0.x0_2 sliderState, a0.f0_2 layoutSource, List itemIds, u0.t0_2 selection, List categories) {
        this.sliderState = sliderState;
        this.layoutSource = layoutSource;
        this.itemIds = itemIds;
        this.selection = selection;
        this.categories = categories;
    }

    /**
     * sliderState always receives the delta, even when no folder drag is in progress.
     */
    @Override
    public final Object j(Object delta) {
        float grabDelta = ((Number) delta).floatValue();
        this.sliderState.i(grabDelta);
        LansalinFolderDrag current = (LansalinFolderDrag) this.selection.getValue();
        if (current != null) {
            String folderId = current.folderId;
            a0.w_2 layoutInfo = this.layoutSource.h();

            // The item currently being dragged
            a0.x_2 anchor = null;
            // Looks for the visible item whose a_3 equals the drag's index. If that item is not
            // visible, nothing else changes.
            Iterator iterator = ((Iterable) layoutInfo.j).iterator();
            while (iterator.hasNext()) {
                a0.x_2 item = (a0.x_2) iterator.next();
                if (item.a_3 == current.index) {
                    anchor = item;
                    break;
                }
            }
            if (anchor != null) {
                float grabY = anchor.l + current.grabY + grabDelta;

                // The visible item under the drag position
                a0.x_2 selectedTarget = null;
                Iterator iterator2 = ((Iterable) layoutInfo.j).iterator();
                while (iterator2.hasNext()) {
                    a0.x_2 item = (a0.x_2) iterator2.next();
                    int offset = item.l;
                    // The range is half-open, so a position exactly on a boundary belongs to the
                    // following item.
                    if (grabY >= offset && grabY < offset + item.m) {
                        selectedTarget = item;
                        break;
                    }
                }
                ListEntry listEntry;
                if (selectedTarget != null) {
                    listEntry = (ListEntry) r7.m_2.g0(selectedTarget.a_3, this.itemIds);
                } else {
                    listEntry = null;
                }
                String parentId;
                if (listEntry instanceof ItemEntry) {
                    parentId = ((ItemEntry) listEntry).item.id;
                } else if (listEntry instanceof GroupEntry) {
                    parentId = ((GroupEntry) listEntry).id;
                } else {
                    if (listEntry != null) {
                        // Any entry type other than ItemEntry or GroupEntry throws.
                        throw new g5.c_2(0);
                    }
                    parentId = null;
                }
                Integer targetIndex = null;
                if (selectedTarget != null) {
                    Integer id = selectedTarget.a_3;
                    // parentId is still recorded when the folder is not allowed there; only
                    // targetIndex stays null.
                    if (listEntry != null && EventScreensKt.isFolderAllowed(folderId, parentId, this.categories)) {
                        targetIndex = id;
                    }
                }
                // State is replaced only when the target changes. grabY is copied from current, so
                // deltas are never accumulated into it.
                if (!f8.q_2.a(targetIndex, current.targetIndex)) {
                    u0.t0_2 mutableState = this.selection;
                    LansalinFolderDrag lansalinFolderDrag = new LansalinFolderDrag(folderId, current.index, current.grabY, targetIndex, parentId);
                    mutableState.setValue(lansalinFolderDrag);
                }
            }
        }
        return q7.c0_2.a;
    }
}
