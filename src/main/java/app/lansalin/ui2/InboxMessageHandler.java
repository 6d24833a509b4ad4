package app.lansalin.ui2;

import app.lansalin.effects.ListStateLambda;

/**
 * Opens a message from the list. Both branches do the same work and differ only in the value given
 * to ListStateLambda.
 */
public final class InboxMessageHandler implements e8.c_2 {
    public final int index;
    public final e8.c_2 onOpen;
    public final boolean wideLayout;
    public final q8.y_2 scope;
    public final u0.t0_2 destinationState;
    public final u0.t0_2 selectedIdState;
    public final u0.t0_2 clearedState;
    public final t.c_2 listState;

    public InboxMessageHandler(e8.c_2 onOpen, boolean wideLayout, q8.y_2 scope, u0.t0_2 destinationState, u0.t0_2 selectedIdState, u0.t0_2 clearedState, t.c_2 listState, int index) {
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
    public final Object j(Object obj) {
        int index = this.index;
        LansalinMessage lansalinMessage = (LansalinMessage) obj;
        switch (index) {
            case 0:
                {
                    // All three states are updated before onOpen runs, and clearedState is reset
                    // to null on every open.
                    f8.q_2.f(lansalinMessage, "message");
                    Destination destination = Destination.INBOX;
                    this.destinationState.setValue(destination);
                    String str = lansalinMessage.id;
                    this.selectedIdState.setValue(str);
                    this.clearedState.setValue(null);
                    this.onOpen.j(str);
                    // Only the narrow layout hands a ListStateLambda to scope. The wide layout
                    // leaves the list alone.
                    if (!this.wideLayout) {
                        // Only this value differs from the other branch, which uses 7.
                        ListStateLambda lambda = new ListStateLambda(this.listState, null, 8);
                        q8.a0_2.t(this.scope, null, null, lambda, 3);
                    }
                    return q7.c0_2.a;
                }
            default:
                {
                    f8.q_2.f(lansalinMessage, "message");
                    Destination destination = Destination.INBOX;
                    this.destinationState.setValue(destination);
                    String str = lansalinMessage.id;
                    this.selectedIdState.setValue(str);
                    this.clearedState.setValue(null);
                    this.onOpen.j(str);
                    if (!this.wideLayout) {
                        ListStateLambda lambda = new ListStateLambda(this.listState, null, 7);
                        q8.a0_2.t(this.scope, null, null, lambda, 3);
                    }
                    return q7.c0_2.a;
                }
        }
    }
}
