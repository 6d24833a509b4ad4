/*
 * Wraps a one-argument callback so that calling it also updates a shared MutableState, with
 * variant picking which of four behaviours runs. Every variant returns Unit.
 */
package app.lansalin.ui;

public final class StateForwarder implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final androidx.compose.runtime.MutableState $showSourceDialog$delegate;

    /**
     * Any variant other than 0, 1 or 2 falls through to the default case.
     */
    public StateForwarder(kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState, int variant) {
        this.variant = variant;
        this.$onAction = function1;
        this.$showSourceDialog$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Stores the incoming String itself in the state and then forwards it; a null string
            // fails the check before either step.
            case 0:
                {
                    String it = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    this.$showSourceDialog$delegate.setValue(it);
                    this.$onAction.invoke(it);
                    break;
                }
            // Sets the state to false before forwarding, so the callback already sees the cleared
            // state.
            case 1:
                {
                    MessageAction action = (MessageAction) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                    Boolean hidden = Boolean.FALSE;
                    this.$showSourceDialog$delegate.setValue(hidden);
                    this.$onAction.invoke(action);
                    break;
                }
            case 2:
                {
                    MessageAction action = (MessageAction) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                    // Unsubscribing asks for confirmation first; every other action passes straight on.
                    if (action == MessageAction.UNSUBSCRIBE) {
                        Boolean shown = Boolean.TRUE;
                        this.$showSourceDialog$delegate.setValue(shown);
                    } else {
                        this.$onAction.invoke(action);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Forwards the argument without a null check, and only afterwards sets the state to
            // false, the reverse of the order in variant 1.
            default:
                {
                    this.$onAction.invoke(obj);
                    Boolean hidden = Boolean.FALSE;
                    this.$showSourceDialog$delegate.setValue(hidden);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
