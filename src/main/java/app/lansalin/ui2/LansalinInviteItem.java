package app.lansalin.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Lazy list item: a column holding a swipeable row built from the current list state.
public final class LansalinInviteItem implements e8.f_2 {
    public final boolean enabled;
    public final boolean selectable;
    public final e8.e_2 state;
    public final e8.c_2 onAccept;
    public final e8.c_2 onDecline;
    public final Set selectedIds;
    public final q8.y_2 listState;
    public final e8.c_2 onDismiss;
    public final Set expandedIds;
    public final u0.d2_2 density;
    public final u0.t0_2 invites;
    public final u0.t0_2 isLoading;
    public final u0.t0_2 errorMessage;
    public final float itemSpacing;
    public final AccountViewModel palette;
    public final int maxLines;
    public final boolean showDivider;
    public final u0.t0_2 trailing;

    public LansalinInviteItem(boolean enabled, boolean selectable, e8.e_2 state, e8.c_2 onAccept, e8.c_2 onDecline, Set selectedIds, q8.y_2 listState, e8.c_2 onDismiss, Set expandedIds, u0.d2_2 density, u0.t0_2 invites, u0.t0_2 isLoading, u0.t0_2 errorMessage, float itemSpacing, AccountViewModel palette, int maxLines, boolean showDivider, u0.t0_2 trailing) {
        this.enabled = enabled;
        this.selectable = selectable;
        this.state = state;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.selectedIds = selectedIds;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.expandedIds = expandedIds;
        this.density = density;
        this.invites = invites;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.itemSpacing = itemSpacing;
        this.palette = palette;
        this.maxLines = maxLines;
        this.showDivider = showDivider;
        this.trailing = trailing;
    }

    public final Object f(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        u0.m_2 composer = (u0.m_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        f8.q_2.f(itemScope, "$this$item");
        // The body is skipped only when the masked flag bits equal 16 and C() returns true.
        // Otherwise the column and its swipe row are emitted.
        if ((intValue & 17) == 16 && ((u0.p_2) composer).C()) {
            ((u0.p_2) composer).P();
        } else {
            z.s_2 measurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
            u0.p_2 composerImpl = (u0.p_2) composer;
            int keyHash = composerImpl.P;
            u0.e1_2 locals = composerImpl.m();
            g1.o_2 modifier = g1.a_2.c(g1.l_2.a, composer);
            f2.k_2.b.getClass();
            f2.i_2 constructor = f2.j.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(f2.j.f, measurePolicy, composer);
            u0.d_2.W(f2.j.e, locals, composer);
            f2.h_2 setKeyHash = f2.j.g;
            // The key hash is written only when O is set or the stored value differs from keyHash,
            // so an unchanged key is not rewritten.
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(keyHash))) {
                m0.a_2.p(keyHash, composerImpl, keyHash, setKeyHash);
            }
            u0.d_2.W(f2.j.d, modifier, composer);
            boolean notEnabled = !this.enabled;
            boolean notSelectable = !this.selectable;
            u0.d2_2 density = this.density;
            LansalinSwipeConfig config = (LansalinSwipeConfig) density.getValue();
            u0.t0_2 invites = this.invites;
            List list = (List) invites.getValue();
            // True when any row is flagged.
            boolean anyFlagged = false;
            if (list == null || !list.isEmpty()) {
                for (Object row : list) {
                    if (((EmailRow) row).flagged) {
                        anyFlagged = true;
                        break;
                    }
                }
            }
            List list2 = (List) invites.getValue();
            // True when every row is settled (also for an empty list).
            boolean allSettled = true;
            if (list2 == null || !list2.isEmpty()) {
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    if (!((EmailRow) it.next()).settled) {
                        allSettled = false;
                        break;
                    }
                }
            }
            // An empty list gives anyFlagged false and allSettled true, and that combination
            // reaches the swipe config when there are no rows.
            SwipeConfig swipeConfig = AccountOption.toSwipeConfig(config, anyFlagged, allSettled);
            // A single | rather than || makes every comparison run on each pass. Each input's
            // value is then recorded even after an earlier one has reported a change.
            boolean changed = composerImpl.f(this.state) | composerImpl.f(this.onAccept) | composerImpl.f(this.onDecline) | composerImpl.h(this.selectedIds) | composerImpl.h(this.listState) | composerImpl.g(false) | composerImpl.f(this.onDismiss) | composerImpl.h(this.expandedIds);
            Object cached = composerImpl.L();
            // isLoading, invites and errorMessage are captured but not compared, so a change to
            // any of them alone keeps the cached handler. The handler is also built when nothing
            // is cached yet.
            if (changed || cached == u0.l_2.a) {
                cached = new SwipeDismissHandler(this.expandedIds, this.state, this.onAccept, this.onDismiss, this.isLoading, this.invites, this.onDecline, this.selectedIds, this.listState, this.errorMessage);
                composerImpl.f0(cached);
            }
            e8.c_2 onSwipe = (e8.c_2) cached;
            c1.b_2 header = c1.g_2.b(-196155663, new SettingsHeaderContent(0, this.itemSpacing), composer);
            c1.b_2 summary = c1.g_2.b(1381597968, new SummaryComposable(this.palette, this.maxLines, this.selectable, this.onDecline, this.showDivider, this.selectedIds, this.expandedIds, this.trailing, this.itemSpacing), composer);
            GestureConfig companion = SwipeConfig.Companion;
            // enabled and selectable are passed inverted.
            SwipeActions.render(notEnabled, onSwipe, null, notSelectable, 0.0f, swipeConfig, header, summary, composer, 113246214, 4);
            composerImpl.p(true);
        }
        return q7.c0_2.a;
    }

}
