/*
 * Renders one row of a lazily built message list and, beneath it, the other messages of its
 * thread. invoke forwards to n, which looks the row up in messages by the lazy index and opens a
 * column node. Into it n places a swipeable row whose handler is remembered across compositions
 * and whose foreground and background come from two remembered composable lambdas. It then
 * collects thread siblings from folder.threads and passes them, with the same callbacks, selection
 * set and MutableState holders, to a MessageListContent lambda inside an animated visibility
 * block. The column is opened only after the skip check, and no return comes between opening and
 * closing it.
 */
package app.lansalin.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One lazy-list row: the swipeable message at the given index and, when that message has thread
 * siblings, an animated block of those siblings below it.
 */
public final class MessageListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed directly by the lazy-list index passed to n; only this row's element is read, while
     * the siblings come from folder.
     */
    public final ArrayList messages;
    /**
     * While true, swiping is turned off for the row; the value is also passed on to the row
     * content and to the sibling block.
     */
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function2 onLongPress;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onReply;
    /**
     * Compared by instance, not by content, when deciding whether to rebuild the swipe handler, so
     * changing this set in place does not cause a rebuild.
     */
    public final Set selectedIds;
    /**
     * Handed to the swipe handler and, like selectedIds, compared by instance in the rebuild
     * check.
     */
    public final kotlinx.coroutines.CoroutineScope labels;
    public final kotlin.jvm.functions.Function1 onMenu;
    /**
     * Read through MailListUi.isNotSelected to produce the first AnimatedSwipeRow argument, and
     * also handed to the swipe handler and the sibling block.
     */
    public final androidx.compose.runtime.MutableState isMenuOpen;
    /**
     * Its value is read on each composition and cast to LansalinSwipeConfig; a value of any other
     * type throws ClassCastException.
     */
    public final androidx.compose.runtime.State loadState;
    public final androidx.compose.runtime.MutableState isLoadingTop;
    public final androidx.compose.runtime.MutableState isLoadingBottom;
    /**
     * Passed to the background, the row content and the sibling block, so all three get the same
     * height value.
     */
    public final float itemHeight;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final String folderName;
    /**
     * Source of the threads map for the sibling lookup; when it is null, the sibling list ends up
     * empty.
     */
    public final MailContent folder;
    public final List children;
    public final kotlin.jvm.functions.Function1 onAction;

    public MessageListItemContent(ArrayList messages, boolean isSelected, kotlin.jvm.functions.Function2 onLongPress, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onReply, Set selectedIds, kotlinx.coroutines.CoroutineScope labels, kotlin.jvm.functions.Function1 onMenu, androidx.compose.runtime.MutableState isMenuOpen, androidx.compose.runtime.State loadState, androidx.compose.runtime.MutableState isLoadingTop, androidx.compose.runtime.MutableState isLoadingBottom, float itemHeight, kotlin.jvm.functions.Function1 onToggle, String folderName, MailContent folder, List children, kotlin.jvm.functions.Function1 onAction) {
        this.messages = messages;
        this.isSelected = isSelected;
        this.onLongPress = onLongPress;
        this.onOpen = onOpen;
        this.onReply = onReply;
        this.selectedIds = selectedIds;
        this.labels = labels;
        this.onMenu = onMenu;
        this.isMenuOpen = isMenuOpen;
        this.loadState = loadState;
        this.isLoadingTop = isLoadingTop;
        this.isLoadingBottom = isLoadingBottom;
        this.itemHeight = itemHeight;
        this.onToggle = onToggle;
        this.folderName = folderName;
        this.folder = folder;
        this.children = children;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Forwards all four arguments unchanged to n, where the row is built.
        return n(scopeArg, indexArg, composerArg, changedArg);
    }

    /**
     * Expects a LazyItemScope, an Integer index, a Composer that is a ComposerImpl and an Integer
     * changed mask. The casts throw on any other type, and unboxing a null index or mask throws
     * NullPointerException.
     */
    public final Object n(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int intValue = ((Integer) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue2 = ((Integer) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Bits 16/32 are filled from d(intValue) only when the caller left bits 48 unset. The
        // early return is allowed only when the masked flags equal 144.
        if ((((intValue2 & 48) == 0 ? (((androidx.compose.runtime.ComposerImpl) composer).changed(intValue) ? 32 : 16) | intValue2 : intValue2) & 145) == 144) {
            androidx.compose.runtime.ComposerImpl skipComposer = (androidx.compose.runtime.ComposerImpl) composer;
            // Even with matching flags, the body still runs unless the composer is skipping. For
            // example, a mask of 0 becomes 16 or 32 after the index check, never 144, so such a
            // call always composes. A mask of 128 with an unchanged index becomes 144 and may
            // skip.
            if (skipComposer.getSkipping()) {
                skipComposer.skipToGroupEnd();
                return unit;
            }
        }
        // ArrayList.get throws for an index outside messages, so the item count given to the lazy
        // list must match this list.
        LansalinMessage emailRow = (LansalinMessage) this.messages.get(intValue);
        // The thread key is filtered below using threadCount; the id is the value each thread
        // member is compared against when siblings are collected.
        String rawThreadKey = emailRow.threadKey;
        String messageId = emailRow.id;
        // A thread key is kept only when threadCount is above 1. For example, a key with
        // threadCount 1 gives null, so there is no sibling lookup and no expansion.
        String threadKey = (rawThreadKey == null || emailRow.threadCount <= 1) ? null : rawThreadKey;
        // Top arrangement and start alignment stack the swipe row above the sibling block, both
        // aligned to the start edge.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The key hash and composition locals are read before the node is started and are written
        // to it once it exists.
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        // On first composition a new layout node is created; on recomposition the existing one is
        // reused. Either way it stays open until the endNode after the sibling block.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy, composer);
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value differs, so an
        // unchanged hash is not rewritten on each recomposition.
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
        // Computed from isMenuOpen and this row on every composition and passed as the first
        // argument of AnimatedSwipeRow.
        boolean notSelected = MailListUi.isNotSelected(this.isMenuOpen, emailRow);
        // Swiping is turned off while isSelected is true.
        boolean swipeEnabled = !this.isSelected;
        // Recomputed each time from the shared swipe setting and this row's unread and starred
        // flags, so a change to either flag reaches resolveSwipeConfig on the next composition.
        SwipeConfig swipeConfig = AccountOption.resolveSwipeConfig((LansalinSwipeConfig) this.loadState.getValue(), emailRow.unread, emailRow.starred);
        kotlin.jvm.internal.Intrinsics.areEqual(messageId, null);
        // The handler is rebuilt when any of these checks reports true or nothing is stored yet.
        // isLoadingTop, isLoadingBottom and isMenuOpen are handed to it but take no part in the
        // checks.
        boolean invalid = composerImpl.changed(this.onLongPress) | composerImpl.changed(this.onOpen) | composerImpl.changed(this.onReply) | composerImpl.changedInstance(this.selectedIds) | composerImpl.changedInstance(this.labels) | composerImpl.changed(false) | composerImpl.changed(this.onMenu) | composerImpl.h(emailRow);
        Object remembered = composerImpl.rememberedValue();
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // The new handler captures the current row and callbacks. isLoadingTop,
            // isLoadingBottom and isMenuOpen are passed as MutableState holders, so their current
            // values stay reachable through the captured objects without a rebuild.
            remembered = new SwipeActionHandler(emailRow, this.onLongPress, this.onOpen, this.onMenu, this.isLoadingTop, this.isLoadingBottom, this.onReply, this.selectedIds, this.labels, this.isMenuOpen, 0);
            composerImpl.updateRememberedValue(remembered);
        }
        // The cast assumes the slot holds the handler stored above, on this or an earlier
        // composition.
        kotlin.jvm.functions.Function1 onSwipe = (kotlin.jvm.functions.Function1) remembered;
        // The background depends only on itemHeight; the remembered lambda object is kept, and its
        // captured block is replaced on each composition.
        androidx.compose.runtime.internal.ComposableLambdaImpl background = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2017965012, true, new SettingsHeaderContent(1, this.itemHeight), composer, 0);
        // threadKey here is already null for single-message threads, so the row content receives
        // no key for them.
        androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1253798325, true, new ComposeFieldsState(emailRow, this.isSelected, this.onReply, this.selectedIds, this.onToggle, this.folderName, this.itemHeight, threadKey, this.folder, this.children, this.isLoadingTop, this.isLoadingBottom, this.onAction), composer, 0);
        SwipeConfigCompanion companion = SwipeConfig.Companion;
        SwipeRows.AnimatedSwipeRow(notSelected, onSwipe, null, swipeEnabled, 0.0f, swipeConfig, background, content, composer, 113246214, 4);
        // Other messages of the same thread, shown below this one
        List siblings = null;
        // Siblings come from folder.threads under threadKey, minus this message by id. A null
        // folder, map or entry leaves siblings null here.
        if (threadKey != null) {
            Map threads;
            List thread = null;
            MailContent mailContent = this.folder;
            if (mailContent != null && (threads = mailContent.threads) != null) {
                thread = (List) threads.get(threadKey);
            }
            if (thread != null) {
                ArrayList filtered = new ArrayList();
                // The matches go into a new list, so the list held in folder.threads is left as it
                // is. Each element is cast to LansalinMessage, and an element of any other type
                // throws ClassCastException.
                for (Object candidate : thread) {
                    if (!kotlin.jvm.internal.Intrinsics.a(((LansalinMessage) candidate).id, messageId)) {
                        filtered.add(candidate);
                    }
                }
                siblings = filtered;
            }
        }
        // Falls back to kotlin.collections.EmptyList.INSTANCE, so siblings is never null below.
        if (siblings == null) {
            siblings = kotlin.collections.EmptyList.INSTANCE;
        }
        // The sibling block is shown only while siblings is non-empty.
        androidx.compose.animation.AnimatedVisibilityKt.c(!siblings.isEmpty(), null, androidx.compose.animation.EnterExitTransitionKt.b(androidx.compose.animation.core.AnimationSpecKt.spring(0.85f, 380.0f, null), 14).a(androidx.compose.animation.EnterExitTransitionKt.c(null, 3)), androidx.compose.animation.EnterExitTransitionKt.h(androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), 14).a(androidx.compose.animation.EnterExitTransitionKt.d(null, 3)), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(647889549, true, new MessageListContent(siblings, this.isSelected, this.onLongPress, this.onOpen, this.onReply, this.selectedIds, this.labels, this.onMenu, this.isMenuOpen, this.loadState, this.isLoadingTop, this.isLoadingBottom, this.itemHeight, this.onToggle, this.folderName, this.children), composer, 0), composer, 1572870, 18);
        // Matches the column opened at the start of this row.
        composerImpl.endNode();
        // By this point endNode has closed the column, so the swipe row and the sibling block are
        // its two children, stacked by the top-aligned policy built at the start.
        return unit;
    }
}
