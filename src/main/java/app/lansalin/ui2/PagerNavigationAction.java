package app.lansalin.ui2;

/**
 * Moves focus forward from one entry. Both variants run identical code.
 */
public final class PagerNavigationAction implements e8.a_2 {
    // Selects which of the merged handlers this instance stands for
    public final int variant;
    public final int $pageIndex;
    public final e1.u_2 $pagerState;
    public final e1.u_2 $onActionClick;
    public final e1.u_2 $onConfirmSwipe;

    public PagerNavigationAction(int pageIndex, e1.u_2 pagerState, e1.u_2 onActionClick, e1.u_2 onConfirmSwipe, int variant) {
        this.variant = variant;
        this.$pageIndex = pageIndex;
        this.$pagerState = pagerState;
        this.$onActionClick = onActionClick;
        this.$onConfirmSwipe = onConfirmSwipe;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                int lastIndex = r7.n_2.J(this.$pagerState);
                int i = this.$pageIndex;
                // Focus the next entry, or fall back to the other list
                if (i < lastIndex) {
                    // Since i is below lastIndex, i + 1 never passes lastIndex. Example: with four
                    // entries, index 2 focuses index 3, while index 3 takes the fallback.
                    i++;
                    ((l1.p_2) this.$onActionClick.get(i)).b();
                } else {
                    ((l1.p_2) r7.m_2.d0(this.$onConfirmSwipe)).b();
                }
                return q7.c0_2.a;
            }
            default: {
                int lastIndex = r7.n_2.J(this.$pagerState);
                int i = this.$pageIndex;
                if (i < lastIndex) {
                    i++;
                    ((l1.p_2) this.$onActionClick.get(i)).b();
                } else {
                    ((l1.p_2) r7.m_2.d0(this.$onConfirmSwipe)).b();
                }
                return q7.c0_2.a;
            }
        }
    }
}
