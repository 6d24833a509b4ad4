/*
 * Bundles three UI callbacks into one Function0: invoke switches on selector and casts index and
 * the three untyped payloads to what that branch needs. Selector 0 moves focus through a list of
 * focus requesters. Selector 1 hands a callback a FilterRule copy whose list lacks the entry at
 * index. Any other selector may close a PushService connection and launch a coroutine.
 */
package app.lansalin.ui;

import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.push.PushService;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class MultiActionRunnable implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes index before selector, unlike the field order; callers must pass them in this order.
     */
    public MultiActionRunnable(int index, int selector, Object first, Object second, Object third) {
        this.selector = selector;
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    // Example: if first holds three items (last index 2), index 1 focuses element
                    // 2 of second and index 2 falls through to third. Only this local copy is
                    // incremented, so the index field never changes.
                    int index = this.index;
                    androidx.compose.runtime.snapshots.SnapshotStateList first = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                    androidx.compose.runtime.snapshots.SnapshotStateList second = (androidx.compose.runtime.snapshots.SnapshotStateList) this.second;
                    androidx.compose.ui.focus.FocusRequester third = (androidx.compose.ui.focus.FocusRequester) this.third;
                    // While index is below kotlin.collections.CollectionsKt.getLastIndex(first), the next element of second runs;
                    // otherwise third runs. The increment comes first, so get receives index + 1.
                    if (index < kotlin.collections.CollectionsKt.getLastIndex(first)) {
                        index++;
                        ((androidx.compose.ui.focus.FocusRequester) second.get(index)).requestFocus();
                    } else {
                        third.requestFocus();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 first = (kotlin.jvm.functions.Function1) this.first;
                    FilterRule second = (FilterRule) this.second;
                    List third = (List) this.third;
                    int index = this.index;
                    ArrayList list = kotlin.collections.CollectionsKt.C0(third);
                    // ArrayList.remove(int) removes by position, so an index outside the list
                    // throws IndexOutOfBoundsException and the callback is never invoked.
                    list.remove(index);
                    // The shortened list goes in as the fourth argument of copy$default; the final
                    // mask governs which of the other arguments are used.
                    first.invoke(FilterRule.copy$default(second, null, false, null, list, null, false, false, null, false, 503));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int lvlIndex = this.index;
                    PushService first = (PushService) this.first;
                    String second = (String) this.second;
                    List third = (List) this.third;
                    // Runs only while the captured index still equals the service's current
                    // generation; on a mismatch nothing happens and Unit is returned.
                    if (lvlIndex == first.generation) {
                        try {
                            // An absent key yields null, so nothing is closed.
                            Closeable closeable = (Closeable) first.connections.remove(second);
                            if (closeable != null) {
                                closeable.close();
                            }
                        } catch (Throwable th) {
                            // Anything thrown by remove or close goes to q7.a_2.b and is not
                            // rethrown, so the launch below still happens.
                            q7.a_2.b(th);
                        }
                        kotlinx.coroutines.BuildersKt.launch(first.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailEntity(lvlIndex, first, second, third, null));
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the filter-rule case: selector is fixed to 1, and index comes last here.
     */
    public MultiActionRunnable(kotlin.jvm.functions.Function1 first, FilterRule second, List third, int index) {
        this.selector = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }
}
