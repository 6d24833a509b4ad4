/*
 * Records the chosen message as the current selection in shared Compose state, passes its id to
 * the onOpen callback, and on narrow layouts launches a coroutine on the given scope that works on
 * the Animatable. index is fixed at construction and only picks the number handed to
 * ListStateLambda. The three MutableState objects come from the creator, so every write here is
 * seen by whatever reads those states.
 */
package app.lansalin.ui;

import app.lansalin.effects.ListStateLambda;

/**
 * Opens a message from the list. Both branches do the same work and differ only in the value given
 * to ListStateLambda.
 */
public final class InboxMessageHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Any value other than 0 takes the default branch, so 1, 5 or -1 all pass 7.
     */
    public final int index;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final boolean wideLayout;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Always set to Destination.INBOX, whatever it held before.
     */
    public final androidx.compose.runtime.MutableState destinationState;
    public final androidx.compose.runtime.MutableState selectedIdState;
    public final androidx.compose.runtime.MutableState clearedState;
    /**
     * Passed to ListStateLambda together with a null second argument.
     */
    public final androidx.compose.animation.core.Animatable listState;

    public InboxMessageHandler(kotlin.jvm.functions.Function1 onOpen, boolean wideLayout, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState destinationState, androidx.compose.runtime.MutableState selectedIdState, androidx.compose.runtime.MutableState clearedState, androidx.compose.animation.core.Animatable listState, int index) {
        this.index = index;
        this.onOpen = onOpen;
        this.wideLayout = wideLayout;
        this.scope = scope;
        this.destinationState = destinationState;
        this.selectedIdState = selectedIdState;
        this.clearedState = clearedState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        // The cast runs before the null check, so a non-message argument throws
        // ClassCastException, while null passes the cast and is rejected by checkNotNullParameter.
        LansalinMessage lansalinMessage = (LansalinMessage) obj;
        switch (index) {
            case 0:
                {
                    // All three states are updated before onOpen runs, and clearedState is reset
                    // to null on every open.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lansalinMessage, "message");
                    Destination destination = Destination.INBOX;
                    this.destinationState.setValue(destination);
                    // The id is read once, so selectedIdState and onOpen receive the same string.
                    String str = lansalinMessage.id;
                    this.selectedIdState.setValue(str);
                    this.clearedState.setValue(null);
                    this.onOpen.invoke(str);
                    // Only the narrow layout hands a ListStateLambda to scope. The wide layout
                    // leaves the list alone.
                    if (!this.wideLayout) {
                        // Only this value differs from the other branch, which uses 7.
                        ListStateLambda lambda = new ListStateLambda(this.listState, null, 8);
                        // The returned Job is dropped and invoke does not wait, so the coroutine
                        // can still be running after this handler has returned.
                        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lansalinMessage, "message");
                    Destination destination = Destination.INBOX;
                    this.destinationState.setValue(destination);
                    String str = lansalinMessage.id;
                    this.selectedIdState.setValue(str);
                    this.clearedState.setValue(null);
                    this.onOpen.invoke(str);
                    if (!this.wideLayout) {
                        ListStateLambda lambda = new ListStateLambda(this.listState, null, 7);
                        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
