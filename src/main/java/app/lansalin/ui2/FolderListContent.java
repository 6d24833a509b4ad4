package app.lansalin.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fills the lazy list: first the automated bundle block, then one labelled block per remaining
 * section, in MessageSection.all order.
 */
public final class FolderListContent implements e8.c_2 {
    public final u0.t0_2 bundleRows;
    public final float padding;
    public final boolean bundleExpanded;
    public final boolean selectionMode;
    public final e8.e_2 onRowAction;
    public final e8.c_2 onOpen;
    public final e8.c_2 onToggle;
    public final Set selectedIds;
    public final q8.y_2 coroutineScope;
    public final e8.c_2 onLongPress;
    public final Set pinnedIds;
    public final u0.d2_2 visibleCount;
    public final u0.t0_2 messages;
    public final u0.t0_2 draggedRow;
    public final LansalinBundle bundle;
    public final int bundleCount;
    public final boolean compact;
    public final u0.t0_2 expandedState;
    public final e8.c_2 onChildClick;
    public final String query;
    public final List children;
    public final SyncState syncState;
    public final e8.c_2 onLoadMore;

    public FolderListContent(u0.t0_2 bundleRows, float padding, boolean bundleExpanded, boolean selectionMode,
            e8.e_2 onRowAction, e8.c_2 onOpen, e8.c_2 onToggle, Set selectedIds, q8.y_2 coroutineScope,
            e8.c_2 onLongPress, Set pinnedIds, u0.d2_2 visibleCount, u0.t0_2 messages, u0.t0_2 draggedRow,
            LansalinBundle bundle, int bundleCount, boolean compact, u0.t0_2 expandedState, e8.c_2 onChildClick,
            String query, List children, SyncState syncState, e8.c_2 onLoadMore) {
        this.bundleRows = bundleRows;
        this.padding = padding;
        this.bundleExpanded = bundleExpanded;
        this.selectionMode = selectionMode;
        this.onRowAction = onRowAction;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.selectedIds = selectedIds;
        this.coroutineScope = coroutineScope;
        this.onLongPress = onLongPress;
        this.pinnedIds = pinnedIds;
        this.visibleCount = visibleCount;
        this.messages = messages;
        this.draggedRow = draggedRow;
        this.bundle = bundle;
        this.bundleCount = bundleCount;
        this.compact = compact;
        this.expandedState = expandedState;
        this.onChildClick = onChildClick;
        this.query = query;
        this.children = children;
        this.syncState = syncState;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object j(Object obj) {
        a0.k_2 scope = (a0.k_2) obj;
        u0.t0_2 bundleRows = this.bundleRows;
        float padding = this.padding;
        // The automated label, bundle and bundle children are added only when bundleRows is
        // non-empty.
        if (!((List) bundleRows.getValue()).isEmpty()) {
            AutomatedLabelItem automatedLabelItem = new AutomatedLabelItem(padding);
            // The fixed keys "label-automated", "bundle" and "bundle-children" must stay distinct
            // from each other and from the per-section keys below.
            a0.k_2.V(scope, "label-automated", new c1.b_2(-105282121, automatedLabelItem, true), 2);
            LansalinInviteItem bundleItem = new LansalinInviteItem(bundleExpanded, selectionMode, onRowAction, onOpen,
                    onToggle, selectedIds, coroutineScope, onLongPress, pinnedIds, visibleCount, bundleRows, messages,
                    draggedRow, padding, bundle, bundleCount, compact, expandedState);
            a0.k_2.V(scope, "bundle", new c1.b_2(-1745378848, bundleItem, true), 2);
            MessageListContent childrenContent = new MessageListContent(expandedState, bundleRows, selectionMode,
                    onRowAction, onOpen, onToggle, selectedIds, coroutineScope, onLongPress, draggedRow, visibleCount,
                    messages, padding, onChildClick, query, children);
            a0.k_2.V(scope, "bundle-children", new c1.b_2(1465128319, childrenContent, true), 2);
        }
        // AUTOMATED is left out here, so its label is only ever emitted by the bundle block above.
        ArrayList sections = new ArrayList<>();
        Iterator iterator = MessageSection.all.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((MessageSection) next != MessageSection.AUTOMATED) {
                sections.add(next);
            }
        }
        int size = sections.size();
        int i = 0;
        while (i < size) {
            Object next = sections.get(i);
            i++;
            MessageSection section = (MessageSection) next;
            // The full message list is filtered once per section, so the cost is sections × rows.
            // Order within a section follows the list.
            Iterable rows = (List) messages.getValue();
            ArrayList sectionRows = new ArrayList<>();
            for (Object row : rows) {
                if (((EmailRow) row).section == section) {
                    sectionRows.add(row);
                }
            }
            // Empty sections get neither a label nor items.
            if (!sectionRows.isEmpty()) {
                // The key is built from "label-" and the enum name, one per section.
                String key = androidx.datastore.preferences.protobuf.m0_2.w("label-", section.name());
                LazyItemContent lazyItemContent = new LazyItemContent(section, padding, 0);
                a0.k_2.V(scope, key, new c1.b_2(-412608252, lazyItemContent, true), 2);
                int count = sectionRows.size();
                RowKey rowKey = new RowKey(0, sectionRows);
                MessageListItemContent messageListItemContent = new MessageListItemContent(sectionRows, selectionMode,
                        onRowAction, onOpen, onToggle, selectedIds, coroutineScope, onLongPress, draggedRow,
                        visibleCount, messages, bundleRows, padding, onChildClick, query, syncState, children,
                        onLoadMore);
                // The item count must equal sectionRows.size(), because rowKey and the content
                // index into the same list.
                a0.k_2.X(scope, count, rowKey, new c1.b_2(-960770789, messageListItemContent, true), 4);
            }
        }
        return q7.c0_2.a;
    }
}
