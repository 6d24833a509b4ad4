/*
 * Emits a column layout node inside an animated-visibility block and fills it with one animated
 * swipe row per message in the current $items list. For each message it builds the swipe actions
 * from the swipe configuration held in $density and the message's unread and starred flags. It
 * also remembers a ComposeActionHandler as the row's swipe callback and builds two composable
 * lambdas for the row's content. Every row shares the captured states and callbacks; only the
 * message, its selection result and its actions differ.
 */
package app.lansalin.ui;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its invoke takes an AnimatedVisibilityScope receiver, a Composer and an int of change flags, so
 * an instance serves as composable content for that scope; the constructor sets all fifteen final
 * fields once.
 */
public final class ItemListContent implements kotlin.jvm.functions.Function3 {

    public final androidx.compose.runtime.MutableState $items;
    public final boolean $inverted;
    public final kotlin.jvm.functions.Function2 $onSelect;
    public final kotlin.jvm.functions.Function1 $onLongPress;
    public final kotlin.jvm.functions.Function1 $onDrag;
    public final Set $selectedIds;
    public final kotlinx.coroutines.CoroutineScope $listState;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final androidx.compose.runtime.MutableState $state;
    /**
     * Its value is read as the LansalinSwipeConfig from which every row's swipe actions are built.
     */
    public final androidx.compose.runtime.State $density;
    public final androidx.compose.runtime.MutableState $stateFlow;
    public final float $threshold;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final String $title;
    public final List $messages;

    public ItemListContent(androidx.compose.runtime.MutableState mutableState, boolean z, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 blockAction, kotlin.jvm.functions.Function1 blockAction2, Set set, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 blockAction3, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.State density, androidx.compose.runtime.MutableState mutableState3, float f, kotlin.jvm.functions.Function1 blockAction4, String str, List list) {
        this.$items = mutableState;
        this.$inverted = z;
        this.$onSelect = function2;
        this.$onLongPress = blockAction;
        this.$onDrag = blockAction2;
        this.$selectedIds = set;
        this.$listState = coroutineScope;
        this.$onDismiss = blockAction3;
        this.$state = mutableState2;
        this.$density = density;
        this.$stateFlow = mutableState3;
        this.$threshold = f;
        this.$onAction = blockAction4;
        this.$title = str;
        this.$messages = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.AnimatedVisibilityScope AnimatedVisibility = (androidx.compose.animation.AnimatedVisibilityScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        androidx.compose.runtime.ComposerImpl skippingComposer;
        // The column is skipped only when the flags masked with 17 equal 16 and the composer
        // reports it may skip; for example flags 16 give 16 and allow skipping, while flags 17 or
        // 0 make the body run.
        if ((intValue & 17) == 16 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // Column node holding one swipe row per message
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Node setup keeps a fixed order: open a reusable node, create it on first insertion
            // or reuse the existing one, then apply measure policy, composition locals, key hash
            // and modifier before any child is emitted.
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int currentCompoundKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap, composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered hash
            // differs from the current one, so an unchanged node is not updated again.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompoundKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(currentCompoundKeyHash, composerImpl, currentCompoundKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialize, composer);
            // This group wraps the whole loop and is closed after it and before endNode; an empty
            // list still opens and closes it, leaving an empty column.
            composerImpl.startReplaceGroup(18563824);
            androidx.compose.runtime.MutableState items = this.$items;
            // Each element of the list held by $items must be a LansalinMessage, or the loop's
            // cast fails.
            for (LansalinMessage item : (List<LansalinMessage>) items.getValue()) {
                composerImpl.T(-734392321, item.id);
                androidx.compose.runtime.MutableState state = this.$state;
                // Computed from the shared $state and this message, and passed as the first
                // argument to AnimatedSwipeRow.
                boolean notSelected = MailListUi.isNotSelected(state, item);
                boolean inverted = this.$inverted;
                // The row gets the negation of $inverted, while ContactRowRenderer receives
                // $inverted itself.
                boolean notInverted = !inverted;
                // The unread and starred flags are passed in, so actions can vary per message
                // under one config.
                SwipeActions swipeActions = AccountOption.getActions((LansalinSwipeConfig) this.$density.getValue(), item.unread, item.starred);
                Intrinsics.areEqual(item.id, null);
                kotlin.jvm.functions.Function2 onSelect = this.$onSelect;
                boolean changedSelect = composerImpl.changed(onSelect);
                kotlin.jvm.functions.Function1 onLongPress = this.$onLongPress;
                boolean changedLongPress = changedSelect | composerImpl.changed(onLongPress);
                kotlin.jvm.functions.Function1 onDrag = this.$onDrag;
                boolean changedDrag = changedLongPress | composerImpl.changed(onDrag);
                Set selectedIds = this.$selectedIds;
                boolean changedIds = changedDrag | composerImpl.changedInstance(selectedIds);
                kotlinx.coroutines.CoroutineScope listState = this.$listState;
                boolean changedListState = changedIds | composerImpl.changedInstance(listState) | composerImpl.changed(false);
                kotlin.jvm.functions.Function1 onDismiss = this.$onDismiss;
                boolean changed = changedListState | composerImpl.changed(onDismiss) | composerImpl.changedInstance(item);
                Object rememberedValue = composerImpl.rememberedValue();
                androidx.compose.runtime.MutableState stateFlow = this.$stateFlow;
                // The handler is rebuilt when any of onSelect, onLongPress, onDrag or onDismiss
                // changed, when the selectedIds, listState or item instance changed, or when
                // nothing is remembered yet; otherwise the earlier handler is reused.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    ComposeActionHandler handler = new ComposeActionHandler(item, onSelect, onLongPress, onDismiss, stateFlow, items, onDrag, selectedIds, listState, state, 2);
                    // Storing it lets later compositions find it through rememberedValue until one
                    // of the checked inputs changes.
                    composerImpl.updateRememberedValue(handler);
                    rememberedValue = handler;
                }
                kotlin.jvm.functions.Function1 onSwipe = (kotlin.jvm.functions.Function1) rememberedValue;
                float threshold = this.$threshold;
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1902478927, true, new SettingsHeaderContent(3, threshold), composer, 0);
                // ContactRowRenderer gets this message plus the shared callbacks, title, threshold
                // and full message list, with variant 1.
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-641298958, true, new ContactRowRenderer(item, inverted, onDrag, selectedIds, this.$onAction, this.$title, threshold, this.$messages, stateFlow, items, 1), composer, 0);
                SwipeActions.Companion companion = SwipeActions.Companion;
                SwipeRowKt.AnimatedSwipeRow(notSelected, onSwipe, null, notInverted, 0.0F, swipeActions, composableLambda, composableLambda2, composer, 113246214, 4);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
