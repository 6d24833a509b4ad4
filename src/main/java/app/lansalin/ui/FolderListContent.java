/*
 * Builds the folder's lazy list each time it is invoked with a LazyListScope. If bundleRows holds
 * rows, three fixed items for the automated block come first; then each section other than
 * AUTOMATED from MessageSection.all adds a label item and one item per matching message. All
 * captured values come from fields set once in the constructor, but the MutableState values are
 * read during invoke, so each call reflects their current contents. Item content objects get the
 * same callbacks, sets and states, so every block routes row actions through the same handlers.
 */
package app.lansalin.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fills the lazy list: first the automated bundle block, then one labelled block per remaining
 * section, in MessageSection.all order.
 */
public final class FolderListContent implements kotlin.jvm.functions.Function1 {
    /**
     * Rows of the automated bundle. If this list is empty, the whole bundle block is left out, but
     * the list is still passed to every section's item content.
     */
    public final androidx.compose.runtime.MutableState bundleRows;
    public final float padding;
    public final boolean bundleExpanded;
    public final boolean selectionMode;
    public final kotlin.jvm.functions.Function2 onRowAction;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final Set selectedIds;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final Set pinnedIds;
    public final androidx.compose.runtime.State visibleCount;
    /**
     * Full message list, read again on each invoke. Each row's section field decides which
     * labelled block it lands in.
     */
    public final androidx.compose.runtime.MutableState messages;
    public final androidx.compose.runtime.MutableState draggedRow;
    public final LansalinBundle bundle;
    /**
     * Passed only to the bundle item.
     */
    public final int bundleCount;
    public final boolean compact;
    public final androidx.compose.runtime.MutableState expandedState;
    public final kotlin.jvm.functions.Function1 onChildClick;
    public final String query;
    /**
     * Shared by the bundle-children item and every section's item content.
     */
    public final List children;
    public final SyncState syncState;
    public final kotlin.jvm.functions.Function1 onLoadMore;

    /**
     * Stores each argument unchanged in its matching field, with no checks.
     */
    public FolderListContent(androidx.compose.runtime.MutableState bundleRows, float padding, boolean bundleExpanded, boolean selectionMode,
            kotlin.jvm.functions.Function2 onRowAction, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onToggle, Set selectedIds, kotlinx.coroutines.CoroutineScope coroutineScope,
            kotlin.jvm.functions.Function1 onLongPress, Set pinnedIds, androidx.compose.runtime.State visibleCount, androidx.compose.runtime.MutableState messages, androidx.compose.runtime.MutableState draggedRow,
            LansalinBundle bundle, int bundleCount, boolean compact, androidx.compose.runtime.MutableState expandedState, kotlin.jvm.functions.Function1 onChildClick,
            String query, List children, SyncState syncState, kotlin.jvm.functions.Function1 onLoadMore) {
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
    public final Object invoke(Object obj) {
        // The single argument must be the LazyListScope; anything else makes the cast throw
        // ClassCastException.
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        androidx.compose.runtime.MutableState bundleRows = this.bundleRows;
        float padding = this.padding;
        // The automated label, bundle and bundle children are added only when bundleRows is
        // non-empty.
        if (!((List) bundleRows.getValue()).isEmpty()) {
            // The label item gets only padding.
            AutomatedLabelItem automatedLabelItem = new AutomatedLabelItem(padding);
            // The fixed keys "label-automated", "bundle" and "bundle-children" must stay distinct
            // from each other and from the per-section keys below.
            scope.item("label-automated", null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-105282121, true, automatedLabelItem));
            // Only the bundle item receives bundleExpanded, bundle, bundleCount and compact.
            LansalinInviteItem bundleItem = new LansalinInviteItem(bundleExpanded, selectionMode, onRowAction, onOpen,
                    onToggle, selectedIds, coroutineScope, onLongPress, pinnedIds, visibleCount, bundleRows, messages,
                    draggedRow, padding, bundle, bundleCount, compact, expandedState);
            scope.item("bundle", null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1745378848, true, bundleItem));
            // The children item gets expandedState, onChildClick, query and children, but not
            // syncState or onLoadMore, which go only to the section items.
            MessageListContent childrenContent = new MessageListContent(expandedState, bundleRows, selectionMode,
                    onRowAction, onOpen, onToggle, selectedIds, coroutineScope, onLongPress, draggedRow, visibleCount,
                    messages, padding, onChildClick, query, children);
            scope.item("bundle-children", null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1465128319, true, childrenContent));
        }
        // AUTOMATED is left out here, so its label is only ever emitted by the bundle block above.
        ArrayList sections = new ArrayList<>();
        // The filter keeps enum order; for example, an order of three with AUTOMATED in the middle
        // leaves the outer two in their original order.
        Iterator iterator = MessageSection.all.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((MessageSection) next != MessageSection.AUTOMATED) {
                sections.add(next);
            }
        }
        // Indexed loop over the filtered copy. i is advanced before the element is used, so it
        // always names the next section.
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
                String key = app.lansalin.AppOutlines.concat("label-", section.name());
                // Label content for this section, built with padding and a fixed 0.
                LazyItemContent lazyItemContent = new LazyItemContent(section, padding, 0);
                scope.item(key, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-412608252, true, lazyItemContent));
                // count is taken after filtering, so a section with three matching rows adds one
                // label plus three row items.
                int count = sectionRows.size();
                RowKey rowKey = new RowKey(0, sectionRows);
                // Besides the row callbacks, section items also receive bundleRows, syncState and
                // onLoadMore.
                MessageListItemContent messageListItemContent = new MessageListItemContent(sectionRows, selectionMode,
                        onRowAction, onOpen, onToggle, selectedIds, coroutineScope, onLongPress, draggedRow,
                        visibleCount, messages, bundleRows, padding, onChildClick, query, syncState, children,
                        onLoadMore);
                // The item count must equal sectionRows.size(), because rowKey and the content
                // index into the same list.
                scope.items( count, rowKey, (kotlin.jvm.functions.Function1) index -> null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-960770789, true, messageListItemContent));
            }
        }
        // Returns Unit; the list itself is built only through the calls made on scope.
        return kotlin.Unit.INSTANCE;
    }
}
