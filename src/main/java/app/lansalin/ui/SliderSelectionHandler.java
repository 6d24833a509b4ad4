/*
 * Handles one drag update for a folder being moved in a lazy list. The float argument is written
 * to sliderState. If selection holds a LansalinFolderDrag, the handler finds the dragged item
 * among the visible items, offsets it by the stored grabY and the new value, and looks for the
 * visible item under that point. That item's entry in itemIds gives a parent id, and
 * isFolderAllowed with categories decides whether the item's index becomes the drag target.
 */
package app.lansalin.ui;

import java.util.Iterator;
import java.util.List;

public final class SliderSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableFloatState sliderState;
    public final androidx.compose.foundation.lazy.LazyListState layoutSource;
    public final List itemIds;
    public final androidx.compose.runtime.MutableState selection;
    public final List categories;

    public SliderSelectionHandler(androidx.compose.runtime.MutableFloatState sliderState, androidx.compose.foundation.lazy.LazyListState layoutSource, List itemIds, androidx.compose.runtime.MutableState selection, List categories) {
        this.sliderState = sliderState;
        this.layoutSource = layoutSource;
        this.itemIds = itemIds;
        this.selection = selection;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object delta) {
        float grabDelta = ((Number) delta).floatValue();
        this.sliderState.setFloatValue(grabDelta);
        LansalinFolderDrag current = (LansalinFolderDrag) this.selection.getValue();
        // Without an active drag, only sliderState changes.
        if (current != null) {
            String folderId = current.folderId;
            androidx.compose.foundation.lazy.LazyListMeasureResult layoutInfo = this.layoutSource.h();

            // The item currently being dragged
            androidx.compose.foundation.lazy.LazyListMeasuredItem anchor = null;
            // Only items in the current layout are searched, so if the dragged item is scrolled
            // out of view, the target stops updating until it is visible again.
            Iterator iterator = ((Iterable) layoutInfo.j).iterator();
            while (iterator.hasNext()) {
                androidx.compose.foundation.lazy.LazyListMeasuredItem item = (androidx.compose.foundation.lazy.LazyListMeasuredItem) iterator.next();
                if (item.a_3 == current.index) {
                    anchor = item;
                    break;
                }
            }
            if (anchor != null) {
                // For example, l of 100, a stored grabY of 20 and a value of 35 give 155.
                float grabY = anchor.l + current.grabY + grabDelta;

                // The visible item under the drag position
                androidx.compose.foundation.lazy.LazyListMeasuredItem selectedTarget = null;
                Iterator iterator2 = ((Iterable) layoutInfo.j).iterator();
                while (iterator2.hasNext()) {
                    androidx.compose.foundation.lazy.LazyListMeasuredItem item = (androidx.compose.foundation.lazy.LazyListMeasuredItem) iterator2.next();
                    int offset = item.l;
                    // The range is half-open, so a point on a shared boundary belongs to the item
                    // that starts there; with l of 150 and m of 40 the range [150, 190) contains
                    // 155.
                    if (grabY >= offset && grabY < offset + item.m) {
                        selectedTarget = item;
                        break;
                    }
                }
                ListEntry listEntry;
                if (selectedTarget != null) {
                    // The target's a_3 is used as the position in itemIds.
                    listEntry = (ListEntry) kotlin.collections.CollectionsKt.g0(selectedTarget.a_3, this.itemIds);
                } else {
                    listEntry = null;
                }
                String parentId;
                if (listEntry instanceof ItemEntry) {
                    parentId = ((ItemEntry) listEntry).item.id;
                } else if (listEntry instanceof GroupEntry) {
                    parentId = ((GroupEntry) listEntry).id;
                } else {
                    // Any non-null entry other than ItemEntry or GroupEntry throws.
                    if (listEntry != null) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    parentId = null;
                }
                Integer targetIndex = null;
                if (selectedTarget != null) {
                    Integer id = selectedTarget.a_3;
                    // targetIndex stays null when no item is under the point, no entry is found,
                    // or isFolderAllowed refuses, yet parentId is still carried into the new
                    // state.
                    if (listEntry != null && EventScreensKt.isFolderAllowed(folderId, parentId, this.categories)) {
                        targetIndex = id;
                    }
                }
                // Selection is rewritten only when targetIndex differs; the new LansalinFolderDrag
                // keeps folderId, index and grabY and takes the new targetIndex and parentId.
                if (!kotlin.jvm.internal.Intrinsics.a(targetIndex, current.targetIndex)) {
                    androidx.compose.runtime.MutableState mutableState = this.selection;
                    LansalinFolderDrag lansalinFolderDrag = new LansalinFolderDrag(folderId, current.index, current.grabY, targetIndex, parentId);
                    mutableState.setValue(lansalinFolderDrag);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
