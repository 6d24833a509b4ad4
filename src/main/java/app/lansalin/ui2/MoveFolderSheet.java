package app.lansalin.ui2;

import app.lansalin.ui.ActionLambda;
import app.theme.ThemeDimens;

import java.util.List;
import java.util.ListIterator;

/**
 * Move-to-folder sheet body: a header with the message count, a scrollable column of every
 * flattened folder, then a Cancel button. Folders that cannot take the messages are still listed,
 * but they have a reason line and no click action.
 */
public final class MoveFolderSheet implements kotlin.jvm.functions.Function3 {
    public final int messageCount;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final List folders;
    public final String currentAccountId;
    public final kotlin.jvm.functions.Function1 onFolderSelected;

    public MoveFolderSheet(int messageCount, kotlin.jvm.functions.Function0 onCancel, List folders, String currentAccountId, kotlin.jvm.functions.Function1 onFolderSelected) {
        this.messageCount = messageCount;
        this.onCancel = onCancel;
        this.folders = folders;
        this.currentAccountId = currentAccountId;
        this.onFolderSelected = onFolderSelected;
    }

    @Override
    public final Object f(Object c1, Object c2, Object c3) {
        androidx.compose.foundation.layout.ColumnScopeInstance sheetScope = (androidx.compose.foundation.layout.ColumnScopeInstance) c1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c2;
        int changed = (Integer) c3;
        kotlin.jvm.internal.Intrinsics.f(sheetScope, "$this$LansalinCenterSheet");
        androidx.compose.runtime.ComposerImpl skipComposer;
        // Skip when nothing changed and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (((androidx.compose.runtime.ComposerImpl) composer).f(sheetScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).C()) {
            skipComposer.P();
        } else {
            int count = messageCount;
            // A count of exactly 1 gets the singular text. Every other count, including 0, goes
            // through the plural template.
            ActionWrappers.SheetHeader(count == 1 ? "Move 1 message" : u0.u0_2.a(count, "Move ", " messages"), l5.s_2.w(), null, "Choose a folder", composer, 3072, 4);
            ActionWrappers.SheetDivider(null, composer, 0);
            float dialogWidth = FolderTreeDialogs.DIALOG_WIDTH;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.a;
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.W(androidx.compose.foundation.layout.SizeKt.h(modifier, 0.0f, dialogWidth, 1), androidx.compose.foundation.ScrollKt.K(composer));
            androidx.compose.foundation.layout.ColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, androidx.compose.ui.Alignment.Companion.s, composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Emit the column layout node
            int compositeKeyHash = composerImpl.P;
            androidx.compose.runtime.PersistentCompositionLocalMap localMap = composerImpl.m();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.c(scrollModifier, composer);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, measurePolicy, composer);
            u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, localMap, composer);
            f2.h_2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.a(composerImpl.L(), compositeKeyHash)) {
                m0.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, materialized, composer);
            // Flattening starts at depth 0. Each target's depth later sets its indent.
            kotlin.collections.builders.ListBuilder targets = FolderTreeDialogs.flattenFolders(0, this.folders);
            // An empty target list shows one non-clickable placeholder row, and the loop below
            // then runs zero times.
            if (targets.isEmpty()) {
                composerImpl.V(-1508295489);
                ActionWrappers.SheetItem("No other folders", l5.s_2.w(), null, null, "This account has nowhere else to put them yet.", null, 0.0f, null, composer, 24966, 232);
                composerImpl.p(false);
            } else {
                composerImpl.V(-1507758290);
                composerImpl.p(false);
            }
            composerImpl.V(228458980);
            ListIterator it = targets.listIterator(0);
            while (true) {
                e1.b0_2 listIt = (e1.b0_2) it;
                if (!listIt.hasNext()) {
                    break;
                }
                MoveTarget moveTarget = (MoveTarget) listIt.next();
                LansalinFolder folder = moveTarget.folder;
                String folderId = folder.id;
                MailboxType folderType = folder.role;
                // Folders that cannot take the messages get a reason and no click action
                String reason = kotlin.jvm.internal.Intrinsics.a(folderId, currentAccountId) ? "They are already here" : folderType == MailboxType.DRAFTS ? "Drafts is for mail you wrote" : null;
                String name = folder.name;
                androidx.compose.ui.graphics.vector.ImageVector icon = AccountOption.folderIcon(folderType);
                kotlin.jvm.functions.Function0 performAction = null;
                if (reason == null) {
                    composerImpl.V(710052007);
                    kotlin.jvm.functions.Function1 onFolderSelected = this.onFolderSelected;
                    // The click lambda is rebuilt when either input reports a change or the
                    // remembered slot holds u0.l_2.a. Otherwise the remembered instance is reused.
                    boolean invalid = composerImpl.f(onFolderSelected) | composerImpl.h(moveTarget);
                    Object payload = composerImpl.L();
                    if (invalid || payload == androidx.compose.runtime.Composer.Companion.a) {
                        payload = new ActionLambda(19, onFolderSelected, moveTarget);
                        composerImpl.f0(payload);
                    }
                    performAction = (kotlin.jvm.functions.Function0) payload;
                    composerImpl.p(false);
                } else {
                    composerImpl.V(710126841);
                    composerImpl.p(false);
                }
                // The indent grows with depth, for example depth 2 gives a start padding of 2 ×
                // ThemeDimens.indentStep. Depth 0 has no indent.
                ActionWrappers.SheetItem(name, icon, performAction, androidx.compose.foundation.layout.PaddingKt.o(modifier, ThemeDimens.indentStep * moveTarget.depth, 0.0f, 0.0f, 0.0f, 14), reason, null, 0.0f, null, composer, 0, 224);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            ActionWrappers.SheetDivider(null, composer, 0);
            ActionWrappers.SheetTextButton("Cancel", this.onCancel, androidx.compose.foundation.layout.PaddingKt.o(sheetScope.a(modifier, androidx.compose.ui.Alignment.Companion.u), 0.0f, 0.0f, ThemeDimens.edgePadding, 0.0f, 11), false, 0L, composer, 6, 24);
            ActionWrappers.SheetEndSpacer(0, composer);
        }
        return kotlin.Unit.a;
    }
}
