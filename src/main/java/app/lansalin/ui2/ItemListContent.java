package app.lansalin.ui2;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for an AnimatedVisibility scope: a column with one swipe row per message in $items, each
 * row's callbacks and flags taken from the captured fields.
 */
public final class ItemListContent implements e8.f_2 {

    public final u0.t0_2 $items;
    public final boolean $inverted;
    public final e8.e_2 $onSelect;
    public final e8.c_2 $onLongPress;
    public final e8.c_2 $onDrag;
    public final Set $selectedIds;
    public final q8.y_2 $listState;
    public final e8.c_2 $onDismiss;
    public final u0.t0_2 $state;
    public final u0.d2_2 $density;
    public final u0.t0_2 $stateFlow;
    public final float $threshold;
    public final e8.c_2 $onAction;
    public final String $title;
    public final List $messages;

    public ItemListContent(u0.t0_2 mutableState, boolean z, e8.e_2 function2, e8.c_2 blockAction, e8.c_2 blockAction2, Set set, q8.y_2 coroutineScope, e8.c_2 blockAction3, u0.t0_2 mutableState2, u0.d2_2 density, u0.t0_2 mutableState3, float f, e8.c_2 blockAction4, String str, List list) {
        this.$items = mutableState;
        this.$inverted = z;
        this.$onSelect = function2;
        this.$onLongPress = blockAction;
        this.$onDrag = blockAction2;
        this.$selectedIds = set;
        this.$listState = coroutineScope;
        this.$onDismiss = blockAction3;
        this.$state = mutableState2;
        this.$density = density;
        this.$stateFlow = mutableState3;
        this.$threshold = f;
        this.$onAction = blockAction4;
        this.$title = str;
        this.$messages = list;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        s.s_2 AnimatedVisibility = (s.s_2) obj;
        u0.m_2 composer = (u0.m_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        u0.p_2 skippingComposer;
        // The column is skipped, with P() called instead, only when the flags have 16 set and 1
        // clear and C() returns true.
        if ((intValue & 17) == 16 && (skippingComposer = (u0.p_2) composer).C()) {
            skippingComposer.P();
        } else {
            // Column node holding one swipe row per message
            z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
            u0.p_2 composerImpl = (u0.p_2) composer;
            int currentCompoundKeyHash = composerImpl.P;
            u0.e1_2 currentCompositionLocalMap = composerImpl.m();
            g1.o_2 materialize = g1.a_2.c(g1.l_2.a, composer);
            f2.i_2 constructor = f2.j.b;
            composerImpl.Z();
            // O picks l(constructor) or i0(); the W calls that follow run in both cases.
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(f2.j.f, columnPolicy, composer);
            u0.d_2.W(f2.j.e, currentCompositionLocalMap, composer);
            f2.h_2 setCompositeKeyHash = f2.j.g;
            // The compound key hash is passed on only when O is set or the stored value differs
            // from the current hash.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), currentCompoundKeyHash)) {
                m0.a_2.p(currentCompoundKeyHash, composerImpl, currentCompoundKeyHash, setCompositeKeyHash);
            }
            u0.d_2.W(f2.j.d, materialize, composer);
            composerImpl.V(18563824);
            u0.t0_2 items = this.$items;
            // The list is read from $items on every pass, so rows follow its current value; an
            // empty list runs no iterations and the column stays empty.
            for (LansalinMessage item : (List<LansalinMessage>) items.getValue()) {
                // Every T call here is matched by the p(false) at the end of the same iteration,
                // with the item's id passed alongside the fixed number.
                composerImpl.T(-734392321, item.id);
                u0.t0_2 state = this.$state;
                boolean notSelected = MailListUi.isNotSelected(state, item);
                boolean inverted = this.$inverted;
                boolean notInverted = !inverted;
                // Swipe actions depend on the current config value and on this item's unread and
                // starred flags.
                SwipeActions swipeActions = AccountOption.getActions((LansalinSwipeConfig) this.$density.getValue(), item.unread, item.starred);
                Intrinsics.areEqual(item.id, null);
                e8.e_2 onSelect = this.$onSelect;
                boolean changedSelect = composerImpl.f(onSelect);
                e8.c_2 onLongPress = this.$onLongPress;
                boolean changedLongPress = changedSelect | composerImpl.f(onLongPress);
                e8.c_2 onDrag = this.$onDrag;
                boolean changedDrag = changedLongPress | composerImpl.f(onDrag);
                Set selectedIds = this.$selectedIds;
                boolean changedIds = changedDrag | composerImpl.h(selectedIds);
                q8.y_2 listState = this.$listState;
                boolean changedListState = changedIds | composerImpl.h(listState) | composerImpl.g(false);
                e8.c_2 onDismiss = this.$onDismiss;
                // The handler is rebuilt when any checked callback, the selected ids, $listState
                // or the item changes, or when nothing is stored yet. stateFlow, items and state
                // are not checked, so a change to only those keeps the old handler.
                boolean changed = changedListState | composerImpl.f(onDismiss) | composerImpl.h(item);
                Object rememberedValue = composerImpl.L();
                u0.t0_2 stateFlow = this.$stateFlow;
                if (changed || rememberedValue == u0.l_2.a) {
                    ComposeActionHandler handler = new ComposeActionHandler(item, onSelect, onLongPress, onDismiss, stateFlow, items, onDrag, selectedIds, listState, state, 2);
                    composerImpl.f0(handler);
                    rememberedValue = handler;
                }
                e8.c_2 onSwipe = (e8.c_2) rememberedValue;
                float threshold = this.$threshold;
                c1.b_2 composableLambda = c1.g_2.b(-1902478927, new SettingsHeaderContent(3, threshold), composer);
                c1.b_2 composableLambda2 = c1.g_2.b(-641298958, new ContactRowRenderer(item, inverted, onDrag, selectedIds, this.$onAction, this.$title, threshold, this.$messages, stateFlow, items, 1), composer);
                SwipeActions.Companion companion = SwipeActions.Companion;
                SwipeRowKt.AnimatedSwipeRow(notSelected, onSwipe, null, notInverted, 0.0F, swipeActions, composableLambda, composableLambda2, composer, 113246214, 4);
                composerImpl.p(false);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        return Unit.INSTANCE;
    }
}
