/*
 * Draws one contact row as a two-argument function that takes a composer and an integer change
 * mask. When the composer reports it may skip, the call returns at once. Otherwise it keeps a
 * click handler and a long-click handler in remembered slots, rebuilds each one only when its
 * inputs changed, works out the checked and sole-selection flags, and hands everything to
 * ContactRow. The two branches of stage differ only in the trailing number given to both handlers.
 */
package app.lansalin.ui;

import java.util.List;
import java.util.Set;

public final class ContactRowRenderer implements kotlin.jvm.functions.Function2 {

    /**
     * Value 0 takes the first branch and any other value the second; the handlers get 2 or 1.
     */
    public final int stage;

    public final LansalinMessage contact;

    public final boolean isSelected;

    public final kotlin.jvm.functions.Function1 onClick;

    public final Set selectedIds;

    public final kotlin.jvm.functions.Function1 onLongClick;

    /**
     * Compared with the contact's id, but it only marks the row while selectedIds is empty.
     */
    public final String selectedId;

    public final float rowHeight;

    public final List actions;

    /**
     * state and pendingState go only to RowClickHandler.
     */
    public final androidx.compose.runtime.MutableState state;

    public final androidx.compose.runtime.MutableState pendingState;

    public ContactRowRenderer(LansalinMessage contact, boolean isSelected, kotlin.jvm.functions.Function1 onClick, Set selectedIds, kotlin.jvm.functions.Function1 onLongClick, String selectedId, float rowHeight, List actions, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState pendingState, int stage) {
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

    @Override
    public final Object invoke(Object p0, Object p1) {
        int stage = this.stage;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean selectedAlone = false;
        // rememberedValue returns this marker when a slot holds nothing yet, which forces a
        // handler to be created on the first pass.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        String selectedId = this.selectedId;
        switch (stage) {
            case 0: {
                LansalinMessage contact = this.contact;
                String contactId = contact.id;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                // Skip the row when nothing changed and recomposition may be skipped.
                if ((((Integer) p1).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                boolean isSelected = this.isSelected;
                // Uses | rather than || so that every changed() call runs on each pass and keeps
                // the composer's stored comparisons in step; a short-circuit would skip later
                // calls.
                boolean changedSelected = impl.changed(isSelected);
                kotlin.jvm.functions.Function1 onClick = this.onClick;
                boolean changedOnClick = changedSelected | impl.changed(onClick);
                Set selectedIds = this.selectedIds;
                boolean changedSelectedIds = changedOnClick | impl.changedInstance(selectedIds);
                kotlin.jvm.functions.Function1 onLongClick = this.onLongClick;
                boolean changedOnLongClick = changedSelectedIds | impl.changed(onLongClick) | impl.changedInstance(contact);
                // Reuses the cached click handler unless isSelected, onClick, selectedIds,
                // onLongClick or contact changed, or the slot is still empty.
                Object remembered = impl.rememberedValue();
                if (changedOnLongClick || remembered == emptyMarker) {
                    remembered = new RowClickHandler(contact, isSelected, onClick, selectedIds, onLongClick, this.state, this.pendingState, 2);
                    impl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                // True when this contact's id is in the multi-selection set.
                boolean isChecked = selectedIds.contains(contactId);
                // With selectedId "7", contact id "7" and an empty set this is true. Once any id
                // enters selectedIds it turns false, even for the same contact.
                boolean isOnlySelection = kotlin.jvm.internal.Intrinsics.areEqual(contactId, selectedId) && selectedIds.isEmpty();
                // Read after the first slot. rememberedValue yields successive slots, so swapping
                // the two blocks would give each handler the other's cached object. Only onClick,
                // selectedIds and contact invalidate this handler.
                boolean changedSelectedIds2 = impl.changed(onClick) | impl.changedInstance(selectedIds) | impl.changedInstance(contact);
                Object obj = impl.rememberedValue();
                if (changedSelectedIds2 || obj == emptyMarker) {
                    obj = new LongClickHandler(onClick, selectedIds, contact, 2);
                    impl.updateRememberedValue(obj);
                }
                kotlin.jvm.functions.Function0 longAction = (kotlin.jvm.functions.Function0) obj;
                kotlin.text.Regex pattern = LansalinMessage.pattern;
                // Passes null as the third argument and 0 as the last.
                ContactRowKt.ContactRow(contact, action, null, isChecked, isOnlySelection, this.rowHeight, longAction, this.actions, impl, 0);
                return unit;
            }
            // Mirrors case 0 step for step, but both handlers receive 1.
            default: {
                LansalinMessage contact = this.contact;
                String contactId = contact.id;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                boolean isSelected = this.isSelected;
                boolean changedSelected = impl.changed(isSelected);
                kotlin.jvm.functions.Function1 onClick = this.onClick;
                boolean changedOnClick = changedSelected | impl.changed(onClick);
                Set selectedIds = this.selectedIds;
                boolean changedSelectedIds = changedOnClick | impl.changedInstance(selectedIds);
                kotlin.jvm.functions.Function1 onLongClick = this.onLongClick;
                boolean changedOnLongClick = changedSelectedIds | impl.changed(onLongClick) | impl.changedInstance(contact);
                Object remembered = impl.rememberedValue();
                if (changedOnLongClick || remembered == emptyMarker) {
                    RowClickHandler handler = new RowClickHandler(contact, isSelected, onClick, selectedIds, onLongClick, this.state, this.pendingState, 1);
                    impl.updateRememberedValue(handler);
                    remembered = handler;
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                boolean isChecked = selectedIds.contains(contactId);
                // Same rule as isOnlySelection in case 0: the id matches and no multi-selection
                // exists.
                if (kotlin.jvm.internal.Intrinsics.areEqual(contactId, selectedId) && selectedIds.isEmpty()) {
                    selectedAlone = true;
                }
                boolean changedSelectedIds2 = impl.changed(onClick) | impl.changedInstance(selectedIds) | impl.changedInstance(contact);
                Object obj = impl.rememberedValue();
                if (changedSelectedIds2 || obj == emptyMarker) {
                    obj = new LongClickHandler(onClick, selectedIds, contact, 1);
                    impl.updateRememberedValue(obj);
                }
                kotlin.jvm.functions.Function0 longAction = (kotlin.jvm.functions.Function0) obj;
                kotlin.text.Regex pattern = LansalinMessage.pattern;
                ContactRowKt.ContactRow(contact, action, null, isChecked, selectedAlone, this.rowHeight, longAction, this.actions, impl, 0);
                return unit;
            }
        }
    }

}
