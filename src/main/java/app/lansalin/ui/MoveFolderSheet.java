/*
 * Composes the body of a centered move sheet. It draws a header and a divider, then one column
 * wrapped in verticalScroll that holds every target row, then a divider, an end-aligned Cancel
 * label and a spacer. FolderTreeDialogs.flattenFolders turns the folder tree into MoveTarget
 * entries with depths. Each entry becomes one IconLabelItem indented by its depth. An eligible
 * row's click runs a remembered MoveTargetPick built from onFolderSelected and that entry. The
 * whole body is skipped when the changed flags show an unchanged scope and the composer allows
 * skipping.
 */
package app.lansalin.ui;

import app.theme.ThemeDimens;

import java.util.List;
import java.util.ListIterator;

/**
 * Move-to-folder sheet body: a header with the message count, a scrollable column of every
 * flattened folder, then a Cancel button. Folders that cannot take the messages are still listed,
 * but they have a reason line and no click action.
 */
public final class MoveFolderSheet implements kotlin.jvm.functions.Function3 {
    /**
     * Used only to build the header title.
     */
    public final int messageCount;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * This is flattened again on each composition that is not skipped.
     */
    public final List folders;
    /**
     * This is compared against each folder's id. A folder whose id equals it gets the already-here
     * reason and cannot be clicked.
     */
    public final String currentAccountId;
    /**
     * Captured, together with the chosen MoveTarget, in a MoveTargetPick for each eligible row.
     */
    public final kotlin.jvm.functions.Function1 onFolderSelected;

    public MoveFolderSheet(int messageCount, kotlin.jvm.functions.Function0 onCancel, List folders, String currentAccountId, kotlin.jvm.functions.Function1 onFolderSelected) {
        this.messageCount = messageCount;
        this.onCancel = onCancel;
        this.folders = folders;
        this.currentAccountId = currentAccountId;
        this.onFolderSelected = onFolderSelected;
    }

