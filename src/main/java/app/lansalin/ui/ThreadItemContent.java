/*
 * Composes one row of a lazy folder list. Compose calls invoke with the item scope, the row index,
 * the composer and a change mask. The entry at that index in items is drawn either as an existing
 * folder through FolderList.folderRow or as a pending new folder through FolderList.newFolderRow.
 * Captured states and callbacks are wrapped in small action objects that are remembered in
 * composer slots and rebuilt only when the inputs they capture change. selectedState, holding a
 * LansalinFolderDrag, decides which row gets the drag offset and which index is the drop target;
 * newFolderState decides which new-folder row is active.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import common.StateAction;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sync.MailboxSyncer;

public final class ThreadItemContent extends Lambda implements Function4 {
    public final List items;
    /**
     * Compared with each folder's id to decide which folder row is shown as active.
     */
    public final String query;
    public final androidx.compose.runtime.MutableState clickOffset;
    public final Function1 onClick;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState scrollRequest;
    /**
     * Holds a LansalinFolderDrag or null; its folderId and targetIndex pick the dragged row and
     * the drop-target row.
     */
    public final androidx.compose.runtime.MutableState selectedState;
    /**
     * Typed as MailboxSyncer; it is passed to ThreadSelection and checked for change before the
     * selection callback is reused.
     */
    public final MailboxSyncer listState;
    public final List headers;
    public final List threadIds;
    public final Function1 onTap;
    public final Function1 onLongPress;
    /**
     * Given to a row as its drag offset only when that row's folder is the one being dragged;
     * several callbacks also capture it.
     */
    public final androidx.compose.runtime.MutableFloatState dragOffset;
    /**
     * Holds an AnnotatedValue or null; a NewFolder row is active when that value equals the row's
     * parentId.
     */
    public final androidx.compose.runtime.MutableState newFolderState;
    public final androidx.compose.runtime.MutableIntState creationState;

    public ThreadItemContent(List items, String query, androidx.compose.runtime.MutableState clickOffset, Function1 onClick, androidx.compose.runtime.MutableState expandedState,
            androidx.compose.runtime.MutableState scrollRequest, androidx.compose.runtime.MutableState selectedState, MailboxSyncer listState, List headers, List threadIds,
            Function1 onTap, Function1 onLongPress, androidx.compose.runtime.MutableFloatState dragOffset, androidx.compose.runtime.MutableState newFolderState,
            androidx.compose.runtime.MutableIntState creationState) {
        // Arity 4 matches the scope, index, composer and change-mask arguments of invoke.
        super(4);
        this.items = items;
        this.query = query;
        this.clickOffset = clickOffset;
        this.onClick = onClick;
        this.expandedState = expandedState;
        this.scrollRequest = scrollRequest;
        this.selectedState = selectedState;
        this.listState = listState;
        this.headers = headers;
        this.threadIds = threadIds;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.dragOffset = dragOffset;
        this.newFolderState = newFolderState;
        this.creationState = creationState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) object;
        int index = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int changed = ((Number) object4).intValue();
        int dirty;
        // Bits 0x06 of the mask describe scope. When the caller left them at 0, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same for index, recording 32 for changed or 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Skip the item when neither the scope nor the index changed.
        ComposerImpl skipped;
        // 0x93 keeps bits 0x01, 0x02, 0x10 and 0x80. So dirty 0x92 can skip, while 0x93 (forced)
        // and 0xA2 (index changed) cannot. Skipping also needs the composer to allow it.
        if ((dirty & 0x93) == 146 && (skipped = (ComposerImpl) composer).getSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            // index must lie within items, or get throws.
            ListEntry entry = (ListEntry) this.items.get(index);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Every V call opens a group that a later endReplaceGroup() closes, even in branches that draw
            // nothing. Keys differ per branch so remembered slots from one branch are never read
            // by another.
            composerImpl.startReplaceGroup(-1128268103);
            boolean isFolder = entry instanceof FolderRow;
            Function1 onLongPress = this.onLongPress;
            Function1 onTap = this.onTap;
            List threadIds = this.threadIds;
            androidx.compose.runtime.MutableState clickOffset = this.clickOffset;
            androidx.compose.runtime.MutableState selectedState = this.selectedState;
            // rememberedValue returns this sentinel for a slot that was never filled, which forces
            // each callback to be built on first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (isFolder) {
                composerImpl.startReplaceGroup(-729132439);
                FolderRow row = (FolderRow) entry;
                LansalinFolder folder = row.folder;
                String folderId = folder.id;
                // expanded is read from folder.mayRename; it takes part in the edit-action
                // condition below and alone decides whether folderAction is built.
                boolean expanded = folder.mayRename;
                boolean active = Intrinsics.areEqual(folderId, this.query);
                // Each remembered callback is rebuilt only when its inputs change.
                boolean invalidOne = composerImpl.changed(clickOffset) | composerImpl.changedInstance(entry);
                Object expandValue = composerImpl.rememberedValue();
                if (invalidOne || expandValue == empty) {
                    expandValue = new DispatchRunnable(3, row, clickOffset);
                    composerImpl.updateRememberedValue(expandValue);
                }
                Function0 expandAction = (Function0) expandValue;
                Function1 onClick = this.onClick;
                boolean invalidTwo = composerImpl.changed(onClick) | composerImpl.changedInstance(entry);
                Object clickValue = composerImpl.rememberedValue();
                if (invalidTwo || clickValue == empty) {
                    clickValue = new DispatchRunnable(4, onClick, row);
                    composerImpl.updateRememberedValue(clickValue);
                }
                Function0 clickAction = (Function0) clickValue;
                Function0 editAction;
                // The edit action is null only for a folder that cannot be renamed, cannot be
                // deleted and has role INBOX; an INBOX with mayDelete true still gets one.
                if (!expanded && !folder.mayDelete && folder.role == MailboxType.INBOX) {
                    composerImpl.startReplaceGroup(-1127163946);
                    composerImpl.endReplaceGroup();
                    editAction = null;
                } else {
                    composerImpl.startReplaceGroup(-1127380295);
                    androidx.compose.runtime.MutableState expandedState = this.expandedState;
                    boolean invalidThree = composerImpl.changed(expandedState) | composerImpl.changedInstance(entry);
                    androidx.compose.runtime.MutableState scrollRequest = this.scrollRequest;
                    boolean invalidFour = invalidThree | composerImpl.changed(scrollRequest);
                    Object editValue = composerImpl.rememberedValue();
                    if (invalidFour || editValue == empty) {
                        editValue = new TimePickerSheetAction(row, expandedState, scrollRequest, 0);
                        composerImpl.updateRememberedValue(editValue);
                    }
                    editAction = (Function0) editValue;
                    composerImpl.endReplaceGroup();
                }
                androidx.compose.runtime.MutableFloatState dragOffset = this.dragOffset;
                Function1 folderAction;
                if (expanded) {
                    composerImpl.startReplaceGroup(-1126753010);
                    boolean selectedChanged = composerImpl.changed(selectedState);
                    // Bits 0x70 XOR 0x30 exceed 32 only when neither 16 nor 32 is set: 0x00 gives
                    // 48, so only then is the composer asked about index. 0x10 gives 32 and counts
                    // as unchanged, while dirty bits 0x30 equal to 32 count as changed directly.
                    boolean invalidFive = ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(index)
                            || (dirty & 0x30) == 32) | selectedChanged | composerImpl.changedInstance(entry);
                    Object folderValue = composerImpl.rememberedValue();
                    if (invalidFive || folderValue == empty) {
                        // FloatStateUpdater captures index, which is why the index test above
                        // invalidates it.
                        folderValue = new FloatStateUpdater(index, row, dragOffset, selectedState);
                        composerImpl.updateRememberedValue(folderValue);
                    }
                    folderAction = (Function1) folderValue;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1126649098);
                    composerImpl.endReplaceGroup();
                    folderAction = null;
                }
                // The selection callback is rebuilt when selectedState, listState, headers or
                // threadIds change.
                boolean invalidSix = composerImpl.changed(selectedState) | composerImpl.changed(this.listState)
                        | composerImpl.changedInstance(this.headers) | composerImpl.changedInstance(threadIds);
                Object selectionValue = composerImpl.rememberedValue();
                if (invalidSix || selectionValue == empty) {
                    androidx.compose.runtime.MutableState selected = this.selectedState;
                    List ids = this.threadIds;
                    androidx.compose.runtime.MutableFloatState offset = this.dragOffset;
                    MailboxSyncer syncer = this.listState;
                    List headers = this.headers;
                    selectionValue = new ThreadSelection(offset, syncer, headers, selected, ids);
                    composerImpl.updateRememberedValue(selectionValue);
                }
                Function1 selection = (Function1) selectionValue;
                boolean selectedChanged = composerImpl.changed(selectedState);
                boolean invalidSeven = composerImpl.changed(onTap) | selectedChanged | composerImpl.changedInstance(threadIds);
                boolean invalidEight = composerImpl.changed(onLongPress) | invalidSeven | composerImpl.changed(clickOffset);
                Object menuValue = composerImpl.rememberedValue();
                if (invalidEight || menuValue == empty) {
                    androidx.compose.runtime.MutableState selected = this.selectedState;
                    androidx.compose.runtime.MutableFloatState offset = this.dragOffset;
                    Function1 tap = this.onTap;
                    List ids = this.threadIds;
                    Function1 longPress = this.onLongPress;
                    ActionMenu actionMenu = new ActionMenu(tap, ids, longPress, selected, offset, clickOffset);
                    composerImpl.updateRememberedValue(actionMenu);
                    menuValue = actionMenu;
                }
                Function0 menuAction = (Function0) menuValue;
                boolean invalidNine = composerImpl.changed(selectedState);
                Object loadValue = composerImpl.rememberedValue();
                if (invalidNine || loadValue == empty) {
                    // Rebuilt only when selectedState changes, though it also captures dragOffset.
                    loadValue = new DispatchRunnable(5, dragOffset, selectedState);
                    composerImpl.updateRememberedValue(loadValue);
                }
                Function0 loadAction = (Function0) loadValue;
                // dragOffset goes to the row only while the current drag's folderId equals this
                // folder's id; with no drag, or another folder dragged, the row gets null.
                LansalinFolderDrag drag = (LansalinFolderDrag) selectedState.getValue();
                androidx.compose.runtime.MutableFloatState dragTarget = Intrinsics.areEqual(drag != null ? drag.folderId : null, folderId) ? dragOffset : null;
                LansalinFolderDrag currentDrag = (LansalinFolderDrag) selectedState.getValue();
                Integer targetIndex;
                boolean dropTarget;
                // The row is the drop target only when a drag exists, it has a targetIndex, and
                // that index equals this row's index; a null targetIndex gives false.
                if (currentDrag != null && (targetIndex = currentDrag.targetIndex) != null && targetIndex.intValue() == index) {
                    dropTarget = true;
                } else {
                    dropTarget = false;
                }
                FolderList.folderRow(row, active, expandAction, clickAction, null, editAction, folderAction, selection,
                        menuAction, loadAction, dragTarget, dropTarget, composerImpl, 8);
                composerImpl.endReplaceGroup();
            } else {
                // Entries other than FolderRow and NewFolder end in NoWhenBranchMatchedException
                // after an empty group.
                if (!(entry instanceof NewFolder)) {
                    composerImpl.startReplaceGroup(-729132406);
                    composerImpl.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(-1125692221);
                NewFolder newFolder = (NewFolder) entry;
                String parentId = newFolder.parentId;
                androidx.compose.runtime.MutableState newFolderState = this.newFolderState;
                AnnotatedValue editState = (AnnotatedValue) newFolderState.getValue();
                // The second check makes a null state inactive even when parentId is null, where
                // areEqual(null, null) alone would be true.
                boolean active = Intrinsics.areEqual(editState != null ? editState.value : null, parentId)
                        && (AnnotatedValue) newFolderState.getValue() != null;
                LansalinFolderDrag drag = (LansalinFolderDrag) selectedState.getValue();
                Integer targetIndex;
                boolean dropTarget;
                if (drag != null && (targetIndex = drag.targetIndex) != null && targetIndex.intValue() == index) {
                    dropTarget = true;
                } else {
                    dropTarget = false;
                }
                // Computed from parentId and threadIds on every composition rather than
                // remembered.
                LinkedHashSet unreadThreadIds = FolderList.collectIds(parentId, threadIds);
                boolean invalidTen = composerImpl.changed(newFolderState) | composerImpl.changedInstance(entry);
                Object createValue = composerImpl.rememberedValue();
                if (invalidTen || createValue == empty) {
                    createValue = new DispatchRunnable(6, newFolder, newFolderState);
                    composerImpl.updateRememberedValue(createValue);
                }
                Function0 createAction = (Function0) createValue;
                boolean invalidEleven = composerImpl.changed(newFolderState);
                Object cancelValue = composerImpl.rememberedValue();
                if (invalidEleven || cancelValue == empty) {
                    // Depends only on newFolderState, so it is rebuilt just when that state object
                    // changes.
                    cancelValue = new StateAction(3, newFolderState);
                    composerImpl.updateRememberedValue(cancelValue);
                }
                Function0 cancelAction = (Function0) cancelValue;
                boolean invalidTwelve = composerImpl.changed(onTap) | composerImpl.changedInstance(threadIds);
                boolean invalidThirteen = composerImpl.changedInstance(entry) | invalidTwelve | composerImpl.changed(onLongPress)
                        | composerImpl.changed(clickOffset) | composerImpl.changed(newFolderState);
                Object createFolderValue = composerImpl.rememberedValue();
                // Rebuilt when entry, onTap, threadIds, onLongPress, clickOffset or newFolderState
                // change; creationState is captured without being among these checks.
                if (invalidThirteen || createFolderValue == empty) {
                    Function1 longPress = this.onLongPress;
                    androidx.compose.runtime.MutableIntState creationState = this.creationState;
                    Function1 tap = this.onTap;
                    List ids = this.threadIds;
                    CreateFolderAction createFolderAction = new CreateFolderAction(tap, ids, newFolder, longPress,
                            creationState, clickOffset, newFolderState);
                    composerImpl.updateRememberedValue(createFolderAction);
                    createFolderValue = createFolderAction;
                }
                FolderList.newFolderRow(newFolder, active, unreadThreadIds, createAction, cancelAction,
                        (Function1) createFolderValue, null, dropTarget, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer group opened before the branch, keeping starts and ends balanced
            // for the next item.
            composerImpl.endReplaceGroup();
        }
        // The row's output is drawn through the composer, so invoke itself returns only Unit.
        return Unit.INSTANCE;
    }
}
