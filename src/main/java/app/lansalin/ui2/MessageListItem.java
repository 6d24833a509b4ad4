package app.lansalin.ui2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Item content for a lazily built message list. For each index it draws one MessageRow and then a
 * separator, reading read state and selection from the held fields.
 */
public final class MessageListItem implements e8.g_2 {
    public final ArrayList items;
    public final u0.t0_2 selectedIds;
    public final e8.c_2 onSelect;
    public final String selectedId;
    public final float spacing;
    public final String contentDescription;
    public final List tagList;

    public MessageListItem(
        ArrayList items,
        u0.t0_2 selectedIds,
        e8.c_2 onSelect,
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
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int index = ((Number) obj2).intValue();
        u0.m_2 composer = (u0.m_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        f8.q_2.f(itemScope, "$this$items");
        u0.p_2 composerImpl;
        // Worked flags: with changedFlags 128 and an unchanged index the value becomes 144, and
        // 144 & 145 == 144 takes the first branch when C() is true. A changed index gives 160, and
        // 160 & 145 == 128, so the row is rebuilt.
        if ((((changedFlags & 48) == 0 ? changedFlags | (((u0.p_2) composer).d(index) ? 32 : 16) : changedFlags) & 145) == 144 && (composerImpl = (u0.p_2) composer).C()) {
            composerImpl.P();
        } else {
            // index must be below items.size(), or ArrayList.get throws.
            LansalinMessage lansalinMessage = (LansalinMessage) this.items.get(index);
            z.s_2 measurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
            u0.p_2 composerImpl2 = (u0.p_2) composer;
            int keyHash = composerImpl2.P;
            u0.e1_2 localMap = composerImpl2.m();
            g1.o_2 modifier = g1.a_2.c(g1.l_2.a, composer);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = f2.j.b;
            composerImpl2.Z();
            if (composerImpl2.O) {
                composerImpl2.l(nodeFactory);
            } else {
                composerImpl2.i0();
            }
            u0.d_2.W(f2.j.f, measurePolicy, composer);
            u0.d_2.W(f2.j.e, localMap, composer);
            f2.h_2 setKeyHash = f2.j.g;
            if (composerImpl2.O || !f8.q_2.a(composerImpl2.L(), Integer.valueOf(keyHash))) {
                m0.a_2.p(keyHash, composerImpl2, keyHash, setKeyHash);
            }
            u0.d_2.W(f2.j.d, modifier, composer);
            // Messages whose id is in the set are shown as read
            LansalinMessage shownMessage = ((Set) this.selectedIds.getValue()).contains(lansalinMessage.id)
                ? LansalinMessage.copy(lansalinMessage, false, null, false, null, null, false, null, null, null, false, null, 16777087)
                : lansalinMessage;
            // The displayed copy differs from lansalinMessage only in unread. The click action and
            // the selection check below use the original message.
            boolean stateChanged = composerImpl2.f(this.selectedIds) | composerImpl2.h(lansalinMessage);
            e8.c_2 onSelect = this.onSelect;
            boolean invalid = stateChanged | composerImpl2.f(onSelect);
            Object clickAction = composerImpl2.L();
            // The stored MessageClickAction is reused unless selectedIds, the message or onSelect
            // changed, or the stored slot holds u0.l_2.a.
            if (invalid || clickAction == u0.l_2.a) {
                clickAction = new MessageClickAction(lansalinMessage, onSelect, this.selectedIds);
                composerImpl2.f0(clickAction);
            }
            e8.a_2 onClick = (e8.a_2) clickAction;
            boolean selected = f8.q_2.a(lansalinMessage.id, this.selectedId);
            n8.k_2 pattern = LansalinMessage.NON_ALNUM_PATTERN;
            MessageListKt.MessageRow(shownMessage, onClick, null, false, selected, this.spacing, null, this.contentDescription, false, null, this.tagList, composer, 0, 0, 844);
            MessageListKt.ItemSeparator(null, i7.j.i + this.spacing, composer, 0, 1);
            composerImpl2.p(true);
        }
        return q7.c0_2.a;
    }
}
