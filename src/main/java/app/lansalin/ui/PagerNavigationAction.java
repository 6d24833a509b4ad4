/*
 * Moves keyboard focus forward through a run of focus requesters. From the entry at the stored
 * page index it focuses the next one, and past the end it hands focus to the first requester of a
 * second list. Both variants run the same steps.
 */
package app.lansalin.ui;

public final class PagerNavigationAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged handlers this instance stands for
    public final int variant;
    public final int $pageIndex;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $pagerState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $onActionClick;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $onConfirmSwipe;

    public PagerNavigationAction(int pageIndex, androidx.compose.runtime.snapshots.SnapshotStateList pagerState, androidx.compose.runtime.snapshots.SnapshotStateList onActionClick, androidx.compose.runtime.snapshots.SnapshotStateList onConfirmSwipe, int variant) {
        this.variant = variant;
        this.$pageIndex = pageIndex;
        this.$pagerState = pagerState;
        this.$onActionClick = onActionClick;
        this.$onConfirmSwipe = onConfirmSwipe;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The bound comes from the pagerState list but the lookup happens in
                // onActionClick, so onActionClick needs at least as many entries as pagerState.
                // Example: with three entries the last index is 2; index 0 focuses entry 1, and
                // index 2 falls through to the other list.
                int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(this.$pagerState);
                int i = this.$pageIndex;
                // Focus the next entry, or fall back to the other list
                if (i < lastIndex) {
                    i++;
                    ((androidx.compose.ui.focus.FocusRequester) this.$onActionClick.get(i)).requestFocus();
                } else {
                    ((androidx.compose.ui.focus.FocusRequester) kotlin.collections.CollectionsKt.first(this.$onConfirmSwipe)).requestFocus();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // An empty pagerState gives a last index of -1, so every index takes the fallback,
                // which needs onConfirmSwipe to be non-empty or first throws.
                int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(this.$pagerState);
                int i = this.$pageIndex;
                if (i < lastIndex) {
                    i++;
                    ((androidx.compose.ui.focus.FocusRequester) this.$onActionClick.get(i)).requestFocus();
                } else {
                    ((androidx.compose.ui.focus.FocusRequester) kotlin.collections.CollectionsKt.first(this.$onConfirmSwipe)).requestFocus();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
