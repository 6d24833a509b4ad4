package app.lansalin.ui2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One lazy-list row: the swipeable message at the given index and, when that message has thread
 * siblings, an animated block of those siblings below it.
 */
public final class MessageListItemContent implements e8.g_2 {
    public final ArrayList messages;
    public final boolean isSelected;
    public final e8.e_2 onLongPress;
    public final e8.c_2 onOpen;
    public final e8.c_2 onReply;
    public final Set selectedIds;
    public final q8.y_2 labels;
    public final e8.c_2 onMenu;
    public final u0.t0_2 isMenuOpen;
    public final u0.d2_2 loadState;
    public final u0.t0_2 isLoadingTop;
    public final u0.t0_2 isLoadingBottom;
    public final float itemHeight;
    public final e8.c_2 onToggle;
    public final String folderName;
    public final MailContent folder;
    public final List children;
    public final e8.c_2 onAction;

    public MessageListItemContent(ArrayList messages, boolean isSelected, e8.e_2 onLongPress, e8.c_2 onOpen, e8.c_2 onReply, Set selectedIds, q8.y_2 labels, e8.c_2 onMenu, u0.t0_2 isMenuOpen, u0.d2_2 loadState, u0.t0_2 isLoadingTop, u0.t0_2 isLoadingBottom, float itemHeight, e8.c_2 onToggle, String folderName, MailContent folder, List children, e8.c_2 onAction) {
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
    public final Object n(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        q7.c0_2 unit = q7.c0_2.a;
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int intValue = ((Integer) indexArg).intValue();
        u0.m_2 composer = (u0.m_2) composerArg;
        int intValue2 = ((Integer) changedArg).intValue();
        f8.q_2.f(itemScope, "$this$items");
        // Bits 16/32 are filled from d(intValue) only when the caller left bits 48 unset. The
        // early return is allowed only when the masked flags equal 144.
        if ((((intValue2 & 48) == 0 ? (((u0.p_2) composer).d(intValue) ? 32 : 16) | intValue2 : intValue2) & 145) == 144) {
            u0.p_2 skipComposer = (u0.p_2) composer;
            if (skipComposer.C()) {
                skipComposer.P();
                return unit;
            }
        }
        // ArrayList.get throws for an index outside messages, so the item count given to the lazy
        // list must match this list.
        EmailRow emailRow = (EmailRow) this.messages.get(intValue);
        String rawThreadKey = emailRow.threadKey;
        String messageId = emailRow.id;
        // A thread key is kept only when threadCount is above 1. For example, a key with
        // threadCount 1 gives null, so there is no sibling lookup and no expansion.
        String threadKey = (rawThreadKey == null || emailRow.threadCount <= 1) ? null : rawThreadKey;
        z.s_2 columnMeasurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
        u0.p_2 composerImpl = (u0.p_2) composer;
        int compositeKeyHash = composerImpl.P;
        u0.e1_2 localMap = composerImpl.m();
        g1.o_2 materialized = g1.a_2.c(g1.l_2.a, composer);
        f2.k_2.b.getClass();
        f2.i_2 nodeFactory = f2.j.b;
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.i0();
        }
        u0.d_2.W(f2.j.f, columnMeasurePolicy, composer);
        u0.d_2.W(f2.j.e, localMap, composer);
        f2.h_2 setCompositeKeyHash = f2.j.g;
        if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(compositeKeyHash))) {
            m0.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        u0.d_2.W(f2.j.d, materialized, composer);
        boolean notSelected = MailListUi.isNotSelected(this.isMenuOpen, emailRow);
        // Swiping is turned off while isSelected is true.
        boolean swipeEnabled = !this.isSelected;
        SwipeConfig swipeConfig = AccountOption.resolveSwipeConfig((LansalinSwipeConfig) this.loadState.getValue(), emailRow.unread, emailRow.starred);
        f8.q_2.a(messageId, null);
        // The handler is rebuilt when any of these checks reports true or nothing is stored yet.
        // isLoadingTop, isLoadingBottom and isMenuOpen are handed to it but take no part in the
        // checks.
        boolean invalid = composerImpl.f(this.onLongPress) | composerImpl.f(this.onOpen) | composerImpl.f(this.onReply) | composerImpl.h(this.selectedIds) | composerImpl.h(this.labels) | composerImpl.g(false) | composerImpl.f(this.onMenu) | composerImpl.h(emailRow);
        Object remembered = composerImpl.L();
        if (invalid || remembered == u0.l_2.a) {
            remembered = new SwipeActionHandler(emailRow, this.onLongPress, this.onOpen, this.onMenu, this.isLoadingTop, this.isLoadingBottom, this.onReply, this.selectedIds, this.labels, this.isMenuOpen, 0);
            composerImpl.f0(remembered);
        }
        e8.c_2 onSwipe = (e8.c_2) remembered;
        c1.b_2 background = c1.g_2.b(-2017965012, new SettingsHeaderContent(1, this.itemHeight), composer);
        c1.b_2 content = c1.g_2.b(-1253798325, new ComposeFieldsState(emailRow, this.isSelected, this.onReply, this.selectedIds, this.onToggle, this.folderName, this.itemHeight, threadKey, this.folder, this.children, this.isLoadingTop, this.isLoadingBottom, this.onAction), composer);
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
                for (Object candidate : thread) {
                    if (!f8.q_2.a(((EmailRow) candidate).id, messageId)) {
                        filtered.add(candidate);
                    }
                }
                siblings = filtered;
            }
        }
        // Falls back to r7.u_2.g, so siblings is never null below.
        if (siblings == null) {
            siblings = r7.u_2.g;
        }
        // The sibling block is shown only while siblings is non-empty.
        androidx.compose.animation.a_2.c(!siblings.isEmpty(), null, s.g0_2.b(t.d_2.q(0.85f, 380.0f, null, 4), 14).a(s.g0_2.c(null, 3)), s.g0_2.h(t.d_2.q(1.0f, 400.0f, null, 4), 14).a(s.g0_2.d(null, 3)), null, c1.g_2.b(647889549, new MessageListContent(siblings, this.isSelected, this.onLongPress, this.onOpen, this.onReply, this.selectedIds, this.labels, this.onMenu, this.isMenuOpen, this.loadState, this.isLoadingTop, this.isLoadingBottom, this.itemHeight, this.onToggle, this.folderName, this.children), composer), composer, 1572870, 18);
        // Matches the column opened at the start of this row.
        composerImpl.p(true);
        return unit;
    }
}
