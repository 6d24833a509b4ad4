/*
 * Fills a swipe row's semantics with custom accessibility actions. When enabled, each distinct
 * configured swipe action becomes one named action. Running it passes that action to the callback
 * held in the state. When disabled, the row gets an empty action list.
 */
package app.lansalin.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * A swipe row's semantics block (its actions as accessibility actions): connect/ViewStateLambda case 2, moved here
 * verbatim so the swipe row builds while that group stays out; the group delegates to it.
 */
public final class SwipeSemantics implements Function1 {
    public final Object target;
    public final Object context;
    public final boolean enable;

    public SwipeSemantics(Object context, Object target, boolean z) {
        this.enable = z;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
                SwipeActions swipeActions = (SwipeActions) this.context;
                MutableState state = (MutableState) this.target;
                boolean z4 = this.enable;
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                Object customActions;
                if (!z4) {
                    customActions = EmptyList.INSTANCE;
                }
                else {
                    // The order is right, leftShort, leftLong, with nulls dropped and repeats
                    // removed in first-seen order. For example, right ARCHIVE, leftShort DELETE
                    // and leftLong ARCHIVE give ARCHIVE then DELETE, so each action is offered
                    // once.
                    Iterable actions = CollectionsKt.distinct(ArraysKt.filterNotNull(new SwipeActionType[] { swipeActions.right, swipeActions.leftShort, swipeActions.leftLong }));
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions, 10));
                    for (SwipeActionType action : (Iterable<SwipeActionType>) actions) {
                        // The action's key, which equals its label, names the entry. The handler
                        // reads the callback from the state only when run, so it uses whatever
                        // callback the state holds at that moment.
                        arrayList.add(new CustomAccessibilityAction(action.key, new SwipeSemanticsAction(action, state)));
                    }
                    customActions = arrayList;
                }
                // This is set in both branches, so a disabled row still carries the property, just
                // with no entries.
                SemanticsPropertiesKt.setCustomActions(semanticsScope, (List) customActions);
                return Unit.INSTANCE;
    }
}
