/*
 * Composes one row of a lazy message list for a given index. It looks up the message, wraps the
 * row in a column layout node, and shows the message as read when its id is in the selectedIds
 * set. A click action built from the message, onSelect and selectedIds is kept in the composer's
 * memory and reused until one of those changes. When the index is unchanged and the composer is
 * skipping, the row's earlier output is kept as it is.
 */
package app.lansalin.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MessageListItem implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed directly by the index argument. Each entry must be a LansalinMessage, or the cast at
     * the lookup fails.
     */
    public final ArrayList items;
    /**
     * Its value must be a Set of message ids. It decides which rows display as read and is also
     * handed to the click action.
     */
    public final androidx.compose.runtime.MutableState selectedIds;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Compared with each message id by areEqual. Only the row whose id equals this value is marked
     * selected.
     */
    public final String selectedId;
    public final float spacing;
    public final String contentDescription;
    public final List tagList;

    public MessageListItem(
        ArrayList items,
        androidx.compose.runtime.MutableState selectedIds,
        kotlin.jvm.functions.Function1 onSelect,
        String selectedId,
        float spacing,
        String contentDescription,
        List tagList
    ) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
        this.selectedId = selectedId;
        this.spacing = spacing;
        this.contentDescription = contentDescription;
        this.tagList = tagList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        // The index arrives boxed as a Number, and the last argument carries the composer's change
        // flags.
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        androidx.compose.runtime.ComposerImpl composerImpl;
        // Worked flags: with changedFlags 128 and an unchanged index the value becomes 144, and
        // 144 & 145 == 144 takes the first branch when getSkipping() is true. A changed index gives 160, and
        // 160 & 145 == 128, so the row is rebuilt.
        if ((((changedFlags & 48) == 0 ? changedFlags | (((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16) : changedFlags) & 145) == 144 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // An index outside the list throws IndexOutOfBoundsException here, before any node is
            // started.
            LansalinMessage lansalinMessage = (LansalinMessage) this.items.get(index);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
            // The key hash and local map are read before the node starts, then written into the
            // node by the setters below.
            int keyHash = composerImpl2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This is matched by endNode at the end of the branch. A new node is created only
            // while inserting; otherwise the existing node is reused.
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion, or when the remembered value
            // differs from the current hash. This avoids a write on every recomposition.
            if (composerImpl2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
                app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composerImpl2, keyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier, composer);
            // Messages whose id is in the set are shown as read
            LansalinMessage shownMessage = ((Set) this.selectedIds.getValue()).contains(lansalinMessage.id)
                ? LansalinMessage.copy(lansalinMessage, false, null, false, null, null, false, null, null, null, false, null, 16777087)
                : lansalinMessage;
            // The displayed copy differs from lansalinMessage only in unread. The click action and
            // the selection check below use the original message.
            boolean stateChanged = composerImpl2.changed(this.selectedIds) | composerImpl2.changedInstance(lansalinMessage);
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            // The non-short-circuit | makes every changed call run each time. Each of these calls
            // records its argument in the composer, so skipping one would leave its slot stale.
            boolean invalid = stateChanged | composerImpl2.changed(onSelect);
            Object clickAction = composerImpl2.rememberedValue();
            // Empty means nothing has been remembered yet, so the action is also built on first
            // composition even when nothing changed.
            if (invalid || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickAction = new MessageClickAction(lansalinMessage, onSelect, this.selectedIds);
                composerImpl2.updateRememberedValue(clickAction);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickAction;
            // Selection compares the original message id with selectedId. It is independent of the
            // read state shown in the copy.
            boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(lansalinMessage.id, this.selectedId);
            kotlin.text.Regex pattern = LansalinMessage.NON_ALNUM_PATTERN;
            // The row receives the displayed copy but the click action built from the original
            // message, together with the selected flag, spacing, description and tags.
            MessageListKt.MessageRow(shownMessage, onClick, null, false, selected, this.spacing, null, this.contentDescription, false, null, this.tagList, composer, 0, 0, 844);
            // The separator inset is the row padding plus the spacing. With a padding of 16 and a
            // spacing of 8, it would be 24.
            MessageListKt.ItemSeparator(null, app.lansalin.settings.SettingsRowDimens.rowHorizontalPadding + this.spacing, composer, 0, 1);
            // This closes the node opened by startReusableNode. Both branches then return Unit.
            composerImpl2.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
