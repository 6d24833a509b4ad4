/*
 * Acts as a Compose content lambda whose behaviour is fixed at construction by branch. Branch 0
 * draws an event list body, and any other branch builds an AccountsListContent from the stored
 * values and delegates each call to it. Both constructors fill the same Object-typed fields with
 * different kinds of values, and invoke casts them back by branch, so a field's meaning depends on
 * which constructor ran. In branch 0 the body shows either an empty state or a column with a
 * header row, AccountOption and the list, followed by a selection bar. The list content and
 * selection callbacks are remembered across recompositions and rebuilt only when their inputs
 * change.
 */
package app.lansalin.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.lansalin.connect.ActionLambda;
import app.lansalin.settings.AccountsViewModel;
import app.intent.MultiLambda;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenContent4 implements Function3 {
    /**
     * Set to 0 or 1 by whichever constructor ran; invoke switches on it.
     */
    public final int branch;
    /**
     * The Object fields carry different types per branch. items is a List in branch 0 but a
     * MutableState in branch 1, and selectedIds is a Set in branch 0 but a Context in branch 1.
     */
    public final Object items;
    public final Object folderState;
    public final kotlin.jvm.functions.Function0 onAction;
    public final Object selectedIds;
    public final Map extras;
    public final kotlinx.coroutines.internal.ContextScope onSelect;
    public final Object theme;
    public final Function1 onOpen;
    public final Object folderTitle;
    public final Object icon;
    public final MutableState stateHolder;

    /**
     * Branch 0 constructor: stores the list screen inputs as given, with no copying or checks.
     */
    public ScreenContent4(List items, AgendaState folderState, kotlin.jvm.functions.Function0 onAction, Set selectedIds, Map extras, kotlinx.coroutines.internal.ContextScope onSelect, androidx.compose.foundation.lazy.LazyListState theme, Function1 onOpen, String folderTitle, androidx.compose.runtime.internal.ComposableLambdaImpl icon, MutableState stateHolder) {
        this.branch = 0;
        this.items = items;
        this.folderState = folderState;
        this.onAction = onAction;
        this.selectedIds = selectedIds;
        this.extras = extras;
        this.onSelect = onSelect;
        this.theme = theme;
        this.onOpen = onOpen;
        this.folderTitle = folderTitle;
        this.icon = icon;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // For branch 0, changed is cast to Integer and unboxed to int, so it must be non-null
        // there.
        switch (this.branch) {
            case 0: {
                return this.listContent((androidx.compose.foundation.layout.ColumnScope) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            }
            default: {
                // Any branch other than 0 builds a new AccountsListContent on every call, casting
                // each field back to the type its constructor stored, and returns that object's
                // result.
                return new app.lansalin.settings.AccountsListContent((MutableState) this.items, this.onOpen, (AccountsViewModel) this.folderState, this.onSelect, (Context) this.selectedIds, this.stateHolder, (androidx.compose.runtime.State) this.theme, this.extras, this.onAction, (kotlin.jvm.functions.Function0) this.folderTitle, (androidx.compose.material3.SnackbarHostState) this.icon).invoke(receiver, composer, changed);
            }
        }
    }

    /**
     * Branch 1 constructor: the same fields carry account screen values. theme holds a
     * MutableState that invoke reads as a State, and folderTitle and icon hold a Function0 and a
     * SnackbarHostState.
     */
    public ScreenContent4(MutableState items, Function1 onOpen, AccountsViewModel folderState, kotlinx.coroutines.internal.ContextScope onSelect, Context selectedIds, MutableState stateHolder, MutableState theme, Map extras, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 folderTitle, androidx.compose.material3.SnackbarHostState icon) {
        this.branch = 1;
        this.items = items;
        this.onOpen = onOpen;
        this.folderState = folderState;
        this.onSelect = onSelect;
        this.selectedIds = selectedIds;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.extras = extras;
        this.onAction = onAction;
        this.folderTitle = folderTitle;
        this.icon = icon;
    }

    // Scaffold body: empty state, or a header row, the event list and the selection bar.
    private Unit listContent(androidx.compose.foundation.layout.ColumnScope column, androidx.compose.runtime.Composer composer, int changed) {
        // These casts match only the branch 0 constructor's fields, which is why only case 0 calls
        // this method.
        List items = (List) this.items;
        AgendaState folderState = (AgendaState) this.folderState;
        Set selectedIds = (Set) this.selectedIds;
        androidx.compose.foundation.lazy.LazyListState theme = (androidx.compose.foundation.lazy.LazyListState) this.theme;
        String folderTitle = (String) this.folderTitle;
        androidx.compose.runtime.internal.ComposableLambdaImpl icon = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.icon;
        Intrinsics.checkNotNullParameter(column, "$this$LansalinScaffold");
        androidx.compose.runtime.ComposerImpl skipComposer;
        // When bits 1-2 are clear, the column's change state is asked for: 4 if it changed, 2 if
        // not. The body is skipped only if the masked value is 18 (0x10 | 2, bit 0 clear) and getSkipping()
        // allows skipping. Example: changed = 16 with an unchanged column gives 18, which skips.
        if ((((changed & 6) == 0 ? changed | (((androidx.compose.runtime.ComposerImpl) composer).changed(column) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Keeps the previous output of the whole body and composes nothing new.
            skipComposer.skipToGroupEnd();
        } else if (items.isEmpty() && !folderState.loading) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Each branch has its own group key so their slots are never mixed. The V here is
            // closed by the endReplaceGroup() below.
            composerImpl.startReplaceGroup(435494288);
            // Only onAction is passed on here; the header, list and selection bar are not composed
            // in this case.
            EmptyState.content(this.onAction, null, composerImpl, 6);
            composerImpl.endReplaceGroup();
        } else {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceGroup(436001603);
            // The outer column fills the scaffold and stacks its children from the top, aligned to
            // the start edge.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            // The key hash, composition locals and materialized modifier are read before the node
            // opens; the steps below apply them to the node.
            int columnKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 createNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // First composition creates a new layout node, while recomposition reuses the node
            // already in this slot and only re-applies its properties below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, columnLocals, composerImpl);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only for a new node or when the remembered value
            // differs from the current key, so an unchanged node skips the update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, columnModifier, composerImpl);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float horizontalPadding = ThemeDimens.horizontalPadding;
            float verticalPadding = ThemeDimens.verticalPadding;
            // The header row spans the full width, with the theme's horizontal padding on both
            // sides and its vertical padding above and below.
            androidx.compose.ui.Modifier headerModifier = app.theme.ComposeLayout.padding(fullWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int rowKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            // The row node opens inside the column and follows the same create-or-reuse and
            // property steps as the column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, rowLocals, composerImpl);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composerImpl, rowKey, setKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, rowModifier, composerImpl);
            // The icon composable supplies all of the header's content, drawn inside the row.
            icon.invoke(composerImpl, 6);
            // Closes the header row node. The endNode() after the list closes the column, in the
            // reverse order of opening.
            composerImpl.endNode();
            // Composed directly in the column, between the header row and the list.
            AccountOption.render(null, 0, composerImpl, 48, 1);
            ListState listState = LayoutSpec.rememberLayout(composerImpl);
            // weight 1 with fill true gives the list the column height left after the header and
            // AccountOption, rather than its own content height.
            androidx.compose.ui.Modifier listModifier = HomeScreenKt.withHighlight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 1.0F), true);
            float listPadding = ThemeSpacing.listVerticalPadding;
            // Padding is vertical only: listPadding above and below the list content and none at
            // the sides.
            androidx.compose.foundation.layout.PaddingValuesImpl contentPadding = androidx.compose.foundation.layout.PaddingKt.c(0.0F, listPadding, 0.0F, listPadding, 5);
            // changedInstance compares by reference, so a new list object rebuilds the content
            // lambda even with the same events, while in-place changes to the same list object do
            // not.
            boolean itemsChanged = composerImpl.changedInstance(items);
            Function1 onOpen = this.onOpen;
            boolean listInputsChanged = itemsChanged | composerImpl.changed(onOpen) | composerImpl.changed(folderTitle);
            Object listContent = composerImpl.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The ActionLambda is rebuilt only when items, onOpen or folderTitle changed, or when
            // the slot is still empty on first composition. Otherwise the remembered instance is
            // reused, which keeps the list's content lambda stable across recompositions.
            if (listInputsChanged || listContent == emptySlot) {
                ActionLambda actionLambda = new ActionLambda(items, onOpen, folderTitle, this.stateHolder, 2);
                composerImpl.f0(actionLambda);
                listContent = actionLambda;
            }
            a.a_2.N(listModifier, theme, contentPadding, null, null, listState, false, (Function1) listContent, composerImpl, 0, 184);
            composerImpl.endNode();
            // The selection bar comes after the inner column has closed, so it sits in the
            // scaffold's column scope with CenterEnd alignment rather than stacked under the list.
            androidx.compose.ui.Modifier selectionModifier = column.a(androidx.compose.ui.Alignment.Companion.getCenterEnd());
            Map extras = this.extras;
            // A null extras map is still passed to changedInstance, so a switch to or from null
            // counts as a change.
            boolean extrasChanged = extras == null ? composerImpl.changedInstance(null) : composerImpl.changedInstance(extras);
            kotlinx.coroutines.internal.ContextScope onSelect = this.onSelect;
            boolean selectionInputsChanged = extrasChanged | composerImpl.changedInstance(onSelect) | composerImpl.changed(theme);
            Object onSelection = composerImpl.rememberedValue();
            // The MultiLambda is rebuilt when extras, onSelect or theme changed, or on first
            // composition, and is stored back with updateRememberedValue.
            if (selectionInputsChanged || onSelection == emptySlot) {
                onSelection = new MultiLambda(extras, onSelect, theme, 3);
                composerImpl.updateRememberedValue(onSelection);
            }
            // selectedIds goes to the bar unchanged, and the bar's selection callback is the
            // remembered MultiLambda.
            SelectionBar.content(selectedIds, (Function1) onSelection, selectionModifier, composerImpl, 0);
            // Ends the group opened for the non-empty branch.
            composerImpl.endReplaceGroup();
        }
        // The skipped, empty and full paths all end here and return Unit.
        return Unit.INSTANCE;
    }
}
