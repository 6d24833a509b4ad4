package app.lansalin.ui2;

import java.util.List;
import java.util.Set;

/**
 * Renders one contact row. Both stages build the same row; they differ only in the last argument
 * given to RowClickHandler and LongClickHandler (2 for stage 0, 1 for others).
 */
public final class ContactRowRenderer implements e8.e_2 {

    public final int stage;

    public final LansalinMessage contact;

    public final boolean isSelected;

    public final e8.c_2 onClick;

    public final Set selectedIds;

    public final e8.c_2 onLongClick;

    public final String selectedId;

    public final float rowHeight;

    public final List actions;

    public final u0.t0_2 state;

    public final u0.t0_2 pendingState;

    public ContactRowRenderer(LansalinMessage contact, boolean isSelected, e8.c_2 onClick, Set selectedIds, e8.c_2 onLongClick, String selectedId, float rowHeight, List actions, u0.t0_2 state, u0.t0_2 pendingState, int stage) {
        this.stage = stage;
        this.contact = contact;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.selectedIds = selectedIds;
        this.onLongClick = onLongClick;
        this.selectedId = selectedId;
        this.rowHeight = rowHeight;
        this.actions = actions;
        this.state = state;
        this.pendingState = pendingState;
    }

    /**
     * p0 is the composer and p1 an Integer whose low two bits are tested. Everything else comes
     * from the fields captured at construction.
     */
    @Override
    public final Object g(Object p0, Object p1) {
        int stage = this.stage;
        q7.c0_2 unit = q7.c0_2.a;
        boolean selectedAlone = false;
        u0.o0_2 emptyMarker = u0.l_2.a;
        String selectedId = this.selectedId;
        switch (stage) {
            case 0: {
                LansalinMessage contact = this.contact;
                String contactId = contact.id;
                u0.m_2 composer = (u0.m_2) p0;
                // Skip the row when nothing changed and recomposition may be skipped.
                if ((((Integer) p1).intValue() & 3) == 2) {
                    u0.p_2 impl = (u0.p_2) composer;
                    if (impl.C()) {
                        impl.P();
                        return unit;
                    }
                }
                u0.p_2 impl = (u0.p_2) composer;
                boolean isSelected = this.isSelected;
                boolean changedSelected = impl.g(isSelected);
                e8.c_2 onClick = this.onClick;
                boolean changedOnClick = changedSelected | impl.f(onClick);
                Set selectedIds = this.selectedIds;
                boolean changedSelectedIds = changedOnClick | impl.h(selectedIds);
                e8.c_2 onLongClick = this.onLongClick;
                boolean changedOnLongClick = changedSelectedIds | impl.f(onLongClick) | impl.h(contact);
                Object remembered = impl.L();
                // The click handler is rebuilt only when isSelected, onClick, selectedIds,
                // onLongClick or contact changed, or the stored slot holds emptyMarker. Otherwise
                // the stored handler is reused.
                if (changedOnLongClick || remembered == emptyMarker) {
                    remembered = new RowClickHandler(contact, isSelected, onClick, selectedIds, onLongClick, this.state, this.pendingState, 2);
                    impl.f0(remembered);
                }
                // The cast relies on this slot holding what the matching f0 call stored. Keep the
                // two remembered blocks in this order.
                e8.a_2 action = (e8.a_2) remembered;
                boolean isChecked = selectedIds.contains(contactId);
                // True only when this row is the single current selection: its id equals
                // selectedId and no ids are checked. If any other row is checked it is false, even
                // for the selected row.
                boolean isOnlySelection = f8.q_2.a(contactId, selectedId) && selectedIds.isEmpty();
                boolean changedSelectedIds2 = impl.f(onClick) | impl.h(selectedIds) | impl.h(contact);
                Object obj = impl.L();
                // The long-click handler depends only on onClick, selectedIds and contact. A
                // change to isSelected or onLongClick alone reuses the stored one.
                if (changedSelectedIds2 || obj == emptyMarker) {
                    obj = new LongClickHandler(onClick, selectedIds, contact, 2);
                    impl.f0(obj);
                }
                e8.a_2 longAction = (e8.a_2) obj;
                n8.k_2 pattern = LansalinMessage.pattern;
                ContactRowKt.ContactRow(contact, action, null, isChecked, isOnlySelection, this.rowHeight, longAction, this.actions, impl, 0);
                return unit;
            }
            default: {
                LansalinMessage contact = this.contact;
                String contactId = contact.id;
                u0.m_2 composer = (u0.m_2) p0;
                // Same skip test as stage 0.
                if ((((Integer) p1).intValue() & 3) == 2) {
                    u0.p_2 impl = (u0.p_2) composer;
                    if (impl.C()) {
                        impl.P();
                        return unit;
                    }
                }
                u0.p_2 impl = (u0.p_2) composer;
                boolean isSelected = this.isSelected;
                boolean changedSelected = impl.g(isSelected);
                e8.c_2 onClick = this.onClick;
                boolean changedOnClick = changedSelected | impl.f(onClick);
                Set selectedIds = this.selectedIds;
                boolean changedSelectedIds = changedOnClick | impl.h(selectedIds);
                e8.c_2 onLongClick = this.onLongClick;
                boolean changedOnLongClick = changedSelectedIds | impl.f(onLongClick) | impl.h(contact);
                Object remembered = impl.L();
                if (changedOnLongClick || remembered == emptyMarker) {
                    RowClickHandler handler = new RowClickHandler(contact, isSelected, onClick, selectedIds, onLongClick, this.state, this.pendingState, 1);
                    impl.f0(handler);
                    remembered = handler;
                }
                e8.a_2 action = (e8.a_2) remembered;
                boolean isChecked = selectedIds.contains(contactId);
                // Same rule as isOnlySelection in stage 0: the matching id counts only while
                // selectedIds is empty.
                if (f8.q_2.a(contactId, selectedId) && selectedIds.isEmpty()) {
                    selectedAlone = true;
                }
                boolean changedSelectedIds2 = impl.f(onClick) | impl.h(selectedIds) | impl.h(contact);
                Object obj = impl.L();
                if (changedSelectedIds2 || obj == emptyMarker) {
                    obj = new LongClickHandler(onClick, selectedIds, contact, 1);
                    impl.f0(obj);
                }
                e8.a_2 longAction = (e8.a_2) obj;
                n8.k_2 pattern = LansalinMessage.pattern;
                ContactRowKt.ContactRow(contact, action, null, isChecked, selectedAlone, this.rowHeight, longAction, this.actions, impl, 0);
                return unit;
            }
        }
    }

}
