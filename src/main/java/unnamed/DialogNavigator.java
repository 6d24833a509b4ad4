package unnamed;

import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends Navigator {

    @Override
    public final NavigatorState createState() {
        return new DialogNavigatorState(this);
    }

    @Override
    public final void navigate(List entries, NavigatorOptions options) {
        for (Object entries1 : entries){
            getState().push((Entry2) entries1);
        }
    }

    @Override
    public final void popBackStack(Entry2 entry, boolean savedState) {
        // The pop leaves the popped entry, and the one it uncovers after it, among the transitions
        // in progress, so the index is looked up there: the back stack no longer holds the entry.
        getState().popWithTransition(entry,savedState);
        int enSize = CollectionsContentKt.indexOf((Iterable) getState().transitionsInProgress.entries.getValue(),entry);
        int index = 0;
        for (Object entry1 : (Iterable) getState().transitionsInProgress.entries.getValue()) {
            int itemIndex = index++;
            // itemIndex turns negative only if the counter wraps past Integer.MAX_VALUE.
            if (itemIndex < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            Entry2 backStackEntry = (Entry2) entry1;
            // Every transitioning entry after the popped one is passed on to the state.
            if (itemIndex > enSize) {
                getState().delete(backStackEntry);
            }
        }
    }
}
