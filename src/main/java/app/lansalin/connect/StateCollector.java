/*
 * A FlowCollector that turns incoming events into the value of the view model's connectState flow.
 * For origin 0, a loading event leaves the state alone. A started event becomes Verifying,
 * AwaitingApproval becomes an AwaitingApprovalState with its code and URIs, and a connecting event
 * becomes ConnectingState. For other origins, a reset becomes IdleState and an ErrorResult becomes
 * an ErrorState. An event that fits no branch throws NoWhenBranchMatchedException and sets
 * nothing.
 */
package app.lansalin.connect;

public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector {
    // 0 maps connect events, otherwise reset/error results, onto the connect state.
    public final int origin;
    public final ConnectViewModel viewModel;

    public StateCollector(ConnectViewModel connectViewModel, int i8) {
        this.origin = i8;
        this.viewModel = connectViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.origin) {
            case 0:
                {
                    ConnectEvent connectEvent = (ConnectEvent) obj;
                    kotlinx.coroutines.flow.MutableStateFlow connectState = this.viewModel.connectState;
                    // A LoadingEvent returns without writing, so the current state stays as it
                    // was.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(connectEvent, LoadingEvent.INSTANCE)) {
                        Object next;
                        // Events with no data are matched with equals; AwaitingApproval is matched
                        // by type because it carries data.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(connectEvent, ConnectStartedEvent.INSTANCE)) {
                            next = Verifying.INSTANCE;
                        } else if (connectEvent instanceof AwaitingApproval) {
                            AwaitingApproval awaitingApproval = (AwaitingApproval) connectEvent;
                            // The UI state copies each field. verificationUriComplete may be null,
                            // and only this field of AwaitingApprovalState accepts null.
                            next = new AwaitingApprovalState(awaitingApproval.userCode, awaitingApproval.verificationUri, awaitingApproval.verificationUriComplete);
                        } else {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(connectEvent, ConnectingEvent.INSTANCE)) {
                                // Any other ConnectEvent throws here, before connectState is
                                // touched.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            next = ConnectingState.INSTANCE;
                        }
                        // getClass() null-checks the flow before it is written.
                        connectState.getClass();
                        connectState.setValue(next);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ResetOrError resetOrError = (ResetOrError) obj;
                    kotlinx.coroutines.flow.MutableStateFlow connectState = this.viewModel.connectState;
                    Object next;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(resetOrError, ResetEvent.INSTANCE)) {
                        next = IdleState.INSTANCE;
                    } else {
                        if (!(resetOrError instanceof ErrorResult)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Only the message comes from the result. The error state always starts
                        // with an empty list here.
                        next = new ErrorState(((ErrorResult) resetOrError).message, kotlin.collections.CollectionsKt.emptyList());
                    }
                    connectState.getClass();
                    connectState.setValue(next);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