    @Override
    public final Object invoke(Object c1, Object c2, Object c3) {
        androidx.compose.foundation.layout.ColumnScopeInstance sheetScope = (androidx.compose.foundation.layout.ColumnScopeInstance) c1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c2;
        int changed = (Integer) c3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetScope, "$this$LansalinCenterSheet");
        // When bits 1 and 2 of changed are both clear, changed(sheetScope) fills them in with 4
        // (changed) or 2 (same). Skipping then needs (flags & 0x13) == 18, which means bit 1 and
        // bit 4 are set and bit 0 is clear. For example, with changed 0 and an unchanged scope the
        // value is 2, and 2 & 19 = 2, so the body is drawn. With changed 18 the value is used as
        // given, and the body may be skipped.
        androidx.compose.runtime.ComposerImpl skipComposer;
        // Skip when nothing changed and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (((androidx.compose.runtime.ComposerImpl) composer).changed(sheetScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            int count = messageCount;
            // A count of exactly 1 gets the singular text. Every other count, including 0, goes
            // through the plural template.
            ModalHost.TitleRow(count == 1 ? "Move 1 message" : "Move " + count + " messages", androidx.compose.material.icons.outlined.FolderKt.getFolder(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, "Choose a folder", composer, 3072, 4);
            ModalHost.Divider(null, composer, 0);
            float dialogWidth = FolderTreeDialogs.DIALOG_WIDTH;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The scroll state is remembered by the composer, so the scroll position survives
            // recomposition of the sheet.
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(ModalPieces.heightIn(modifier, dialogWidth), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Emit the column layout node
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is made from the ComposeUiNode constructor. Otherwise
            // the node already at this position is reused, and the setters below update it.
            // endNode after the loop closes this node, so every row emitted in between becomes a
            // child of the scrolling column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged position skips the update.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // Flattening starts at depth 0. Each target's depth later sets its indent.
            kotlin.collections.builders.ListBuilder targets = FolderTreeDialogs.flattenFolders(0, this.folders);
            // An empty target list shows one non-clickable placeholder row, and the loop below
            // then runs zero times.
            if (targets.isEmpty()) {
                // The empty and non-empty cases use different group keys, and the non-empty case
                // opens and closes an empty group. Each path therefore fills one group of its own
                // when the list switches between empty and non-empty.
                composerImpl.startReplaceGroup(-1508295489);
                ModalHost.IconLabelItem("No other folders", androidx.compose.material.icons.outlined.FolderKt.getFolder(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, null, "This account has nowhere else to put them yet.", null, 0.0f, null, composer, 24966, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1507758290);
                composerImpl.endReplaceGroup();
            }
            // A single group wraps all rows and is closed after the loop.
            composerImpl.startReplaceGroup(228458980);
            ListIterator it = targets.listIterator(0);
            while (true) {
                ListIterator listIt = it;
                if (!listIt.hasNext()) {
                    break;
                }
                MoveTarget moveTarget = (MoveTarget) listIt.next();
                LansalinFolder folder = moveTarget.folder;
                String folderId = folder.id;
                // The id test runs first, so a DRAFTS folder whose id equals currentAccountId
                // shows "They are already here". A DRAFTS folder with any other id gets the drafts
                // reason. Every other folder gets no reason and is clickable.
                MailboxType folderType = folder.role;
                // Folders that cannot take the messages get a reason and no click action
                String reason = kotlin.jvm.internal.Intrinsics.areEqual(folderId, currentAccountId) ? "They are already here" : folderType == MailboxType.DRAFTS ? "Drafts is for mail you wrote" : null;
                String name = folder.name;
                // The icon depends only on the folder's role.
                androidx.compose.ui.graphics.vector.ImageVector icon = AccountOption.folderIcon(folderType);
                // Rows with a reason pass null here, so IconLabelItem receives no click lambda.
                kotlin.jvm.functions.Function0 performAction = null;
                if (reason == null) {
                    // Eligible and ineligible rows open groups with different keys. The remembered
                    // click lambda therefore stays in its own slot when a row's eligibility
                    // changes.
                    composerImpl.startReplaceGroup(710052007);
                    kotlin.jvm.functions.Function1 onFolderSelected = this.onFolderSelected;
                    // The click lambda is rebuilt when either input reports a change or the
                    // remembered slot holds u0.l_2.a. Otherwise the remembered instance is reused.
                    boolean invalid = composerImpl.changed(onFolderSelected) | composerImpl.changedInstance(moveTarget);
                    Object payload = composerImpl.rememberedValue();
                    if (invalid || payload == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        payload = new MoveTargetPick(onFolderSelected, moveTarget);
                        composerImpl.updateRememberedValue(payload);
                    }
                    performAction = (kotlin.jvm.functions.Function0) payload;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(710126841);
                    composerImpl.endReplaceGroup();
                }
                // The indent grows with depth, for example depth 2 gives a start padding of 2 ×
                // ThemeDimens.indentStep. Depth 0 has no indent.
                ModalHost.IconLabelItem(name, icon, performAction, app.theme.ComposeLayout.padding(modifier, ThemeDimens.indentStep * moveTarget.depth, 0.0f, 0.0f, 0.0f, 14), reason, null, 0.0f, null, composer, 0, 224);
            }
            // Closes the rows group, then the column node, in the reverse of the order they were
            // opened.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // These three items come after the column node has ended, so they are siblings of the
            // column in the sheet scope and do not scroll with the folder list.
            ModalHost.Divider(null, composer, 0);
            // Cancel is aligned to the end of the sheet column and calls onCancel directly, with
            // no remembered wrapper.
            ModalHost.ClickableLabel("Cancel", this.onCancel, app.theme.ComposeLayout.padding(sheetScope.align(modifier, androidx.compose.ui.Alignment.Companion.getEnd()), 0.0f, 0.0f, ThemeDimens.edgePadding, 0.0f, 11), false, 0L, composer, 6, 24);
            ModalHost.VerticalSpacer(0, composer);
        }
        // Both the skipped path and the drawn path return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
