/*
 * Supplies the content of one lazy-list item: when invoked with a scope, a composer and change
 * flags, it emits a top-aligned, start-aligned column layout node with a SwipeActions row inside
 * it. The constructor captures callbacks, id sets, a coroutine scope and several states. invoke
 * reads the swipe settings and the invites list, works out whether any row is flagged and whether
 * all are settled, and turns these into a SwipeConfig. A SwipeDismissHandler is remembered across
 * recompositions and rebuilt only when one of its keyed inputs changes, then passed to render with
 * header and summary content.
 */
package app.lansalin.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Lazy list item: a column holding a swipeable row built from the current list state.
public final class LansalinInviteItem implements kotlin.jvm.functions.Function3 {
    public final boolean enabled;
    public final boolean selectable;
    public final kotlin.jvm.functions.Function2 state;
    public final kotlin.jvm.functions.Function1 onAccept;
    public final kotlin.jvm.functions.Function1 onDecline;
    /**
     * Passed both to the swipe handler and to the summary content, and used as a remember key by
     * identity.
     */
    public final Set selectedIds;
    public final kotlinx.coroutines.CoroutineScope listState;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final Set expandedIds;
    /**
     * Holds the LansalinSwipeConfig read on each composition; reading it here makes the item
     * recompose when it changes.
     */
    public final androidx.compose.runtime.State density;
    /**
     * List of LansalinMessage rows, scanned twice per composition and also handed to the swipe
     * handler.
     */
    public final androidx.compose.runtime.MutableState invites;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final float itemSpacing;
    public final AccountViewModel palette;
    public final int maxLines;
    public final boolean showDivider;
    /**
     * Used only by the summary content.
     */
    public final androidx.compose.runtime.MutableState trailing;

    public LansalinInviteItem(boolean enabled, boolean selectable, kotlin.jvm.functions.Function2 state, kotlin.jvm.functions.Function1 onAccept, kotlin.jvm.functions.Function1 onDecline, Set selectedIds, kotlinx.coroutines.CoroutineScope listState, kotlin.jvm.functions.Function1 onDismiss, Set expandedIds, androidx.compose.runtime.State density, androidx.compose.runtime.MutableState invites, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState errorMessage, float itemSpacing, AccountViewModel palette, int maxLines, boolean showDivider, androidx.compose.runtime.MutableState trailing) {
        this.enabled = enabled;
        this.selectable = selectable;
        this.state = state;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.selectedIds = selectedIds;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.expandedIds = expandedIds;
        this.density = density;
        this.invites = invites;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.itemSpacing = itemSpacing;
        this.palette = palette;
        this.maxLines = maxLines;
        this.showDivider = showDivider;
        this.trailing = trailing;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The receiver scope is not used beyond this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body is skipped only when the masked flag bits equal 16 and getSkipping() returns true.
        // Otherwise the column and its swipe row are emitted.
        if ((intValue & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The policy stacks children from the top with start alignment; it is computed before
            // the node opens so it can be set on that node below.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int keyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the layout node that endNode closes at the end of this branch; a fresh node is
            // created on first insertion, and the existing one is reused otherwise.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, the composition locals and, below, the key hash and modifier are
            // applied to the node opened above.
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting is set or the stored value differs from keyHash,
            // so an unchanged key is not rewritten.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier, composer);
            // render receives the negated enabled and selectable flags.
            boolean notEnabled = !this.enabled;
            boolean notSelectable = !this.selectable;
            androidx.compose.runtime.State density = this.density;
            LansalinSwipeConfig config = (LansalinSwipeConfig) density.getValue();
            androidx.compose.runtime.MutableState invites = this.invites;
            List list = (List) invites.getValue();
            // True when any row is flagged.
            boolean anyFlagged = false;
            // An empty list skips the scan and leaves anyFlagged false.
            if (list == null || !list.isEmpty()) {
                for (Object row : list) {
                    if (((LansalinMessage) row).flagged) {
                        anyFlagged = true;
                        break;
                    }
                }
            }
            List list2 = (List) invites.getValue();
            // True when every row is settled (also for an empty list).
            boolean allSettled = true;
            // Scanning stops at the first unsettled row; for example, rows [settled, unsettled,
            // settled] give false after two checks.
            if (list2 == null || !list2.isEmpty()) {
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    if (!((LansalinMessage) it.next()).settled) {
                        allSettled = false;
                        break;
                    }
                }
            }
            // The swipe settings plus the two derived flags decide the SwipeConfig, which is
            // recomputed on every composition rather than remembered.
            SwipeConfig swipeConfig = AccountOption.toSwipeConfig(config, anyFlagged, allSettled);
            // Uses the non-short-circuit | so every changed call runs and reads its slot in the
            // same order on each pass; skipping one would misalign the composer's remembered
            // values. isLoading, invites and errorMessage are passed to the handler but are not
            // among these keys.
            boolean changed = composerImpl.changed(this.state) | composerImpl.changed(this.onAccept) | composerImpl.changed(this.onDecline) | composerImpl.changedInstance(this.selectedIds) | composerImpl.changedInstance(this.listState) | composerImpl.changed(false) | composerImpl.changed(this.onDismiss) | composerImpl.changedInstance(this.expandedIds);
            Object cached = composerImpl.rememberedValue();
            // The handler is rebuilt on first composition, when the slot still holds the empty
            // sentinel, or when any key changed; otherwise the previous instance is reused.
            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new SwipeDismissHandler(this.expandedIds, this.state, this.onAccept, this.onDismiss, this.isLoading, this.invites, this.onDecline, this.selectedIds, this.listState, this.errorMessage);
                composerImpl.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function1 onSwipe = (kotlin.jvm.functions.Function1) cached;
            // Both content lambdas are remembered under fixed keys, so the same lambda objects
            // persist across passes while their captured values are refreshed.
            androidx.compose.runtime.internal.ComposableLambdaImpl header = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-196155663, true, new SettingsHeaderContent(0, this.itemSpacing), composer, 0);
            androidx.compose.runtime.internal.ComposableLambdaImpl summary = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1381597968, true, new SummaryComposable(this.palette, this.maxLines, this.selectable, this.onDecline, this.showDivider, this.selectedIds, this.expandedIds, this.trailing, this.itemSpacing), composer, 0);
            GestureConfig companion = SwipeConfig.Companion;
            // Emitted as the column's only child, between the node start and endNode.
            SwipeActions.render(notEnabled, onSwipe, null, notSelectable, 0.0f, swipeConfig, header, summary, composer, 113246214, 4);
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }

}
