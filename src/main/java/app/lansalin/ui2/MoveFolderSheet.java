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
public final class MoveFolderSheet implements e8.f_2 {
    public final int messageCount;
    public final e8.a_2 onCancel;
    public final List folders;
    public final String currentAccountId;
    public final e8.c_2 onFolderSelected;

    public MoveFolderSheet(int messageCount, e8.a_2 onCancel, List folders, String currentAccountId, e8.c_2 onFolderSelected) {
        this.messageCount = messageCount;
        this.onCancel = onCancel;
        this.folders = folders;
        this.currentAccountId = currentAccountId;
        this.onFolderSelected = onFolderSelected;
    }

    @Override
    public final Object f(Object c1, Object c2, Object c3) {
        z.t_2 sheetScope = (z.t_2) c1;
        u0.m_2 composer = (u0.m_2) c2;
        int changed = (Integer) c3;
        f8.q_2.f(sheetScope, "$this$LansalinCenterSheet");
        u0.p_2 skipComposer;
        // Skip when nothing changed and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (((u0.p_2) composer).f(sheetScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (u0.p_2) composer).C()) {
            skipComposer.P();
        } else {
            int count = messageCount;
            // A count of exactly 1 gets the singular text. Every other count, including 0, goes
            // through the plural template.
            ActionWrappers.SheetHeader(count == 1 ? "Move 1 message" : u0.u0_2.a(count, "Move ", " messages"), l5.s_2.w(), null, "Choose a folder", composer, 3072, 4);
            ActionWrappers.SheetDivider(null, composer, 0);
            float dialogWidth = FolderTreeDialogs.DIALOG_WIDTH;
            g1.l_2 modifier = g1.l_2.a;
            g1.o_2 scrollModifier = o0.g_2.W(androidx.compose.foundation.layout.d_2.h(modifier, 0.0f, dialogWidth, 1), o0.g_2.K(composer));
            z.s_2 measurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
            u0.p_2 composerImpl = (u0.p_2) composer;
            // Emit the column layout node
            int compositeKeyHash = composerImpl.P;
            u0.e1_2 localMap = composerImpl.m();
            g1.o_2 materialized = g1.a_2.c(scrollModifier, composer);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = f2.j.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(f2.j.f, measurePolicy, composer);
            u0.d_2.W(f2.j.e, localMap, composer);
            f2.h_2 setKeyHash = f2.j.g;
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), compositeKeyHash)) {
                m0.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            u0.d_2.W(f2.j.d, materialized, composer);
            // Flattening starts at depth 0. Each target's depth later sets its indent.
            s7.b_2 targets = FolderTreeDialogs.flattenFolders(0, this.folders);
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
                String reason = f8.q_2.a(folderId, currentAccountId) ? "They are already here" : folderType == MailboxType.DRAFTS ? "Drafts is for mail you wrote" : null;
                String name = folder.name;
                t1.f_2 icon = AccountOption.folderIcon(folderType);
                e8.a_2 performAction = null;
                if (reason == null) {
                    composerImpl.V(710052007);
                    e8.c_2 onFolderSelected = this.onFolderSelected;
                    // The click lambda is rebuilt when either input reports a change or the
                    // remembered slot holds u0.l_2.a. Otherwise the remembered instance is reused.
                    boolean invalid = composerImpl.f(onFolderSelected) | composerImpl.h(moveTarget);
                    Object payload = composerImpl.L();
                    if (invalid || payload == u0.l_2.a) {
                        payload = new ActionLambda(19, onFolderSelected, moveTarget);
                        composerImpl.f0(payload);
                    }
                    performAction = (e8.a_2) payload;
                    composerImpl.p(false);
                } else {
                    composerImpl.V(710126841);
                    composerImpl.p(false);
                }
                // The indent grows with depth, for example depth 2 gives a start padding of 2 ×
                // ThemeDimens.indentStep. Depth 0 has no indent.
                ActionWrappers.SheetItem(name, icon, performAction, androidx.compose.foundation.layout.a_2.o(modifier, ThemeDimens.indentStep * moveTarget.depth, 0.0f, 0.0f, 0.0f, 14), reason, null, 0.0f, null, composer, 0, 224);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            ActionWrappers.SheetDivider(null, composer, 0);
            ActionWrappers.SheetTextButton("Cancel", this.onCancel, androidx.compose.foundation.layout.a_2.o(sheetScope.a(modifier, g1.b_2.u), 0.0f, 0.0f, ThemeDimens.edgePadding, 0.0f, 11), false, 0L, composer, 6, 24);
            ActionWrappers.SheetEndSpacer(0, composer);
        }
        return q7.c0_2.a;
    }
}
