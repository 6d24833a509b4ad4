/*
 * One Function1 serving two swipe callbacks, chosen by kind, which each constructor fixes. For
 * kind 0 it takes a Long, hides the row through visibleState, snapshots the draft and seven states
 * with ComposeHelpers.toSnapshot, and passes the snapshot and the time to callback. Otherwise it
 * takes a SwipeActionType and forwards it, with the stored handlers, sets, states and scope, to
 * MailListUi.handleSwipeAction. Both paths return Unit.
 */
package app.lansalin.ui;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SwipeDismissHandler implements Function1 {
    /**
     * 0 for the draft constructor and 1 for the selection constructor; invoke treats every value
     * other than 0 like 1.
     */
    public final int kind;
    public final Function2 callback;
    public final MutableState visibleState;
    /**
     * Holds the MessageDraft when kind is 0 and the CoroutineScope otherwise.
     */
    public final Object context;
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * These five slots hold MutableStates for kind 0, but a Set, three Function1 handlers and a
     * second Set for kind 1; a cast in the wrong branch would throw ClassCastException.
     */
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;
    public final Object seventhValue;

    /**
     * Draft constructor with kind 0; the seven states are handed to toSnapshot in the order they
     * arrive here.
     */
    public SwipeDismissHandler(Function2 callback, MutableState visibleState, MessageDraft draft, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState) {
        this.kind = 0;
        this.callback = callback;
        this.visibleState = visibleState;
        this.context = draft;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdValue = thirdState;
        this.fourthValue = fourthState;
        this.fifthValue = fifthState;
        this.sixthValue = sixthState;
        this.seventhValue = seventhState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MessageDraft draft = (MessageDraft) this.context;
                    MutableState thirdState = (MutableState) this.thirdValue;
                    MutableState fourthState = (MutableState) this.fourthValue;
                    MutableState fifthState = (MutableState) this.fifthValue;
                    MutableState sixthState = (MutableState) this.sixthValue;
                    MutableState seventhState = (MutableState) this.seventhValue;
                    Long time = (Long) obj;
                    Boolean hidden = Boolean.FALSE;
                    // visibleState is set to false before the snapshot is built and callback runs,
                    // so the callback already sees the row hidden.
                    this.visibleState.setValue(hidden);
                    DraftSnapshot snapshot = ComposeHelpers.toSnapshot(draft, this.firstState, this.secondState, thirdState, fourthState, fifthState, sixthState, seventhState);
                    this.callback.invoke(snapshot, time);
                    break;
                }
            default:
                {
                    Set selection = (Set) this.thirdValue;
                    Function1 firstHandler = (Function1) this.fourthValue;
                    Function1 secondHandler = (Function1) this.fifthValue;
                    Function1 thirdHandler = (Function1) this.sixthValue;
                    Set otherSet = (Set) this.seventhValue;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.context;
                    SwipeActionType action = (SwipeActionType) obj;
                    // Rejects a null action with an exception before anything is forwarded.
                    Intrinsics.checkNotNullParameter(action, "it");
                    MailListUi.handleSwipeAction(this.callback, firstHandler, secondHandler, this.visibleState, this.firstState, thirdHandler, otherSet, scope, this.secondState, false, selection, action);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Selection constructor with kind 1; its arguments arrive in a different order from the draft
     * constructor and are spread over the shared slots the way the default branch of invoke reads
     * them back.
     */
    public SwipeDismissHandler(Set selection, Function2 callback, Function1 firstHandler, Function1 secondHandler, MutableState visibleState, MutableState firstState, Function1 thirdHandler, Set otherSet, kotlinx.coroutines.CoroutineScope scope, MutableState secondState) {
        this.kind = 1;
        this.thirdValue = selection;
        this.callback = callback;
        this.fourthValue = firstHandler;
        this.fifthValue = secondHandler;
        this.visibleState = visibleState;
        this.firstState = firstState;
        this.sixthValue = thirdHandler;
        this.seventhValue = otherSet;
        this.context = scope;
        this.secondState = secondState;
    }
}
